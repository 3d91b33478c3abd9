/*
 * Ad listener whose only override, E, records a click through ProgressScreen_Activity.logAdClick.
 */
package app.ads;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.ProgressScreen_Activity;

public final class DismissAdListener extends d3.c_2 {
   public DismissAdListener() {
   }

   @Override
   public void E() {
      ProgressScreen_Activity.logAdClick();
   }
}
