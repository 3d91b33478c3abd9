/*
 * Receives a loaded native ad and shows it in the given container, like the listener inside
 * AdHelper.loadNativeAd but with the fixed ad_helper_exit layout and the tag MainActivity. It
 * calls a() on the previous AdHelper.nativeAd, stores the new one, fills the view with
 * populateAdView and logs the impression.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.ProgressScreen_Activity;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.R;

import h4.a40;

public final class NativeAdPlacer implements q3.b_2.c_2 {
   public final Activity activity;
   public final FrameLayout container;
   public final int layoutId;
   public final String tag;

   public NativeAdPlacer(Activity activity, FrameLayout container) {
      this.activity = activity;
      this.layoutId = R.layout.ad_helper_exit;
      this.tag = "MainActivity";
      this.container = container;
   }

   @Override
   public void a(a40 loadedAd) {
      if (AdHelper.nativeAd != null) {
         AdHelper.nativeAd.a();
      }

      AdHelper.nativeAd = loadedAd;
      // Inflated with a null parent, so the layout root's own params are dropped and addView gives
      // it the container's default params.
      NativeAdView adView = (NativeAdView)this.activity.getLayoutInflater().inflate(this.layoutId, null);
      AdHelper.populateAdView(loadedAd, adView);
      ProgressScreen_Activity.logNativeImpression(AdHelper.nativeAd.b(), AdHelper.nativeAd.d(), AdHelper.nativeAd.e(), AdHelper.nativeAd.c().toString(), this.tag);
      this.container.removeAllViews();
      this.container.addView(adView);
   }
}
