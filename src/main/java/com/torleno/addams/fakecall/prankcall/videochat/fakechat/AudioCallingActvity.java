/*
 * Fakes an incoming call screen. It wakes the device and shows itself over the lock screen, plays
 * the device's default ringtone on the ring stream, and waits for answer or reject. Answering
 * opens AudioCallPlayAct and finishes this screen; rejecting only finishes it. The ringtone is
 * stopped in onStop as well as on reject, so every way of leaving the screen silences it.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class AudioCallingActvity extends AppCompatActivity {

    public Ringtone ringtone;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_calling);

        answerCallButton = findViewById(R.id.atendCall);
        rejectCallButton = findViewById(R.id.rejectCall);

        // These flags let the screen appear over the lock screen, dismiss the keyguard, switch the
        // display on and keep it on while ringing.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Uri notification= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(this,notification);
        // getRingtone can return null, for example when no default ringtone is set, so each use of
        // the field is guarded.
        if (ringtone!=null){
            ringtone.setStreamType(AudioManager.STREAM_RING);
            ringtone.play();
        }

        answerCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AudioCallingActvity.this,AudioCallPlayAct.class));
                // The ringtone isn't stopped here; it stops when this activity reaches onStop
                // after the new screen covers it.
                finish();
            }
        });

        rejectCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (ringtone!=null){
                    ringtone.stop();
                }
            }
        });
    }

    public ImageView answerCallButton, rejectCallButton;

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * With no super call the back key does nothing, so only the two buttons leave this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (ringtone!=null){
            ringtone.stop();
        }
    }
}
