package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.torleno.addams.fakecall.prankcall.videochat.fakechat.MainActivity;

/**
 * Interstitial callback for startWithAd. Each override clears AdHelper.interstitialAd, so a used
 * ad is never shown again.
 */
public final class AdIntentCallback extends d3.d_2 {
      public final Activity activity;
      public final Intent intent;
      public final String adUnitId;

      public AdIntentCallback(MainActivity mainActivity, Intent intent) {
         this.activity = mainActivity;
         this.intent = intent;
         // The reload after dismissal uses the interstitial id that MainActivity loads with.
         this.adUnitId = PreferenceManager.getDefaultSharedPreferences(mainActivity).getString("inters", "");
      }

      @Override
      public void a() {
         // This must be cleared first, because loadInterstitial does nothing while an ad is held.
         // Afterwards the counter moves from 1 to 2.
         AdHelper.interstitialAd = null;
         activity.startActivity(intent);
         AdHelper.loadInterstitial(activity, adUnitId);
         AdHelper.adCounter++;
      }

      @Override
      public void c(d3.a_2 error) {
         AdHelper.interstitialAd = null;
         // startWithAd has returned without starting the intent, so a failed show starts it here.
         activity.startActivity(intent);
      }

      @Override
      public void e() {
         AdHelper.interstitialAd = null;
      }
   }
