/*
 * Runs an incoming audio call screen. The default ringtone plays on the ring stream from onCreate
 * until onStop, and the window shows over the lock screen. Accept opens AudioCallPlayAct and
 * finishes, reject just finishes, and back is ignored.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class WhatsappCallingActivity extends AppCompatActivity {
    public Ringtone ringtone;
    public ImageView acceptButton;
    public ImageView rejectButton;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_calling);
        // The ringtone is started only here, so coming back to this screen after onStop has
        // stopped it leaves it silent.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));

        if (ringtone != null) {
            ringtone.setStreamType(AudioManager.STREAM_RING);
            ringtone.play();
        }
        acceptButton = findViewById(R.id.atendCall);
        rejectButton = findViewById(R.id.rejectCall);
        // These flags let the call show over the lock screen, wake the display and keep it on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsappCallingActivity.this, AudioCallPlayAct.class);
                startActivity(intent);
                // Finishing brings this activity to onStop, which is where the ringtone gets
                // stopped.
                finish();
            }
        });
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WhatsappCallingActivity.this.finish();
                WhatsappCallingActivity.this.finish();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // pressing back should have no effect for this activity
        return;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This covers the finish() in both click handlers as well as moving to the background,
        // since each reaches onStop. A null ringtone was never played.
        if (ringtone != null) {
            ringtone.stop();
        }
    }

}
