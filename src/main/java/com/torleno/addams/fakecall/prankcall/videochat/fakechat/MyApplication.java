/*
 * Application class that drives app open ads. onCreate registers itself for activity callbacks and
 * the process lifecycle, passes an EmptyAdCallback to m_2.a and creates one AppOpenAdManager. Each
 * activity start records currentActivity unless an ad is showing. Each time the whole app comes to
 * the foreground, showAdIfAvailable either shows a loaded ad on that activity or starts a load.
 * Loads use the ad id saved under "openapp" in default preferences, and a remote read of
 * "admobrealads" can replace that id and start a second load.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import d3.k_2;
import d3.m_2;

import h4.cm0;

import java.util.Date;

import z6.i_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenAdManager";
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity started while no ad was showing; showAdIfAvailable displays the ad on it. It
     * stays null until the first activity starts.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        m_2.a(this, new EmptyAdCallback());
        // The process lifecycle sends ON_START when the app as a whole comes to the foreground,
        // not on every switch between its activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager.showAdIfAvailable(this.appOpenAdManager, this.currentActivity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities don't replace currentActivity.
        if (!AppOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    public static final class AppOpenAdManager {
        /**
         * Static, so one flag covers every manager instance; it is set just before the ad is
         * shown.
         */
        public static boolean isShowingAd;
        public String fetchedAdId;
        public long loadTimeMillis = 0;
        public f3.a_2 appOpenAd = null;
        public boolean isLoadingAd = false;
        public String storedAdId;

        /**
         * The first foreground only starts a load and returns; a loaded ad is shown on a later
         * foreground within its four-hour window.
         */
        public static void showAdIfAvailable(final AppOpenAdManager appOpenAdManager, final Activity activity) {
            final EmptyAdListener adStateListener = new EmptyAdListener();
            if (isShowingAd) {
                Log.d(MyApplication.LOG_TAG, "The app open ad is already showing.");
                return;
            }
            if (!appOpenAdManager.isAdAvailable()) {
                Log.d(MyApplication.LOG_TAG, "The app open ad is not ready yet.");
                appOpenAdManager.loadAd(activity);
                return;
            }
            Log.d(MyApplication.LOG_TAG, "Will show ad.");
            // The AppOpenFullScreenCallback is attached before isShowingAd is set and before
            // c(activity), so it is in place when showing begins.
            appOpenAdManager.appOpenAd.b(new AppOpenFullScreenCallback(appOpenAdManager, adStateListener, activity));
            isShowingAd = true;
            appOpenAdManager.appOpenAd.c(activity);
        }

        public final void loadAd(final Context context) {
            // Stops a second load from starting while one is running, and stops a fresh ad from
            // being replaced.
            if (this.isLoadingAd || isAdAvailable()) {
                return;
            }
            this.isLoadingAd = true;
            // One request object is shared by the saved-id load and the remote-id load.
            d3.f_2.a_2 adRequestBuilder = new d3.f_2.a_2();
            final d3.f_2 adRequest = new d3.f_2(adRequestBuilder);
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Fetch the current app open ad unit id and reload when it changed
            z6.d_2.a().b().b("admobrealads").a(new i_2() {
                @Override
                public final void a(cm0 snapshot) {
                    // Example: if the saved id is A and the remote one is A, nothing happens here
                    // and the saved-id load is the only one. If the remote id is B, B is written
                    // to preferences and a second load with B starts; whichever succeeds last sets
                    // appOpenAd.
                    AppOpenAdManager.this.fetchedAdId = snapshot.a("openapp").b().toString();
                    if (!AppOpenAdManager.this.storedAdId.equals(AppOpenAdManager.this.fetchedAdId)) {
                        // The write goes through ProgressScreen_Activity's shared editor; apply
                        // saves it, and the next loadAd reads it back as storedAdId.
                        ProgressScreen_Activity.prefsEditor.putString("openapp", AppOpenAdManager.this.fetchedAdId);
                        ProgressScreen_Activity.prefsEditor.apply();
                        f3.a_2.a(context, AppOpenAdManager.this.fetchedAdId, adRequest, new f3.a_2.a_3() {
                            @Override
                            public final void b(k_2 loadError) {
                                AppOpenAdManager.this.isLoadingAd = false;
                                Log.d(MyApplication.LOG_TAG, new StringBuilder("onAdFailedToLoad: ").append(loadError.b).toString());
                            }

                            @Override
                            public final void d(Object obj) {
                                f3.a_2 loadedAd = (f3.a_2) obj;
                                AppOpenAdManager.this.appOpenAd = loadedAd;
                                AppOpenAdManager.this.isLoadingAd = false;
                                // loadTimeMillis marks the start of the four-hour window that
                                // isAdAvailable checks.
                                AppOpenAdManager.this.loadTimeMillis = new Date().getTime();
                                Log.d(MyApplication.LOG_TAG, "onAdLoaded.");
                            }
                        });
                    }
                }

                @Override
                public final void b(z6.a_2 error) {
                    // With no saved id no other load runs, so the failed read ends this one.
                    if (AppOpenAdManager.this.storedAdId.equalsIgnoreCase("")) {
                        AppOpenAdManager.this.isLoadingAd = false;
                    }
                }
            });
            // This load uses the id already saved. When the saved id is blank, no load starts here
            // and isLoadingAd is cleared by the remote branch's callbacks or its failed read.
            this.storedAdId = sharedPreferences.getString("openapp", "");
            if (!this.storedAdId.equalsIgnoreCase("")) {
                f3.a_2.a(context, this.storedAdId, adRequest, new f3.a_2.a_3() {
                    @Override
                    public final void b(k_2 loadError) {
                        AppOpenAdManager.this.isLoadingAd = false;
                        Log.d(MyApplication.LOG_TAG, new StringBuilder("onAdFailedToLoad: ").append(loadError.b).toString());
                    }

                    @Override
                    public final void d(Object obj) {
                        f3.a_2 loadedAd = (f3.a_2) obj;
                        AppOpenAdManager.this.appOpenAd = loadedAd;
                        AppOpenAdManager.this.isLoadingAd = false;
                        AppOpenAdManager.this.loadTimeMillis = new Date().getTime();
                        Log.d(MyApplication.LOG_TAG, "onAdLoaded.");
                    }
                });
            }
        }

        // An ad counts as available for four hours after it was loaded
        public final boolean isAdAvailable() {
            // Before any load appOpenAd is null, so the starting loadTimeMillis of 0 never makes
            // an ad count as available.
            return this.appOpenAd != null && new Date().getTime() - this.loadTimeMillis < 14400000L;
        }
    }

    public interface AdStateListener {
    }
}
