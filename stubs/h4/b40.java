// Stand-in for Google Mobile Ads' wrapper of an OnNativeAdLoadedListener.
package h4;

public final class b40 {
  final q3.b_2.c_2 a;

  public b40(q3.b_2.c_2 a) {
    this.a = a;
  }
}
