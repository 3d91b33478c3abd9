/*
 * Runnable that starts AudioCallingActvity from the TimeThemeSelectActivity it holds. It does
 * nothing else, so whoever posts it decides when that screen opens.
 */
package app.ads;

import android.content.Intent;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.AudioCallingActvity;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.TimeThemeSelectActivity;

public final class StartAudioCallRunnable implements Runnable {
      public final TimeThemeSelectActivity activity;

      public StartAudioCallRunnable(final TimeThemeSelectActivity timeThemeSelectActivity) {
         this.activity = timeThemeSelectActivity;
      }

      @Override
      public void run() {
         Intent intent = new Intent(this.activity, AudioCallingActvity.class);
         activity.startActivity(intent);
      }
   }
