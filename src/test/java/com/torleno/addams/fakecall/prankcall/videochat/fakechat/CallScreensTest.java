/*
 * Robolectric tests for the ringing screens and the in-call screens. setUp fakes a phone with a
 * ring volume, a playable default ringtone, two cameras and the camera permission. start brings
 * each activity up with its window visible. The tests then click, press back and advance the main
 * looper's fake clock. They check the ringtone state, whether the screen finishes, which activity
 * starts next, the camera in use and the visible views.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import preview.CameraPreview;

@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    /**
     * Set in setUp before every test.
     */
    Application app;

    /** The device as a phone has it: ring volume, a default ringtone, a back (0) and a front (1) camera. */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Registers the default ringtone as 60000 ms of media with no preparation delay, so a
        // MediaPlayer on that URI can prepare and play. callScreensOpenWithoutBackCameraOrRingtone
        // clears this to get a null ringtone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        for (int i = 0; i < 2; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The id equals the facing value, so camera 0 faces back and camera 1 faces front.
            info.facing = i;
            ShadowCamera.addCameraInfo(i, info);
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    static <T extends Activity> ActivityController<T> start(Class<T> c) {
        // setup() takes the activity through create, start and resume.
        ActivityController<T> a = Robolectric.buildActivity(c).setup();
        // The window manager shows the window, so its views (a Chronometer) see it visible.
        a.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Runs tasks posted during setup without moving the fake clock.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static void idle(long ms) {
        // Advances Robolectric's fake clock by ms and runs every task that falls due. No real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String next(Activity a) {
        // getNextStartedActivity consumes the recorded intent, and a null would throw here, so
        // this is called only where a start is expected.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void incomingCallRingsUntilAnswered() {
        ActivityController<AudioCallingActvity> c = start(AudioCallingActvity.class);
        AudioCallingActvity a = c.get();
        assertTrue(a.ringtone.isPlaying());
        // While ringing, back is ignored and the screen stays open.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.answerCallButton.performClick();
        assertEquals(AudioCallPlayAct.class.getName(), next(a));
        assertTrue(a.isFinishing());
        // Finishing alone does not stop the ringtone; it stops once the activity goes through
        // pause and stop.
        c.pause().stop();
        assertFalse(a.ringtone.isPlaying());
    }

    @Test
    public void rejectAndStopEndRinging() {
        AudioCallingActvity a = start(AudioCallingActvity.class).get();
        a.rejectCallButton.performClick();
        assertTrue(a.isFinishing());
        assertFalse(a.ringtone.isPlaying());
        ActivityController<WhatsappCallingActivity> c = start(WhatsappCallingActivity.class);
        WhatsappCallingActivity w = c.get();
        assertTrue(w.ringtone.isPlaying());
        w.onBackPressed();
        assertFalse(w.isFinishing());
        c.pause().stop();
        assertFalse(w.ringtone.isPlaying());
        // Even after stop, the accept button still starts the answered-call screen.
        w.acceptButton.performClick();
        assertEquals(AudioCallPlayAct.class.getName(), next(w));
        w = start(WhatsappCallingActivity.class).get();
        w.rejectButton.performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void messengerCallRingsThenTimes() {
        // Taken before start so the 3000 ms switch is measured from the moment the screen opens.
        long t = SystemClock.uptimeMillis();
        MessengerCallingActivity a = start(MessengerCallingActivity.class).get();
        assertTrue(a.ringtone.isPlaying());
        a.onBackPressed();
        // Idles to 1 ms before t + 3000. With no time spent in setup, this is 2999 ms, and the
        // ringing text must still show.
        idle(t + 2999 - SystemClock.uptimeMillis());
        assertEquals(View.VISIBLE, a.ringingText.getVisibility());
        assertEquals(View.GONE, a.callTimer.getVisibility());
        // The last millisecond reaches t + 3000, where the ringing text hides and the call timer
        // shows.
        idle(1);
        assertEquals(View.GONE, a.ringingText.getVisibility());
        assertEquals(View.VISIBLE, a.callTimer.getVisibility());
        String shown = a.callTimer.getText().toString();
        idle(2000);
        // Two seconds later the timer's text has changed, so it is counting.
        assertNotEquals(shown, a.callTimer.getText().toString());
        assertFalse(a.isFinishing());
        a = start(MessengerCallingActivity.class).get();
        a.cancelButton.performClick();
        assertFalse(a.ringtone.isPlaying());
        assertTrue(a.isFinishing());
    }

    @Test
    public void answeredCallTimesUntilEnded() {
        AudioCallPlayAct a = start(AudioCallPlayAct.class).get();
        idle(2000);
        // The Chronometer shows MM:SS, so 2000 ms of fake time gives "00:02". It counts only
        // because start made the window visible.
        assertEquals("00:02", ((Chronometer) a.findViewById(R.id.chronometer2)).getText().toString());
        a.endCallButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void videoCallRingsOverBackCamera() {
        VideoCallActivity a = start(VideoCallActivity.class).get();
        // The screen opens the back camera, id 0.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The preview placed first in the container holds that same camera.
        assertSame(a.camera, ((CameraPreview) a.cameraContainer.getChildAt(0)).camera);
        assertTrue(a.ringtone.isPlaying());
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // Kept before accepting so the released camera can still be checked afterwards.
        Camera held = a.camera;
        a.findViewById(R.id.acceptCall).performClick();
        assertTrue(shadowOf(held).isReleased());
        assertFalse(a.ringtone.isPlaying());
        assertEquals(VideoCallAcceptActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void videoCallDeniedOrBackWhenSet() {
        VideoCallActivity a = start(VideoCallActivity.class).get();
        a.findViewById(R.id.denyCall).performClick();
        assertFalse(a.ringtone.isPlaying());
        assertTrue(a.isFinishing());
        // With this flag set, back finishes the ringing video screen instead of being ignored.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("KEY_IS_SET_CALLING", true).commit();
        ActivityController<VideoCallActivity> c = start(VideoCallActivity.class);
        a = c.get();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // After full teardown the ringtone must no longer play.
        c.pause().stop().destroy();
        assertFalse(a.ringtone.isPlaying());
    }

    @Test
    public void callScreensOpenWithoutBackCameraOrRingtone() {
        // With no camera info at all, both video screens keep a null camera, and ringing still
        // works.
        ShadowCamera.clearCameraInfo();
        VideoCallActivity v = start(VideoCallActivity.class).get();
        assertNull(v.camera);
        assertTrue(v.ringtone.isPlaying());
        VideoCallAcceptActivity accepted = start(VideoCallAcceptActivity.class).get();
        assertNull(accepted.camera);
        // Drops the ringtone media from setUp, so the ringtone field stays null. Reject and deny
        // must still finish without using it.
        ShadowMediaPlayer.resetStaticState();
        WhatsappCallingActivity w = start(WhatsappCallingActivity.class).get();
        assertNull(w.ringtone);
        w.rejectButton.performClick();
        assertTrue(w.isFinishing());
        v = start(VideoCallActivity.class).get();
        assertNull(v.ringtone);
        v.findViewById(R.id.denyCall).performClick();
        assertTrue(v.isFinishing());
    }

    @Test
    public void videoCallLoopsAndPreviewDrags() {
        ActivityController<VideoCallAcceptActivity> c = start(VideoCallAcceptActivity.class);
        VideoCallAcceptActivity a = c.get();
        ShadowVideoView v = shadowOf(a.videoView);
        assertEquals("android.resource://" + a.getPackageName() + "/" + R.raw.call, v.getVideoURIString());
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        // On completion the video starts again, so it loops.
        v.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        // Pausing the activity stops the video, and resuming starts it again.
        c.pause();
        assertEquals(ShadowVideoView.STOP, v.getCurrentVideoState());
        c.resume();
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        View p = a.cameraContainer;
        assertSame(a.camera, ((CameraPreview) ((android.view.ViewGroup) p).getChildAt(0)).camera);
        float x = p.getX(), y = p.getY();
        // Down at (50, 60) and a move to (80, 100) is a drag of (30, 40), which must move the
        // preview container by the same amount.
        p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 60, 0));
        p.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 80, 100, 0));
        // Runs anything the move posted before the position is read.
        idle(0);
        assertEquals(x + 30, p.getX(), 0.01);
        assertEquals(y + 40, p.getY(), 0.01);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.denyButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void micAndVolumeSwapIcons() {
        VideoCallAcceptActivity a = start(VideoCallAcceptActivity.class).get();
        // Click order trace: the first mic click shows mic and the second mic_off; the first
        // volume click shows volume and the second ic_volume.
        int[] icons = {R.drawable.mic, R.drawable.mic_off, R.drawable.volume, R.drawable.ic_volume};
        for (int i = 0; i < 4; i++) {
            ImageView b = i < 2 ? a.micButton : a.volumeButton;
            b.performClick();
            // getCreatedFromResId names the resource the current drawable was loaded from.
            assertEquals(icons[i], shadowOf(b.getDrawable()).getCreatedFromResId());
        }
    }
}
