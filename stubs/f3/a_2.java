// Stand-in for Google Mobile Ads' AppOpenAd and its AppOpenAdLoadCallback (a_3): a blank ad, no network.
package f3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d3.d_2;
import d3.f_2;
import d3.k_2;

public final class a_2 {
  private d_2 callback;

  public static void a(Context context, String adUnitId, f_2 request, a_3 loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        loadCallback.b(new k_2("The ad unit id is empty."));
      } else {
        loadCallback.d(new a_2());
      }
    });
  }

  public void b(d_2 callback) {
    this.callback = callback;
  }

  /**
   * Shows nothing: shown then dismissed are posted back to back, while a real ad stays up until
   * closed.
   */
  public void c(Activity activity) {
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (callback != null) callback.e();
    });
    main.post(() -> {
      if (callback != null) callback.a();
    });
  }

  public interface a_3 {
    void b(k_2 error);

    void d(Object ad);
  }
}
