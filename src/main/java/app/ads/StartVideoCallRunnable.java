/*
 * Runnable that starts VideoCallActivity from the held TimeThemeSelectionVideo. It keeps no other
 * state, and when it runs is up to whoever posts it.
 */
package app.ads;

import android.content.Intent;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.TimeThemeSelectionVideo;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.VideoCallActivity;

public final class StartVideoCallRunnable implements Runnable {
      public final TimeThemeSelectionVideo video;

      public StartVideoCallRunnable(final TimeThemeSelectionVideo timeThemeSelectionVideo) {
         this.video = timeThemeSelectionVideo;
      }

      @Override
      public void run() {
         Intent intent = new Intent(this.video, VideoCallActivity.class);
         video.startActivity(intent);
      }
   }
