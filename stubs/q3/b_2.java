// Stand-in for Google Mobile Ads' NativeAd and its OnNativeAdLoadedListener (c_2).
package q3;

import h4.a40;
import h4.zq;

public abstract class b_2 {
  public abstract void a();

  public abstract String b();

  public abstract zq c();

  public abstract String d();

  public abstract String e();

  public interface c_2 {
    void a(a40 ad);
  }
}
