// Stand-in for Google Mobile Ads' InterstitialAd: a blank ad, loaded and shown without network.
package m3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d3.d_2;
import d3.f_2;
import d3.k_2;

import java.util.UUID;

public final class a_2 {
  private final String responseId = UUID.randomUUID().toString();
  private d_2 callback;

  public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        loadCallback.b(new k_2("The ad unit id is empty."));
      } else {
        loadCallback.d(new a_2());
      }
    });
  }

  public String a() {
    return responseId;
  }

  public void c(d_2 callback) {
    this.callback = callback;
  }

  /**
   * Shows nothing: shown then dismissed are posted back to back, while a real interstitial stays
   * up until closed.
   */
  public void e(Activity activity) {
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (callback != null) callback.e();
    });
    main.post(() -> {
      if (callback != null) callback.a();
    });
  }
}
