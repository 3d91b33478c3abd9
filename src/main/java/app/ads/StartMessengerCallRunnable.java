/*
 * Runnable that opens MessengerCallingActivity from the stored TimeThemeSelectActivity. The launch
 * happens only when the runnable runs, so the poster controls any delay.
 */
package app.ads;

import android.content.Intent;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.MessengerCallingActivity;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.TimeThemeSelectActivity;

public final class StartMessengerCallRunnable implements Runnable {
      public final TimeThemeSelectActivity activity;

      public StartMessengerCallRunnable(final TimeThemeSelectActivity timeThemeSelectActivity) {
         this.activity = timeThemeSelectActivity;
      }

      @Override
      public void run() {
         Intent intent = new Intent(this.activity, MessengerCallingActivity.class);
         activity.startActivity(intent);
      }
   }
