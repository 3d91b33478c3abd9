/*
 * Runs one app-open ad through whole process lifecycles under Robolectric: the splash activity
 * starts, the manager loads an ad and saves the database's ad unit id, and each later return to
 * the foreground is checked through the static isShowingAd flag and appOpenAd. The ads answer by
 * posting to the main looper, so every expected load, show or dismissal follows an idle() that
 * runs those posts. The steps share the manager, preferences and controllers, so their order
 * matters.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.Lifecycling;
import androidx.lifecycle.SingleGeneratedAdapterObserver;
import androidx.startup.InitializationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {
    static final String DB_ID = "ca-app-pub-0000000000000000/0000000003";

    /**
     * Moves the paused main looper on by ms and runs what falls due; idle(0) runs only what is
     * already due, such as posted ad callbacks.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void appOpenAdShowsOnForeground() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.AppOpenAdManager m = app.appOpenAdManager;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The flag is static, so it is reset to give the foreground checks a known start.
        MyApplication.AppOpenAdManager.isShowingAd = false;
        assertTrue(Lifecycling.lifecycleEventObserver(app) instanceof SingleGeneratedAdapterObserver);
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<ProgressScreen_Activity> c = Robolectric.buildActivity(ProgressScreen_Activity.class).setup();
        assertSame(c.get(), app.currentActivity);
        assertNotNull(m.appOpenAd);
        assertEquals(DB_ID, prefs.getString("openapp", ""));

        // next foreground: the ad shows over the splash, then the next one loads
        f3.a_2 ad = m.appOpenAd;
        c.pause().stop();
        // ProcessLifecycleOwner reports the process stop only after 700 ms, so restarting sooner
        // would not count as a new foreground.
        idle(700);
        c.restart().resume();
        assertTrue(MyApplication.AppOpenAdManager.isShowingAd);
        // While the ad shows, a newly created activity must not replace currentActivity.
        ActivityController<Privacy_Policy_Activity> p = Robolectric.buildActivity(Privacy_Policy_Activity.class).setup();
        assertSame(c.get(), app.currentActivity);
        idle(0);
        assertFalse(MyApplication.AppOpenAdManager.isShowingAd);
        assertNotNull(m.appOpenAd);
        assertNotSame(ad, m.appOpenAd);

        // an ad 4 h old is not shown; a fresh one loads
        ad = m.appOpenAd;
        // 14400000 ms is 4 h, which makes the loaded ad count as too old to show.
        m.loadTimeMillis -= 14400000L;
        p.pause().stop();
        c.pause().stop();
        idle(700);
        // Only restart: the process start is where the old ad must be refused.
        c.restart();
        assertFalse(MyApplication.AppOpenAdManager.isShowingAd);
        idle(0);
        assertNotSame(ad, m.appOpenAd);
        assertTrue(m.isAdAvailable());

        // a failed show loads the next ad; the database's id, differing from the stored one, is saved
        prefs.edit().putString("openapp", "ca-app-pub-0000000000000000/9").commit();
        MyApplication.AppOpenAdManager.isShowingAd = true;
        new AppOpenFullScreenCallback(m, new EmptyAdListener(), c.get()).c(new d3.a_2("no show"));
        assertFalse(MyApplication.AppOpenAdManager.isShowingAd);
        assertNull(m.appOpenAd);
        // The reload is posted, so the new ad appears only after the looper runs.
        idle(0);
        assertNotNull(m.appOpenAd);
        assertEquals(DB_ID, prefs.getString("openapp", ""));
    }
}
