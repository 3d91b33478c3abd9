// Stand-in for Google Mobile Ads' internal logger: j warns, g reports an error.
package l3;

import android.util.Log;

public final class g1_2 {
  public static void j(String message, Throwable t) {
    Log.w("Ads", message, t);
  }

  public static void g(String message, Throwable t) {
    Log.e("Ads", message, t);
  }
}
