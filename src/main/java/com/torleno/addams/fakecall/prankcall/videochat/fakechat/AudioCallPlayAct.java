/*
 * Shows the answered-call screen. Its chronometer starts counting as soon as the screen is
 * created, and the end-call button gets a FinishOnClickListener built with this activity.
 * AudioCallingActvity opens this screen when its answer button is tapped.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.FinishOnClickListener;

public class AudioCallPlayAct extends AppCompatActivity{

    public ImageView endCallButton;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_call_play);

        endCallButton = findViewById(R.id.endCall);
        Chronometer callTimer = findViewById(R.id.chronometer2);
        // The timer starts at creation, so the duration shown counts from the moment the call
        // screen opens.
        callTimer.start();

        endCallButton.setOnClickListener(new FinishOnClickListener(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
    public void quitCallEvent(View view)
    {

    }
}
