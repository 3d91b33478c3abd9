// Stand-in for Google Mobile Ads' LoadAdError: an ad error reported by a failed load.
package d3;

public final class k_2 extends a_2 {
  public k_2(String b) {
    super(b);
  }
}
