/*
 * Splash screen that shows a loading dialog and preloads ads from ad unit ids cached in default
 * shared preferences. It then refreshes those ids from a remote callback, writing back each one
 * that changed and reloading the interstitial or native ad with the new id. Meanwhile a timer
 * fills a number progress bar on the UI thread. When the bar is full, the progress layout is
 * hidden and the start button appears. The start button shows the interstitial held by AdHelper,
 * if there is one, before moving on to WelcomeScreen. The static log helpers send analytics events
 * and depend on onCreate having set analytics.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdFinishCallback;
import app.ads.AdHelper;

import h4.cm0;
import h4.qq;

import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import m4.m2_2;
import m4.z1_2;

import z6.d_2;
import z6.i_2;

public class ProgressScreen_Activity extends AppCompatActivity {

    public AppCompatButton  startButton;
    public Handler handler;
    public Timer progressTimer;
    public NumberProgressBar progressBar;
    /**
     * Static so that the callback and other code share one preferences instance. The editor is
     * reused for every write in the remote callback.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor  prefsEditor;
    public ProgressDialog loadingDialog;
    public LinearLayout progressLayout;
    /**
     * Null until onCreate runs, so the three static log methods fail if they are called before any
     * instance is created.
     */
    public static FirebaseAnalytics analytics;
    /**
     * Ids as cached in preferences. They are read at start and read again inside the remote
     * callback.
     */
    public static String openAppAdId;
    public static String bannerAdId;
    public static String interstitialAdId;
    public static String appId;
    public static String nativeAdId;
    /**
     * Values from the remote callback, compared one by one against the cached ids.
     */
    public static String remoteAppId;
    public static String remoteNativeAdId;
    public static String remoteInterstitialAdId;
    public static String remoteOpenAppAdId;
    public static String remoteBannerAdId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        progressLayout = findViewById(R.id.progressLayout);

        analytics = FirebaseAnalytics.getInstance(this);

        qq requestBuilder = new qq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        Collections.unmodifiableSet(requestBuilder.a);
        Collections.unmodifiableMap(requestBuilder.c);
        Collections.unmodifiableSet(requestBuilder.d);
        Collections.unmodifiableSet(requestBuilder.f);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading....");
        // The dialog is dismissed when a cached app, interstitial or native id is found, or when
        // the remote callback succeeds. The error callback does nothing, so with no cached ids and
        // a failed fetch it stays on screen.
        loadingDialog.show();

        nativeAdId = prefs.getString("nativ", "");
        interstitialAdId = prefs.getString("inters", "");
        appId = prefs.getString("appid","");
        // With a cached app id, the id is put into the metaData bundle of the ApplicationInfo
        // returned by the package manager. Any exception, including one from a null metaData
        // bundle, is only printed.
        if (!appId.equalsIgnoreCase("")) {
            loadingDialog.dismiss();
            try {
                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                appInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                appInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", appId);
                appInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Cached ids start loading ads at once, before the remote values arrive, so the ads do not
        // wait for the fetch.
        if (!interstitialAdId.equalsIgnoreCase("")) {
            AdHelper.loadInterstitial(this, interstitialAdId);
            loadingDialog.dismiss();
        }
        if (!nativeAdId.equalsIgnoreCase("")) {
            AdHelper.loadNativeAd(this, nativeAdId, R.layout.ad_helper_second,"SplashActivity");
            loadingDialog.dismiss();
        }

        // The callback passed here has two methods. a receives the node that the five ids are
        // taken from, and b receives an error.
        d_2.a().b().b("admobrealads").a(new i_2() {
            @Override
            public void a(cm0 rootNode) {
                remoteAppId = rootNode.a("appid").b().toString();
                remoteNativeAdId = rootNode.a("nativ").b().toString();
                remoteInterstitialAdId = rootNode.a("inters").b().toString();
                remoteOpenAppAdId = rootNode.a("openapp").b().toString();
                remoteBannerAdId = rootNode.a("banner").b().toString();
                loadingDialog.dismiss();

                // Preferences are read again here so that every comparison uses what is stored
                // when the callback fires. openapp and banner are read for the first time here.
                openAppAdId = prefs.getString("openapp", "");
                bannerAdId = prefs.getString("banner", "");

                appId = prefs.getString("appid", "");
                nativeAdId = prefs.getString("nativ", "");
                interstitialAdId = prefs.getString("inters", "");

                // Each id is written only when it differs from the cached one. For example, a
                // cached inters of "" and a remote value X lead to writing X and loading an
                // interstitial with X. Equal values cause no write and no reload, so the preload
                // done with the cached id stands.
                if (!bannerAdId.equals(remoteBannerAdId)) {
                    prefsEditor.putString("banner", remoteBannerAdId);
                    prefsEditor.apply();
                }
                if (!openAppAdId.equals(remoteOpenAppAdId)) {
                    prefsEditor.putString("openapp", remoteOpenAppAdId);
                    prefsEditor.apply();
                }
                // A changed app id is saved and also put into the metaData bundle, the same way as
                // in the cached path above.
                if (!appId.equals(remoteAppId)) {
                    prefsEditor.putString("appid", remoteAppId);
                    prefsEditor.apply();
                    try {
                        ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                        appInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                        appInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", remoteAppId);
                        appInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (!interstitialAdId.equals(remoteInterstitialAdId)) {
                    prefsEditor.putString("inters", remoteInterstitialAdId);
                    prefsEditor.apply();
                    AdHelper.loadInterstitial(ProgressScreen_Activity.this, remoteInterstitialAdId);
                }
                if (!nativeAdId.equals(remoteNativeAdId)) {
                    prefsEditor.putString("nativ", remoteNativeAdId);
                    prefsEditor.apply();
                    AdHelper.loadNativeAd(ProgressScreen_Activity.this, remoteNativeAdId, R.layout.ad_helper_second,"SplashActivity");
                }
            }

            // Errors are ignored, so the cached ids, or none, stay in use.
            @Override
            public void b(z6.a_2 error) {

            }
        });

        startButton = findViewById(R.id.button);
        progressBar = findViewById(R.id.progressBar);
        handler = new Handler();
        // The listener fires on each progress change. Once current equals max, the progress layout
        // is swapped for the start button, so the user can only go on after the bar is full.
        progressBar.setOnProgressBarListener(new OnProgressBarListener() {
            @Override
            public void onProgressChange(int current, int max) {
                if (current == max) {
                    progressLayout.setVisibility(View.INVISIBLE);
                    startButton.setVisibility(View.VISIBLE);
                }
            }
        });
        progressTimer = new Timer();
        // The first tick comes after 300 ms, then one every 100 ms, each adding 2. With a max of
        // 100, the 50th tick at 300 + 49 × 100 = 5200 ms fills the bar. The increment is posted
        // with runOnUiThread because the Timer runs on its own thread and views may only be
        // touched on the main thread.
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.incrementProgressBy(2);
                    } });
            }
        },300,100);

        // Start button click listener
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(ProgressScreen_Activity.this, WelcomeScreen.class);
                m3.a_2 interstitialAd = AdHelper.interstitialAd;
                // When AdHelper holds an interstitial, e is called with this activity and an
                // impression is logged with the string from a(). An AdFinishCallback carrying the
                // WelcomeScreen intent is passed to c, so going on is left to that callback.
                if (interstitialAd != null) {
                    interstitialAd.e(ProgressScreen_Activity.this);
                    logInterstitialImpression(AdHelper.interstitialAd.a());
                    AdHelper.interstitialAd.c(new AdFinishCallback(ProgressScreen_Activity.this, i));
                } else {
                    // Without an ad, WelcomeScreen starts directly and the splash is finished so
                    // that back does not return to it.
                    startActivity(i);
                    finish();
                }
            }
        });
    }

    /**
     * Builds an "ad_impression" event. Format, platform, unit name and affiliation are fixed, and
     * the caller's advertiser, pricing, store, media duration and screen name are added. The
     * bundle goes into a z1_2 that is handed to b of the analytics field a.
     */
    public static void logNativeImpression(String advertiser, String pricing, String store, String mediaDuration, String name){
        Bundle params = new Bundle();
        params.putString("screen_class", name);
        params.putString("ad_format", "Native");
        params.putString("ad_platform", "MoPub");
        params.putString("ad_unit_name", "Native");
        params.putString("affiliation", "Google Store");
        params.putString("advertiser", advertiser);
        params.putString("pricing", pricing);
        params.putString("store", store);
        params.putString("media_duration", mediaDuration);
        m2_2 measurement = analytics.a;
        measurement.b(new z1_2(measurement, null, "ad_impression", params, false));
    }

    /**
     * Sends an "ad_clicked" event with only the three fixed fields and no caller data.
     */
    public static void logAdClick(){
        Bundle params = new Bundle();
        params.putString("ad_format", "NativeAd");
        params.putString("ad_platform", "MoPub-CLICKED");
        params.putString("affiliation", "Google Store-SampleStudio");
        m2_2 measurement = analytics.a;
        measurement.b(new z1_2(measurement, null, "ad_clicked", params, false));
    }

    /**
     * Sends an interstitial "ad_impression" event. screen_class is always "MainActivity",
     * whichever screen calls this; only the response id varies.
     */
    public static void logInterstitialImpression(String responseId){
        Bundle params = new Bundle();
        params.putString("screen_class", "MainActivity");
        params.putString("ad_format", "Interstitial");
        params.putString("ad_platform", "MoPub");
        params.putString("ad_unit_name", "Interstitial-at-show");
        params.putString("affiliation", "Google Store");
        params.putString("response_id", responseId);
        m2_2 measurement = analytics.a;
        measurement.b(new z1_2(measurement, null, "ad_impression", params, false));
    }

    @Override
    public final void onBackPressed()
    {
        // Drops any messages still queued on the handler before the default back handling finishes
        // the activity.
        if(handler != null)
            handler.removeCallbacksAndMessages(null);

        super.onBackPressed();
    }

    @Override
    public final void onDestroy()
    {
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
        // The progress timer's thread would otherwise tick on, holding this activity.
        if(progressTimer != null)
            progressTimer.cancel();

        super.onDestroy();

    }
    @Override
    public final void onStart(){
        super.onStart();
    }

}
