// Stand-in for Google Mobile Ads' native ad loader client: L1 answers on the main looper, no network.
package h4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d3.k_2;

public final class cr {
  private final dr settings;

  public cr(dr settings) {
    this.settings = settings;
  }

  /**
   * Any non-empty id gets a blank ad; the SDK can also fail with no fill.
   */
  public void L1(rq request) throws RemoteException {
    String adUnitId = settings.a;
    b40 loaded = settings.b;
    en listener = settings.c;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        if (listener != null) listener.a.c(new k_2("The ad unit id is empty."));
      } else if (loaded != null) {
        loaded.a.a(new a40(listener == null ? null : listener.a));
      }
    });
  }
}
