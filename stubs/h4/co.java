// Stand-in for Google Mobile Ads' task that creates a native ad loader builder (yo).
package h4;

import android.content.Context;

public final class co {
  private final String adUnitId;

  public co(fo clientFactory, Context context, String adUnitId, n10 adapterCreator) {
    this.adUnitId = adUnitId;
  }

  public Object d(Context context, boolean unused) {
    return new yo(adUnitId);
  }
}
