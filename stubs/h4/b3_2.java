// Stand-in for Google Mobile Ads' request converter: a(ctx, request) gives what the loader client loads.
package h4;

import android.content.Context;

public final class b3_2 {
  public static rq a(Context context, rq request) {
    return request;
  }
}
