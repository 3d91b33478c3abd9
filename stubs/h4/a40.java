// Stand-in for Google Mobile Ads' native ad: a blank ad with no assets; clicks go to its loader's AdListener.
package h4;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

/**
 * Unlike a served native ad, every string getter here returns null and the star rating -1. Clicks
 * reach the listener only until a() is called.
 */
public final class a40 extends q3.b_2 {
  public final Assets a = new Assets();
  public Icon c;
  private final zq mediaContent = new zq();
  private final d3.c_2 listener;
  private boolean destroyed;

  public a40(d3.c_2 listener) {
    this.listener = listener;
  }

  @Override
  public void a() {
    destroyed = true;
  }

  @Override
  public String b() {
    return null;
  }

  @Override
  public zq c() {
    return mediaContent;
  }

  @Override
  public String d() {
    return null;
  }

  @Override
  public String e() {
    return null;
  }

  public void recordClick() {
    if (!destroyed && listener != null) listener.E();
  }

  public static final class Assets {
    public String b() throws RemoteException {
      return null;
    }

    public String f() throws RemoteException {
      return null;
    }

    public String g() throws RemoteException {
      return null;
    }

    public double j() throws RemoteException {
      return -1;
    }
  }

  public static final class Icon {
    public Drawable b;
  }
}
