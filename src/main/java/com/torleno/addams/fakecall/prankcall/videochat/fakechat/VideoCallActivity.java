/*
 * Shows an incoming video call over the lock screen. The default ringtone plays on the ring stream
 * while a back camera preview fills camera_preview1. acceptCallEvent stops the ring, releases the
 * camera and hands over to VideoCallAcceptActivity. denyCall only stops the ring and finishes.
 * onDestroy releases whatever camera is still held.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import preview.CameraPreview;

public class VideoCallActivity extends AppCompatActivity {

    public Camera camera;

    public Ringtone ringtone;
    public FrameLayout cameraContainer;

    @Override
    public final void onBackPressed() {
        // The preference defaults to false, so back does nothing until that key has been stored as
        // true.
        if (PreferenceManager.getDefaultSharedPreferences(VideoCallActivity.this).getBoolean("KEY_IS_SET_CALLING", false)) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_call);
        // getRingtone can yield null when no default ringtone is available, which is why playing
        // is guarded.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));

        if (ringtone != null) {
            ringtone.setStreamType(AudioManager.STREAM_RING);
            ringtone.play();
        }


        cameraContainer = findViewById(R.id.camera_preview1);


        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        final int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

        // Each back-facing camera is opened in turn, and the field keeps the last one that opened.
        // If none opens, camera stays null.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                try {
                    camera = Camera.open(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Every camera call below is guarded because the search may have left camera null.
        Camera.Parameters parameters = camera != null ? camera.getParameters() : null;
        // Any orientation other than landscape, including an undefined one, uses 90 degrees.
        // Landscape uses 0.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (parameters != null) {
                parameters.set("orientation", "portrait");
            }
            if (camera != null) {
                camera.setDisplayOrientation(90);
            }
            if (parameters != null) {
                parameters.setRotation(90);
            }
        } else {
            if (parameters != null) {
                parameters.set("orientation", "landscape");
            }
            if (camera != null) {
                camera.setDisplayOrientation(0);
            }
            if (parameters != null) {
                parameters.setRotation(0);
            }
        }

        // CameraPreview is built and added even when camera is null.
        CameraPreview cameraPreview = new CameraPreview(this, camera);
        cameraContainer.addView(cameraPreview);

    }


    @Override
    public final void onStop() {
        super.onStop();
    }

    public void acceptCallEvent(View view) {

        if (ringtone != null) {
            ringtone.stop();
        }
        // VideoCallAcceptActivity opens the same camera before this screen is destroyed.
        if (camera != null) {
            camera.release();
            // Nulling the field keeps onDestroy from releasing the same camera a second time.
            camera = null;
        }

        startActivity(new Intent(VideoCallActivity.this, VideoCallAcceptActivity.class));
        finish();
    }


    public void denyCall(View view) {
        if (ringtone != null) {
            ringtone.stop();
        }
        // The camera stays open until onDestroy releases it.
        finish();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (camera != null) {
            camera.release(); // release the camera for other apps
        }
        // Leaving by back skips both handlers, so the ringtone is stopped here as well.
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
