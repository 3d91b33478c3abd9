// Stand-in for Google Mobile Ads' AdLoader (native ads) and its Builder (a_2).
package d3;

import android.content.Context;
import android.os.RemoteException;

import h4.b3_2;
import h4.cr;
import h4.dr;
import h4.yo;

import l3.g1_2;

public final class e_2 {
  public final b3_2 a = new b3_2();
  public final Context b;
  public final cr c;

  public e_2(Context b, cr c) {
    this.b = b;
    this.c = c;
  }

  public static final class a_2 {
    private final Context context;
    public final yo b;

    /**
     * This stub stores a null context without checking it, unlike the Google Mobile Ads Builder,
     * which rejects one.
     */
    public a_2(Context context, String adUnitId) {
      this.context = context;
      this.b = new yo(adUnitId);
    }

    public e_2 a() {
      try {
        return new e_2(context, b.b());
      } catch (RemoteException e) {
        g1_2.g("Failed to build AdLoader.", e);
        return new e_2(context, new cr(new dr()));
      }
    }
  }
}
