/*
 * Robolectric tests that drive the app's screens from start to finish: the splash screen with its
 * ad ids and progress bar, the consent screen, the home screen's buttons, camera permission,
 * drawer and exit dialog, AdHelper's interstitial cadence, native ad placement, the app-open
 * loader, and the timed audio and video call screens. Before each test, reset() clears AdHelper's
 * static ad state and the chosen theme. It also points ProgressScreen_Activity's static analytics
 * and preference fields at the test application. Helpers read the next started activity, count
 * Firebase Analytics log lines containing a fragment, write preferences synchronously and check a
 * placed native ad.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.core.view.GravityCompat;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdFinishCallback;
import app.ads.AdHelper;
import app.ads.AdIntentCallback;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppFlowsTest {
    /**
     * Extra under which the platform's permission-request intent carries the requested names, and
     * under which the test sends them back.
     */
    static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    /**
     * Order matters: assertRemoteIdsStored expects the id for KEYS[i] to end in the digit i.
     */
    static final String[] KEYS = {"appid", "nativ", "inters", "openapp", "banner"};
    Application app;
    SharedPreferences prefs;
    ShadowLooper main;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        main = shadowOf(Looper.getMainLooper());
        AdHelper.interstitialAd = null;
        AdHelper.nativeAd = null;
        AdHelper.adCounter = 0;
        AdHelper.isLoading = false;
        TimeThemeSelectActivity.selectedApp = "";
        ProgressScreen_Activity.analytics = FirebaseAnalytics.getInstance(app);
        prefs = ProgressScreen_Activity.prefs = PreferenceManager.getDefaultSharedPreferences(app);
        ProgressScreen_Activity.prefsEditor = prefs.edit();
    }

    static <T extends Activity> T build(Class<T> c) {
        // setup() runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(c).setup().get();
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Each call takes the next started intent off the queue and returns the component's class
        // name for an explicit intent, the action otherwise, or null when none is left.
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    static long events(String part) {
        // Relies on Firebase Analytics logging each event under its own log tag; part may match
        // anywhere in a message.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.contains(part)).count();
    }

    void store(String... keyValues) {
        // commit() writes synchronously, so an activity built afterwards already sees the value.
        for (int i = 0; i < keyValues.length; i += 2) prefs.edit().putString(keyValues[i], keyValues[i + 1]).commit();
    }

    void assertRemoteIdsStored() {
        // Example: banner at index 4 must hold a zero-filled id ending in 4, with '~' or '/'
        // between the two runs of zeros.
        for (int i = 0; i < KEYS.length; i++) assertTrue(KEYS[i], prefs.getString(KEYS[i], "").matches("ca-app-pub-0+[~/]0+" + i));
    }

    NativeAdView ad(FrameLayout placeholder, int mediaDp) {
        assertEquals(1, placeholder.getChildCount());
        NativeAdView v = (NativeAdView) placeholder.getChildAt(0);
        // The media view's height must be mediaDp at the current density; for example, 120 dp at
        // density 2.0 is 240 px.
        assertEquals(Math.round(mediaDp * app.getResources().getDisplayMetrics().density), v.getMediaView().getLayoutParams().height);
        return v;
    }

    @Test
    public void splashFirstRunWaitsForRemoteIdsFillsBarAndOpensWelcomeAfterInterstitial() throws Exception {
        // Only create() runs first, so the loading dialog can be checked before start and resume.
        ActivityController<ProgressScreen_Activity> c = Robolectric.buildActivity(ProgressScreen_Activity.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // isLoading stays false while no ids are stored yet.
        assertFalse(AdHelper.isLoading);
        ProgressScreen_Activity s = c.start().resume().visible().get();
        assertFalse(loading.isShowing());
        assertRemoteIdsStored();
        assertNotNull(AdHelper.interstitialAd);
        ad(s.findViewById(R.id.fl_adplaceholder), 120);
        // The bar advances in real time, so the loop sleeps and drains the main looper, giving up
        // after 150 × 100 ms = 15 s.
        for (int i = 0; i < 150 && s.startButton.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            main.idle();
        }
        assertEquals(100, s.progressBar.getProgress());
        assertEquals(View.INVISIBLE, s.progressLayout.getVisibility());
        s.startButton.performClick();
        // The click shows the interstitial first; WelcomeScreen starts only after the main looper
        // runs the pending ad work.
        assertNull(next(s));
        main.idle();
        assertEquals(WelcomeScreen.class.getName(), next(s));
        assertTrue(s.isFinishing());
        assertEquals(1, events("Interstitial-at-show"));
    }

    @Test
    public void splashWithStoredIdsLoadsAtOnceReloadsOnlyChangedIdsAndStartsWithoutAd() throws Exception {
        // Four ids are already stored, so loading starts during create and no dialog appears.
        store("appid", "old", "nativ", "old", "inters", "old", "banner", "old");
        ActivityController<ProgressScreen_Activity> c = Robolectric.buildActivity(ProgressScreen_Activity.class).create();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AdHelper.isLoading);
        ProgressScreen_Activity first = c.start().resume().visible().get();
        assertNotNull(AdHelper.interstitialAd);
        assertRemoteIdsStored();
        // The first splash leaves two SplashActivity log lines, and the second adds exactly one.
        assertEquals(2, events("SplashActivity"));
        ActivityController<ProgressScreen_Activity> c2 = Robolectric.buildActivity(ProgressScreen_Activity.class).setup();
        ProgressScreen_Activity second = c2.get();
        assertEquals(3, events("SplashActivity"));
        // With no interstitial ready, the click opens WelcomeScreen at once.
        AdHelper.interstitialAd = null;
        second.startButton.performClick();
        assertEquals(WelcomeScreen.class.getName(), next(second));
        assertTrue(second.isFinishing());
        // Only the clicked splash finishes.
        assertFalse(first.isFinishing());

        // a destroyed splash's bar stops; an interstitial that fails to show still opens WelcomeScreen
        c2.pause().stop().destroy();
        // The progress read 150 ms after destroy must not move in the next 300 ms.
        Thread.sleep(150);
        main.idle();
        int shown = second.progressBar.getProgress();
        Thread.sleep(300);
        main.idle();
        assertEquals(shown, second.progressBar.getProgress());
        // A show failure passed to c() still opens WelcomeScreen and finishes the splash.
        new AdFinishCallback(first, new Intent(first, WelcomeScreen.class)).c(new d3.a_2("no show"));
        assertEquals(WelcomeScreen.class.getName(), next(first));
        assertTrue(first.isFinishing());
    }

    @Test
    public void consentLinkIsRedPlainAndTappableAgreeShowsWithBoxAndIsRemembered() {
        WelcomeScreen w = build(WelcomeScreen.class);
        Spanned text = (Spanned) w.privacyText.getText();
        String link = app.getString(R.string.privacy_policy);
        // The consent text must end with a space followed by the privacy_policy string.
        assertTrue(text.toString().endsWith(" " + link));
        URLSpan[] urls = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, urls.length);
        // The single URLSpan covers exactly that trailing link.
        assertEquals(text.length() - link.length(), text.getSpanStart(urls[0]));
        // Every style on the last character is applied to a paint seeded with the view's link
        // color, so the result is what the link actually draws in.
        TextPaint paint = new TextPaint();
        paint.linkColor = w.privacyText.getLinkTextColors().getDefaultColor();
        for (CharacterStyle style : text.getSpans(text.length() - 1, text.length(), CharacterStyle.class)) {
            style.updateDrawState(paint);
        }
        assertEquals(app.getColor(R.color.red), paint.getColor());
        assertFalse(paint.isUnderlineText());
        // LinkMovementMethod is what passes taps to the span.
        assertTrue(w.privacyText.getMovementMethod() instanceof LinkMovementMethod);
        urls[0].onClick(w.privacyText);
        // Tapping opens an intent whose data is the url_privacy string.
        assertEquals(app.getString(R.string.url_privacy), shadowOf(w).getNextStartedActivity().getDataString());

        // The agree button shows only while the box is checked, and each click toggles it.
        assertEquals(View.GONE, w.agreeButton.getVisibility());
        w.agreeCheckBox.performClick();
        assertEquals(View.VISIBLE, w.agreeButton.getVisibility());
        w.agreeCheckBox.performClick();
        assertEquals(View.GONE, w.agreeButton.getVisibility());
        w.agreeCheckBox.performClick();
        w.agreeButton.performClick();
        // Agreeing stores Agreed = true and opens MainActivity.
        assertTrue(prefs.getBoolean("Agreed", false));
        assertEquals(MainActivity.class.getName(), next(w));
        // With Agreed stored, a new WelcomeScreen finishes at once and forwards to MainActivity.
        WelcomeScreen again = build(WelcomeScreen.class);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), next(again));
    }

    static void answer(Activity a, int result) {
        // Takes the permission request from the started-intent queue and checks that it asks for
        // CAMERA alone.
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, ask.getStringArrayExtra(NAMES));
        // Replays the result into the activity; -1 is PackageManager.PERMISSION_DENIED and 0 is
        // PERMISSION_GRANTED.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(NAMES, ask.getStringArrayExtra(NAMES))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
    }

    @Test
    public void homeButtonsOpenScreensAskForCameraAndOpenDrawer() {
        MainActivity m = build(MainActivity.class);
        m.voiceCallButton.performClick();
        assertEquals(TimeThemeSelectActivity.class.getName(), next(m));
        m.chatButton.performClick();
        assertEquals(ChatActivity.class.getName(), next(m));
        m.privacyPolicyButton.performClick();
        assertEquals(Privacy_Policy_Activity.class.getName(), next(m));
        // The three screen openings above leave adCounter at 1.
        assertEquals(1, AdHelper.adCounter);

        // With CAMERA denied and a rationale allowed, the video button requests it with request
        // code 200.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        m.videoCallButton.performClick();
        assertEquals(200, shadowOf(m).getLastRequestedPermission().requestCode);
        answer(m, -1);
        assertEquals("Declined", ShadowToast.getTextOfLatestToast());
        answer(m, 0);
        assertEquals("Accepted", ShadowToast.getTextOfLatestToast());
        String[] camera = {Manifest.permission.CAMERA};
        // A different request code and empty result arrays produce no toast, so the count stays at
        // the two already shown.
        m.onRequestPermissionsResult(201, camera, new int[] {-1});
        m.onRequestPermissionsResult(200, new String[0], new int[0]);
        assertEquals(2, ShadowToast.shownToastCount());
        // denied with "don't ask again": no new request
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        m.onRequestPermissionsResult(200, camera, new int[] {-1});
        assertEquals("Declined", ShadowToast.getTextOfLatestToast());
        assertNull(next(m));
        // Once the permission is granted, the button skips the request and opens
        // TimeThemeSelectionVideo directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        m.videoCallButton.performClick();
        assertEquals(TimeThemeSelectionVideo.class.getName(), next(m));

        assertFalse(m.drawerLayout.isDrawerOpen(GravityCompat.START));
        m.findViewById(R.id.navigation_click).performClick();
        // The drawer opens by animation: a second of looper time, then computeScroll() and a final
        // idle let it settle open.
        main.idleFor(Duration.ofSeconds(1));
        m.drawerLayout.computeScroll();
        main.idle();
        assertTrue(m.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backShowsExitDialogWithNativeAdNoStaysYesGoesHome() {
        // A stored native id lets the exit dialog load an ad.
        store("nativ", "ca-app-pub-0000000000000000/0000000001");
        MainActivity m = build(MainActivity.class);
        m.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling lets the native ad load into the dialog's placeholder, with 100 dp of media.
        main.idle();
        ad(dialog.findViewById(R.id.fl_adplaceholder_exit), 100);
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(m.isFinishing());
        m.onBackPressed();
        // Yes starts the home screen and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Intent home = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(m.isFinishing());
    }

    @Test
    public void interstitialCadenceShowsAdAtOneAndOpensAfterDismissal() {
        store("inters", "ca-app-pub-0000000000000000/0000000002");
        MainActivity m = build(MainActivity.class);
        Intent chat = new Intent(m, ChatActivity.class);
        // First call: the counter becomes 1 and ChatActivity opens at once.
        AdHelper.startWithAd(m, chat);
        assertEquals(1, AdHelper.adCounter);
        assertEquals(ChatActivity.class.getName(), next(m));
        // The second call shows the interstitial instead. The loop steps the looper until AdHelper
        // drops the shown ad, and ChatActivity opens only after the remaining work runs.
        AdHelper.startWithAd(m, chat);
        assertNull(next(m));
        for (int i = 0; i < 9 && AdHelper.interstitialAd != null; i++) main.runOneTask();
        assertNull(next(m));
        main.idle();
        assertEquals(ChatActivity.class.getName(), next(m));
        assertEquals(1, events("Interstitial-at-show"));
        assertEquals(2, AdHelper.adCounter);
        // A new interstitial is loaded after the shown one.
        assertNotNull(AdHelper.interstitialAd);
        // The third call resets the counter to 0 and opens ChatActivity directly.
        AdHelper.startWithAd(m, chat);
        assertEquals(0, AdHelper.adCounter);
        assertEquals(ChatActivity.class.getName(), next(m));
        // A show failure clears the interstitial and still opens the target.
        new AdIntentCallback(m, chat).c(new d3.a_2("no show"));
        assertNull(AdHelper.interstitialAd);
        assertEquals(ChatActivity.class.getName(), next(m));
        // With no interstitial, each call opens the target at once, leaving the counter at 1.
        AdHelper.startWithAd(m, chat);
        AdHelper.startWithAd(m, chat);
        assertEquals(1, AdHelper.adCounter);
        assertNotNull(next(m));
        assertNotNull(next(m));
    }

    @Test
    public void nativeAdFillsPlaceholderHidesAbsentAssetsLogsImpressionAndClick() {
        store("nativ", "ca-app-pub-0000000000000000/0000000001");
        MainActivity m = build(MainActivity.class);
        // The home screen's native ad has 150 dp of media; assets the ad lacks are set INVISIBLE,
        // and a missing icon is set GONE.
        NativeAdView v = ad(m.findViewById(R.id.fl_adplaceholder), 150);
        for (View asset : new View[] {v.getBodyView(), v.getCallToActionView(), v.getPriceView(),
                v.getStoreView(), v.getStarRatingView(), v.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, asset.getVisibility());
        }
        assertEquals(View.GONE, v.getIconView().getVisibility());
        // The impression is logged once with screen_class=MainActivity, and a click on the ad view
        // logs ad_clicked.
        assertEquals(1, events("screen_class=MainActivity"));
        v.performClick();
        assertEquals(1, events("ad_clicked"));

        // A screen that finishes before the ad arrives gets no ad placed.
        MainActivity finishing = Robolectric.buildActivity(MainActivity.class).create().get();
        finishing.finish();
        main.idle();
        assertEquals(0, ((FrameLayout) finishing.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // An empty native id loads nothing, and neither case adds an impression.
        store("nativ", "");
        TimeThemeSelectionVideo empty = build(TimeThemeSelectionVideo.class);
        assertEquals(0, ((FrameLayout) empty.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(1, events("ad_impression"));
    }

    @Test
    public void appOpenLoadEndsWhenDatabaseUnreadableAndNoIdStored() throws Exception {
        // database.json is moved under another name so the loader cannot read it; the finally
        // block moves it back so later tests still find it.
        Path db = Paths.get(z6.d_2.class.getResource("database.json").toURI());
        Path aside = db.resolveSibling("database.json.aside");
        Files.move(db, aside);
        try {
            MyApplication.AppOpenAdManager m = new MyApplication.AppOpenAdManager();
            m.loadAd(app);
            main.idle();
            // The loader must clear isLoadingAd when it ends without an id.
            assertFalse(m.isLoadingAd);
        } finally {
            Files.move(aside, db);
        }
    }

    static void pickEach(RadioButton[] radios, Supplier<Object> value, Object... expected) {
        // Clicking each radio must check it alone and set the tracked value to the matching
        // expected entry.
        for (int i = 0; i < radios.length; i++) {
            radios[i].performClick();
            for (RadioButton r : radios) assertEquals(r == radios[i], r.isChecked());
            assertEquals(expected[i], value.get());
        }
    }

    @Test
    public void audioCallNeedsThemeAndTimeThenOpensChosenCallAfterDelay() {
        TimeThemeSelectActivity t = build(TimeThemeSelectActivity.class);
        // Without a theme, the start button only shows a toast.
        t.startCallButton.performClick();
        assertEquals("Select Theme  Ist", ShadowToast.getTextOfLatestToast());
        pickEach(new RadioButton[] {t.nowRadio, t.tenSecRadio, t.thirtySecRadio, t.fiveMinRadio, t.fifteenRadio},
                () -> t.delaySeconds, 1, 10, 30, 300, 900);
        pickEach(new RadioButton[] {t.messengerRadio, t.facebookRadio, t.whatsappRadio},
                () -> TimeThemeSelectActivity.selectedApp, "m", "p", "w");
        // Each row holds the theme radio id, the time radio id, the delay in seconds and the
        // screen expected to open.
        Object[][] cases = {{R.id.rbMessenger, R.id.rbNow, 1, MessengerCallingActivity.class},
                {R.id.rbFacebook, R.id.rbThirtySec, 30, AudioCallingActvity.class},
                {R.id.rbWhatsapp, R.id.rbFifteen, 900, WhatsappCallingActivity.class}};
        for (Object[] c : cases) {
            TimeThemeSelectActivity a = build(TimeThemeSelectActivity.class);
            a.findViewById((int) c[0]).performClick();
            // With a theme but no time, the start button shows a toast.
            a.startCallButton.performClick();
            assertEquals("Select Time ", ShadowToast.getTextOfLatestToast());
            a.findViewById((int) c[1]).performClick();
            a.startCallButton.performClick();
            assertTrue(a.isFinishing());
            assertEquals("you will received call in few second", ShadowToast.getTextOfLatestToast());
            // One millisecond before the delay nothing has started; at exactly the delay the
            // chosen screen opens.
            main.idleFor(Duration.ofMillis((int) c[2] * 1000L - 1));
            assertNull(next(a));
            main.idleFor(Duration.ofMillis(1));
            assertEquals(((Class<?>) c[3]).getName(), next(a));
        }
    }

    @Test
    public void videoCallNeedsTimeThenOpensVideoCallAfterDelay() {
        TimeThemeSelectionVideo v = build(TimeThemeSelectionVideo.class);
        // The video flow needs only a time; without one, the start button shows a toast.
        View start = v.findViewById(R.id.btnStartCall);
        start.performClick();
        assertEquals("Select Time", ShadowToast.getTextOfLatestToast());
        // Starting from fifteen minutes shows that each later pick replaces the earlier one; five
        // minutes, or 300 s, stays selected.
        pickEach(new RadioButton[] {v.fifteenRadio, v.nowRadio, v.tenSecRadio, v.thirtySecRadio, v.fiveMinRadio},
                () -> v.delaySeconds, 900, 1, 10, 30, 300);
        start.performClick();
        assertTrue(v.isFinishing());
        assertEquals("you will received call in few second", ShadowToast.getTextOfLatestToast());
        // 300 s minus 1 ms opens nothing, and the final millisecond opens VideoCallActivity.
        main.idleFor(Duration.ofMillis(300_000 - 1));
        assertNull(next(v));
        main.idleFor(Duration.ofMillis(1));
        assertEquals(VideoCallActivity.class.getName(), next(v));
    }
}
