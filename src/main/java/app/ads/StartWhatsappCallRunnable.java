/*
 * Runnable that launches WhatsappCallingActivity from the held TimeThemeSelectActivity. It has no
 * other effect, so the timing of that screen rests entirely with its caller.
 */
package app.ads;

import android.content.Intent;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.TimeThemeSelectActivity;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.WhatsappCallingActivity;

public final class StartWhatsappCallRunnable implements Runnable {
      public final TimeThemeSelectActivity activity;

      public StartWhatsappCallRunnable(final TimeThemeSelectActivity timeThemeSelectActivity) {
         this.activity = timeThemeSelectActivity;
      }

      @Override
      public void run() {
         Intent intent = new Intent(this.activity, WhatsappCallingActivity.class);
         activity.startActivity(intent);
      }
   }
