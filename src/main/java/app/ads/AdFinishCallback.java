package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.ProgressScreen_Activity;

/**
 * Interstitial callback for ProgressScreen_Activity. Its a() and c() start the next activity and
 * finish the current one, and every override clears the held ad.
 */
public final class AdFinishCallback extends d3.d_2 {
      public final Activity activity;
      public final Intent intent;

      public AdFinishCallback(final ProgressScreen_Activity splashscreen, final Intent intent) {
         this.activity = splashscreen;
         this.intent = intent;
      }

      @Override
      public void a() {
         AdHelper.interstitialAd = null;
         activity.startActivity(intent);
         activity.finish();
      }

      @Override
      public void c(d3.a_2 error) {
         AdHelper.interstitialAd = null;
         activity.startActivity(intent);
         activity.finish();
      }

      @Override
      public void e() {
         AdHelper.interstitialAd = null;
      }
   }
