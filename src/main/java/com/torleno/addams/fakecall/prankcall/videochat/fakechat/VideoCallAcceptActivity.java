/*
 * Shows the accepted side of a video call over the lock screen. A bundled video loops in a
 * VideoView while a back camera preview sits in a container the user can drag. onCreate opens the
 * camera once through openBackCamera, and onDestroy releases it. Playback is stopped in onPause
 * and restarted in onResume. The mic and volume buttons only swap their icons, and the deny button
 * finishes the activity.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import preview.CameraPreview;

public class VideoCallAcceptActivity extends AppCompatActivity implements View.OnTouchListener {
    public Camera camera;
    public FrameLayout cameraContainer;

    /**
     * Offset from the finger's raw screen position to the dragged view's position. It is captured
     * on ACTION_DOWN and reused on every ACTION_MOVE.
     */
    public float touchOffsetX, touchOffsetY;

    public ImageView micButton;
    /**
     * It only chooses micButton's icon: true shows mic, false shows mic_off. No audio setting
     * changes.
     */
    public boolean micOn = false;

    public ImageView volumeButton;
    /**
     * It only chooses volumeButton's icon: true shows volume, false shows ic_volume.
     */
    public boolean volumeOn = false;

    public ImageView denyButton;

    public VideoView videoView;


    public FrameLayout mainLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the activity appear over the lock screen, wake the display and keep it
        // lit while the call is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_call_accept);

        // Initialize views
        mainLayout = findViewById(R.id.mainLayout);
        micButton = findViewById(R.id.mic);
        // The camera is opened before the preview is built. It is null when no back camera opens,
        // and that null is still handed to CameraPreview.
        camera = openBackCamera();
        cameraContainer = findViewById(R.id.camera_preview);
        volumeButton = findViewById(R.id.muteVolume);
        denyButton = findViewById(R.id.denyBtn);

        videoView = findViewById(R.id.videoView);
        // Builds an android.resource URI from the package name and the raw resource id of
        // R.raw.call, which is the form VideoView accepts for bundled media.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call);
        videoView.setVideoURI(videoUri);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restart the video playback when it completes
                videoView.start();
            }
        });


        videoView.start();

        // Set up the camera preview with the camera opened above
        CameraPreview cameraPreview = new CameraPreview(this, camera);
        cameraContainer.addView(cameraPreview);
        // The listener sits on the container, so a drag moves the whole preview frame rather than
        // the preview view inside it.
        cameraContainer.setOnTouchListener(this);

        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (micOn) {
                    micOn = false;
                    micButton.setImageResource(R.drawable.mic_off);
                } else {
                    micOn = true;
                    micButton.setImageResource(R.drawable.mic);
                }
            }
        });

        // Mute or Volume button click
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (volumeOn) {
                    volumeOn = false;
                    volumeButton.setImageResource(R.drawable.ic_volume);
                } else {
                    volumeOn = true;
                    volumeButton.setImageResource(R.drawable.volume);
                }
            }
        });
        // Deny button click
        denyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leads to onDestroy, which releases the camera. This is the on-screen
                // way out, since back is ignored.
                finish();
            }
        });


    }


    /**
     * Returns the back-facing camera. Display orientation is 90 degrees in portrait and 0 in
     * landscape. Exceptions from Camera.open are printed and swallowed, and null is returned when
     * no back camera opens.
     */
    public final Camera openBackCamera() {
        Camera cam = null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        // Find the back-facing camera
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            // Every back-facing camera is tried in turn, so cam ends up holding the last one that
            // opened. A failed open leaves cam as it was.
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    cam = Camera.open(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (cam == null) {
            return null;
        }

        // Set camera parameters
        Camera.Parameters parameters = cam.getParameters();
        int rotation;
        // Any orientation other than landscape, including an undefined one, takes the portrait
        // branch.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            // Portrait mode
            rotation = 90;
            parameters.set("orientation", "portrait");
        } else {
            // Landscape mode
            rotation = 0;
            parameters.set("orientation", "landscape");
        }

        // Set camera display orientation
        cam.setDisplayOrientation(rotation);

        // Set camera rotation parameter
        parameters.setRotation(rotation);

        return cam;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: with the view at x=100 and the finger at rawX=150, the offset is -50.
                // When the finger moves to rawX=300, the view goes to x=250, which keeps the same
                // point of the view under the finger.
                touchOffsetX = view.getX() - event.getRawX();
                touchOffsetY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A zero duration makes the view jump straight to the new position, so it tracks
                // the finger without lag.
                view.animate()
                        .x(event.getRawX() + touchOffsetX)
                        .y(event.getRawY() + touchOffsetY)
                        .setDuration(0)
                        .start();
                break;
            default:
                return false;
        }
        // Returning true for ACTION_DOWN is what keeps the following ACTION_MOVE events coming to
        // this listener.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // pressing back should have no effect for this activity
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            camera.release(); // release the camera for other apps
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        videoView.stopPlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs after onCreate on first launch, so start() is then called both there
        // and here.
        videoView.resume();
        // stopPlayback cleared the request to play, so it is made again.
        videoView.start();
    }

    @Override
    public final void onStart() {
        super.onStart();

    }
}
