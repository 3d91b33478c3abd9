// Stand-in for Google Mobile Ads' MobileAds: a(ctx, listener) reports initialization on the main looper.
package d3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i3.b_2;

public final class m_2 {
  public static void a(Context context, b_2 listener) {
    // Reports completion at once with no status, unlike the SDK, which initializes first.
    new Handler(Looper.getMainLooper()).post(listener::a);
  }
}
