/*
 * Schedules a fake incoming video call. Five radio buttons set a delay of 1, 10, 30, 300 or 900
 * seconds, checking one button and unchecking the rest. The start button posts
 * StartVideoCallRunnable on the main looper after that delay and closes the screen. No theme
 * choice is needed here, unlike the audio screen.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.StartVideoCallRunnable;

import android.preference.PreferenceManager;

public class TimeThemeSelectionVideo extends AppCompatActivity implements View.OnClickListener {

    public RadioButton nowRadio, tenSecRadio, thirtySecRadio, fiveMinRadio, fifteenRadio;
    /**
     * 0 means no time chosen. "Now" uses 1 so that it can be told apart from the unset state.
     */
    public int delaySeconds = 0;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A view id outside the five cases changes nothing.
        switch (view.getId()) {
            case R.id.rbNow:
                delaySeconds = 1;
                nowRadio.setChecked(true);
                tenSecRadio.setChecked(false);
                thirtySecRadio.setChecked(false);
                fiveMinRadio.setChecked(false);
                fifteenRadio.setChecked(false);
                break;
            case R.id.rbTenSec:
                delaySeconds = 10;
                nowRadio.setChecked(false);
                tenSecRadio.setChecked(true);
                thirtySecRadio.setChecked(false);
                fiveMinRadio.setChecked(false);
                fifteenRadio.setChecked(false);
                break;
            case R.id.rbThirtySec:
                delaySeconds = 30;
                nowRadio.setChecked(false);
                tenSecRadio.setChecked(false);
                thirtySecRadio.setChecked(true);
                fiveMinRadio.setChecked(false);
                fifteenRadio.setChecked(false);
                break;
            case R.id.rbFiveMin:
                delaySeconds = 300;
                nowRadio.setChecked(false);
                tenSecRadio.setChecked(false);
                thirtySecRadio.setChecked(false);
                fiveMinRadio.setChecked(true);
                fifteenRadio.setChecked(false);
                break;
            case R.id.rbFifteen:
                delaySeconds = 900;
                nowRadio.setChecked(false);
                tenSecRadio.setChecked(false);
                thirtySecRadio.setChecked(false);
                fiveMinRadio.setChecked(false);
                fifteenRadio.setChecked(true);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_theme_selection_video);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The native ad uses the id cached in preferences by the splash screen, or "" if none was
        // saved.
        AdHelper.loadNativeAd(this, PreferenceManager.getDefaultSharedPreferences(this).getString("nativ", ""), R.layout.ad_helper , "TimeThemeSelectionVideo");
        nowRadio = findViewById(R.id.rbNow);
        tenSecRadio = findViewById(R.id.rbTenSec);
        thirtySecRadio = findViewById(R.id.rbThirtySec);
        fiveMinRadio = findViewById(R.id.rbFiveMin);
        fifteenRadio = findViewById(R.id.rbFifteen);

        ImageView startCallButton = findViewById(R.id.btnStartCall);
        startCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a chosen time only a toast is shown, and nothing is scheduled.
                if (delaySeconds == 0) {
                    Toast.makeText(TimeThemeSelectionVideo.this, "Select Time", Toast.LENGTH_SHORT).show();
                } else {
                    // The delay is converted to milliseconds as a long, for example 300 × 1000L =
                    // 300000 ms. The runnable still runs after finish() because it is queued on
                    // the main looper, not tied to this activity.
                    new Handler(Looper.getMainLooper()).postDelayed(new StartVideoCallRunnable(TimeThemeSelectionVideo.this), delaySeconds * 1000L);
                    TimeThemeSelectionVideo.this.finish();
                    Toast.makeText(TimeThemeSelectionVideo.this.getApplicationContext(), "you will received call in few second", Toast.LENGTH_SHORT).show();
                    finish();

                }
            }
        });
    }


}
