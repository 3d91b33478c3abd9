/*
 * Holds ad state in static fields shared across activities and works it from three entry points.
 * loadInterstitial fills interstitialAd through a callback, and isLoading keeps a second load from
 * starting while one is pending. startWithAd uses adCounter to decide whether to show that
 * interstitial before starting an intent; when it shows it, AdIntentCallback starts the intent
 * instead. loadNativeAd builds a loader whose listener stores the new ad in nativeAd, inflates the
 * given layout into fl_adplaceholder and fills it with populateAdView, which sets each asset view
 * and hides most of those whose value is missing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.MainActivity;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.ProgressScreen_Activity;
import com.torleno.addams.fakecall.prankcall.videochat.fakechat.R;

import d3.q_2;

import h4.a40;
import h4.b3_2;
import h4.b40;
import h4.co;
import h4.cr;
import h4.dr;
import h4.en;
import h4.fo;
import h4.ho;
import h4.n10;
import h4.qq;
import h4.rq;
import h4.yo;
import h4.zq;

import l3.g1_2;

public final class AdHelper {
   /**
    * Interstitial ready to show, or null. Every override in AdFinishCallback and AdIntentCallback
    * sets it back to null, and loadInterstitial only loads while it is null.
    */
   public static m3.a_2 interstitialAd;
   /**
    * Built once in the static initializer below and reused for every interstitial load.
    */
   public static d3.f_2 adRequest;
   /**
    * Position in the startWithAd cycle. Besides startWithAd, AdIntentCallback.a also changes it,
    * adding one after the ad is shown.
    */
   public static int adCounter = 0;
   /**
    * Set before a load begins and cleared in both callback branches, so calls made in between
    * return without loading.
    */
   public static boolean isLoading = false;
   public static q3.b_2 nativeAd;

   public static void loadInterstitial(Activity activity, String adUnitId) {
      if (!isLoading && interstitialAd == null) {
         isLoading = true;
         // Both branches clear isLoading. b drops any held ad, while d stores the loaded object
         // cast to m3.a_2.
         m3.a_2.b(activity, adUnitId, adRequest, new m3.b_2() {
            @Override
            public void b(d3.k_2 error) {
               interstitialAd = null;
               isLoading = false;
            }

            @Override
            public void d(Object loadedAd) {
               interstitialAd = (m3.a_2) loadedAd;
               isLoading = false;
            }
         });
      }
   }
   static {
      d3.f_2.a_2 builder = new d3.f_2.a_2();
      adRequest = new d3.f_2(builder);
   }

   public AdHelper() {
   }

   /**
    * Worked cycle from 0 with an ad ready: the first call raises the counter to 1 and starts the
    * intent. The second shows the ad and returns, and AdIntentCallback.a then starts the intent
    * and raises the counter to 2. The third resets it to 0 and starts the intent. If no ad is held
    * at 1, the counter stays at 1, so each later call tries again.
    */
   public static void startWithAd(final MainActivity activity, final Intent intent) {
      // The interstitial is only tried when the counter stands at 1; otherwise the counter cycles 0, 1, 2.
      if (adCounter == 1) {
         if (interstitialAd != null) {
            interstitialAd.e(activity);
            ProgressScreen_Activity.logInterstitialImpression(interstitialAd.a());
            // The return skips the startActivity below, because AdIntentCallback starts the intent
            // from a() or c().
            interstitialAd.c(new AdIntentCallback(activity, intent));
            return;
         }
      } else {
         if (adCounter != 2) {
            ++adCounter;
         } else {
            adCounter = 0;
         }
      }
      activity.startActivity(intent);
   }

   /**
    * Rejects a null activity before any loader is built. The rest assumes the activity's layout
    * contains fl_adplaceholder.
    */
   public static void loadNativeAd(final Activity activity, String adUnitId, final int layoutId, final String tag) {
      if (activity == null) {
         throw new NullPointerException("context cannot be null");
      }
      fo clientFactory = ho.f.b;
      n10 adapterCreator = new n10();
      co loaderTask = new co(clientFactory, activity, adUnitId, adapterCreator);
      yo loaderBuilder = (yo)loaderTask.d(activity, false);
      b40 loadedListener = new b40(new q3.b_2.c_2() {
         @Override
         public void a(a40 loadedAd) {
            // For a destroyed, finishing or reconfiguring activity, a() is called on the new ad
            // and nothing is inflated, so nativeAd and the placeholder stay as they were.
            if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
               loadedAd.a();
               return;
            }

            if (nativeAd != null) {
               nativeAd.a();
            }

            nativeAd = loadedAd;
            FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
            // attachToRoot is false, so the placeholder only supplies layout params.
            // removeAllViews followed by addView leaves the new ad as its sole child.
            NativeAdView adView = (NativeAdView)activity.getLayoutInflater().inflate(layoutId, placeholder, false);
            populateAdView(loadedAd, adView);
            ProgressScreen_Activity.logNativeImpression(nativeAd.b(), nativeAd.d(), nativeAd.e(), nativeAd.c().toString(), tag);
            placeholder.removeAllViews();
            placeholder.addView(adView);
         }
      });

      // Each builder step catches its own RemoteException and only logs it, so one failed step
      // does not stop the later steps or the load.
      try {
         loaderBuilder.C0(loadedListener);
      } catch (RemoteException e) {
         g1_2.j("Failed to add google native ad listener", e);
      }

      // Clicks are logged through logAdClick. The failure callback c is empty, so a failed load
      // changes nothing here.
      d3.c_2 adListener = new d3.c_2() {
         @Override
         public void E() {
            ProgressScreen_Activity.logAdClick();
         }

         @Override
         public void c(d3.k_2 error) {
         }
      };

      try {
         loaderBuilder.o3(new en(adListener));
      } catch (RemoteException e) {
         g1_2.j("Failed to set AdListener.", e);
      }

      d3.e_2 adLoader;
      try {
         adLoader = new d3.e_2(activity, loaderBuilder.b());
      } catch (RemoteException e) {
         g1_2.g("Failed to build AdLoader.", e);
         // After a build failure, a loader over cr(dr()) takes its place, so the load step below
         // still has an object to call.
         adLoader = new d3.e_2(activity, new cr(new dr()));
      }

      qq requestBuilder = new qq();
      requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
      rq request = new rq(requestBuilder);

      try {
         adLoader.c.L1(b3_2.a(adLoader.b, request));
      } catch (RemoteException e) {
         g1_2.g("Failed to load ad.", e);
      }

   }

   /**
    * Registers every asset view on adView before filling any of them. Each read through ad.a
    * catches RemoteException, logs it and falls back to null, so for the body, call to action and
    * rating a failed read hides the view just as a missing asset does.
    */
   public static void populateAdView(a40 ad, NativeAdView adView) {
      adView.setMediaView(adView.findViewById(R.id.ad_media));
      adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
      adView.setBodyView(adView.findViewById(R.id.ad_body));
      adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
      adView.setIconView(adView.findViewById(R.id.ad_app_icon));
      adView.setPriceView(adView.findViewById(R.id.ad_price));
      adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
      adView.setStoreView(adView.findViewById(R.id.ad_store));
      adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

      String headline;
      try {
         headline = ad.a.b();
      } catch (RemoteException e) {
         g1_2.g("", e);
         headline = null;
      }

      ((TextView)adView.getHeadlineView()).setText(headline);
      adView.getMediaView().setMediaContent(ad.c());

      String body;
      try {
         body = ad.a.f();
      } catch (RemoteException e) {
         g1_2.g("", e);
         body = null;
      }

      if (body == null) {
         // A missing body is made INVISIBLE, so the view keeps its space in the layout.
         adView.getBodyView().setVisibility(View.INVISIBLE);
      } else {
         String bodyText;
         try {
            bodyText = ad.a.f();
         } catch (RemoteException e) {
            g1_2.g("", e);
            bodyText = null;
         }
         ((TextView)adView.getBodyView()).setText(bodyText);
      }

      String callToAction;
      try {
         callToAction = ad.a.g();
      } catch (RemoteException e) {
         g1_2.g("", e);
         callToAction = null;
      }

      // Call to action, icon, rating and advertiser are also set VISIBLE when present, which
      // undoes an earlier hide on the same view. Body, price and store are never set visible here.
      if (callToAction == null) {
         adView.getCallToActionView().setVisibility(View.INVISIBLE);
      } else {
         adView.getCallToActionView().setVisibility(View.VISIBLE);
         String callToActionText;
         try {
            callToActionText = ad.a.g();
         } catch (RemoteException e) {
            g1_2.g("", e);
            callToActionText = null;
         }
         ((Button)adView.getCallToActionView()).setText(callToActionText);
      }

      if (ad.c == null) {
         // A missing icon is GONE, so unlike the other missing fields it gives up its space.
         adView.getIconView().setVisibility(View.GONE);
      } else {
         ((ImageView)adView.getIconView()).setImageDrawable(ad.c.b);
         adView.getIconView().setVisibility(View.VISIBLE);
      }

      if (ad.d() == null) {
         adView.getPriceView().setVisibility(View.INVISIBLE);
      } else {
         ((TextView)adView.getPriceView()).setText(ad.d());
      }

      if (ad.e() == null) {
         adView.getStoreView().setVisibility(View.INVISIBLE);
      } else {
         ((TextView)adView.getStoreView()).setText(ad.e());
      }

      // A rating of -1.0 means the ad has no star rating.
      Double starRating;
      try {
         double rawRating = ad.a.j();
         if (rawRating == -1.0D) {
            starRating = null;
         } else {
            starRating = rawRating;
         }
      } catch (RemoteException e) {
         g1_2.g("", e);
         starRating = null;
      }

      // For example, a raw rating of 4.5 is read again and shown as 4.5f with the bar visible,
      // while a raw -1.0 hides the bar.
      if (starRating == null) {
         adView.getStarRatingView().setVisibility(View.INVISIBLE);
      } else {
         Double rating = null;
         try {
            double rawRating = ad.a.j();
            if (rawRating != -1.0D) {
               rating = rawRating;
            }
         } catch (RemoteException e) {
            g1_2.g("", e);
         }
         ((RatingBar)adView.getStarRatingView()).setRating(rating.floatValue());
         adView.getStarRatingView().setVisibility(View.VISIBLE);
      }

      if (ad.b() == null) {
         adView.getAdvertiserView().setVisibility(View.INVISIBLE);
      } else {
         ((TextView)adView.getAdvertiserView()).setText(ad.b());
         adView.getAdvertiserView().setVisibility(View.VISIBLE);
      }

      adView.setNativeAd(ad);
      zq mediaContent = ad.c();

      // A non-null h() from the media content is passed to its controller mediaContent.b through
      // b(). A RemoteException is only logged, and the video check below still runs.
      try {
         if (mediaContent.a.h() != null) {
            mediaContent.b.b(mediaContent.a.h());
         }
      } catch (RemoteException e) {
         g1_2.g("Exception occurred while getting video controller", e);
      }

      q_2 videoController = mediaContent.b;
      boolean hasVideo = false;
      // EmptyAdCallback is registered on the controller only when j() returns true. A failed read
      // leaves hasVideo false.
      if (ad.c() != null) {
         zq currentContent = ad.c();

         try {
            hasVideo = currentContent.a.j();
         } catch (RemoteException e) {
            g1_2.g("", e);
         }

         if (hasVideo) {
            videoController.a(new EmptyAdCallback());
         }
      }

   }
}
