/*
 * Fakes an outgoing call. It colors the status bar and starts the default ringtone on the ring
 * stream. Three seconds later it hides the ringing text, shows and starts the chronometer and
 * stops the ringtone, as if the call were picked up. The cancel button stops the ringtone and
 * finishes; the back key does nothing.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class MessengerCallingActivity extends AppCompatActivity {

    public TextView ringingText;
    public Chronometer callTimer;
    public ImageView cancelButton;
    public Ringtone ringtone;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger_calling);

        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.status_bar));

        Uri notification= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(this,notification);
        // getRingtone may return null when no default ringtone exists, hence the checks here and
        // in both later uses.
        if (ringtone!=null){
            ringtone.setStreamType(AudioManager.STREAM_RING);
            ringtone.play();
        }


        cancelButton = findViewById(R.id.cancel_snap);
        ImageView centerImage = findViewById(R.id.centerImage);
        ringingText = findViewById(R.id.ring);
        callTimer = findViewById(R.id.mChrono);

        // A Handler on the main looper runs this on the UI thread, which the view changes need;
        // 3000 ms is the ringing time before the call timer starts.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ringingText.setVisibility(View.GONE);
                callTimer.setVisibility(View.VISIBLE);
                callTimer.start();
                if (ringtone!=null){
                    ringtone.stop();
                }
            }
        }, 3000);


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This class has no onStop that stops the ringtone, so the cancel path must stop
                // it itself before finishing.
                if (ringtone!=null){
                    ringtone.stop();
                }
                finish();
            }
        });
    }

    /**
     * No super call, so the back key is swallowed and only the cancel button leaves.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
