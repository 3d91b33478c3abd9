/*
 * Click listener that finishes the AudioCallPlayAct it was built with, whichever view the listener
 * is attached to.
 */
package app.ads;

import android.view.View;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.AudioCallPlayAct;

public final class FinishOnClickListener implements android.view.View.OnClickListener {
   public final AudioCallPlayAct activity;

   public FinishOnClickListener(final AudioCallPlayAct audioCallPlayAct) {
      this.activity = audioCallPlayAct;
   }

   @Override
   public void onClick(final View view) {
      this.activity.finish();
   }
}
