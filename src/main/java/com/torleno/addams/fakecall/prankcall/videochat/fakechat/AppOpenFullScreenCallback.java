/*
 * Overrides the superclass methods a, c and e, and each one logs. a and c also clear the manager's
 * appOpenAd and the isShowingAd flag, then call loadAd on the manager with the activity captured
 * at construction.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.app.Activity;
import android.util.Log;

import d3.a_2;
import d3.d_2;

public final class AppOpenFullScreenCallback extends d_2 {
    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.AdStateListener listener;
    public final Activity currentActivity;

    public AppOpenFullScreenCallback(MyApplication.AppOpenAdManager manager, EmptyAdListener listener, Activity currentActivity) {
        this.manager = manager;
        this.listener = listener;
        this.currentActivity = currentActivity;
    }

    @Override
    public final void a() {
        manager.appOpenAd = null;
        // isShowingAd is static, so clearing it here clears it for every AppOpenAdManager, not
        // only this manager.
        MyApplication.AppOpenAdManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        manager.loadAd(currentActivity);
    }

    @Override
    public final void c(a_2 adError) {
        manager.appOpenAd = null;
        MyApplication.AppOpenAdManager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        manager.loadAd(currentActivity);
    }

    @Override
    public final void e() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
