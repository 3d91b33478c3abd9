/*
 * Schedules a fake incoming call. The user picks a caller style, with three radio buttons setting
 * selectedApp to "m", "p" or "w", and a delay, with five radio buttons setting 1, 10, 30, 300 or
 * 900 seconds. The start button checks both choices, posts the matching call runnable on the main
 * looper after the delay and closes the screen. Each button handler checks its own button and
 * unchecks the others, so one stays selected in each set.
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
import app.ads.StartAudioCallRunnable;
import app.ads.StartMessengerCallRunnable;
import app.ads.StartWhatsappCallRunnable;

import android.preference.PreferenceManager;

public class TimeThemeSelectActivity extends AppCompatActivity implements View.OnClickListener {

    public RadioButton nowRadio, tenSecRadio, thirtySecRadio, fiveMinRadio, fifteenRadio;
   public RadioButton   messengerRadio , facebookRadio , whatsappRadio;
    public ImageView startCallButton;
    /**
     * 0 means no time chosen yet. "Now" maps to 1 rather than 0 so that it is not mistaken for no
     * choice.
     */
    public int delaySeconds = 0;
    /**
     * Static, so the choice outlives this activity, and a later instance starts with the previous
     * value even though no radio button shows it as checked.
     */
    public static String selectedApp = "";

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Ids not listed leave delaySeconds and the buttons unchanged.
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
        setContentView(R.layout.activity_time_theme_select);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the native id cached by the splash screen, or "" if none was ever stored.
        AdHelper.loadNativeAd(this, PreferenceManager.getDefaultSharedPreferences(this).getString("nativ", ""), R.layout.ad_helper,"TimeThemeSelectActivity");

        nowRadio = findViewById(R.id.rbNow);
        tenSecRadio = findViewById(R.id.rbTenSec);
        thirtySecRadio = findViewById(R.id.rbThirtySec);
        fiveMinRadio = findViewById(R.id.rbFiveMin);
        fifteenRadio = findViewById(R.id.rbFifteen);
        messengerRadio = findViewById(R.id.rbMessenger);
        facebookRadio = findViewById(R.id.rbFacebook);
        whatsappRadio = findViewById(R.id.rbWhatsapp);

        startCallButton = findViewById(R.id.btnStartCall);

        messengerRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedApp="m";
                messengerRadio.setChecked(true);
                facebookRadio.setChecked(false);
                whatsappRadio.setChecked(false);
            }
        });
        facebookRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedApp="p";
                messengerRadio.setChecked(false);
                facebookRadio.setChecked(true);
                whatsappRadio.setChecked(false);
            }
        });
        whatsappRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedApp="w";
                messengerRadio.setChecked(false);
                facebookRadio.setChecked(false);
                whatsappRadio.setChecked(true);
            }
        });


        // The theme is checked first, then the time. "m" posts StartMessengerCallRunnable, "p"
        // posts StartAudioCallRunnable, and any other value, only "w" here, posts
        // StartWhatsappCallRunnable.
        startCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedApp.contentEquals("") ){
                   Toast.makeText(TimeThemeSelectActivity.this, "Select Theme  Ist", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (selectedApp.contentEquals("m")){
                        if (delaySeconds == 0) {
                            Toast.makeText(TimeThemeSelectActivity.this, "Select Time ", Toast.LENGTH_SHORT).show();
                        } else {

                            // The delay is multiplied as a long. For example, 900 s gives 900000
                            // ms, 15 minutes. The posted runnable stays queued on the main looper
                            // after this activity finishes.
                            new Handler(Looper.getMainLooper()).postDelayed(new StartMessengerCallRunnable(TimeThemeSelectActivity.this), delaySeconds * 1000L);

                            TimeThemeSelectActivity.this.finish();
                            // The toast uses the application context because the activity has just
                            // been finished.
                            Toast.makeText(TimeThemeSelectActivity.this.getApplicationContext(), "you will received call in few second", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    } else if (selectedApp.contentEquals("p")){
                        if (delaySeconds == 0) {
                            Toast.makeText(TimeThemeSelectActivity.this, "Select Time ", Toast.LENGTH_SHORT).show();
                        } else {

                            new Handler(Looper.getMainLooper()).postDelayed(new StartAudioCallRunnable(TimeThemeSelectActivity.this), delaySeconds * 1000L);

                            TimeThemeSelectActivity.this.finish();
                            Toast.makeText(TimeThemeSelectActivity.this.getApplicationContext(), "you will received call in few second", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                    }  else {
                        if (delaySeconds == 0) {
                            Toast.makeText(TimeThemeSelectActivity.this, "Select Time ", Toast.LENGTH_SHORT).show();
                        } else {

                            new Handler(Looper.getMainLooper()).postDelayed(new StartWhatsappCallRunnable(TimeThemeSelectActivity.this), delaySeconds * 1000L);

                            TimeThemeSelectActivity.this.finish();
                            Toast.makeText(TimeThemeSelectActivity.this.getApplicationContext(), "you will received call in few second", Toast.LENGTH_SHORT).show();
                            finish();

                        }
                        }
                }



            }
        });
    }


}
