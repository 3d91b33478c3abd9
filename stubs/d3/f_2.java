// Stand-in for Google Mobile Ads' AdRequest and its Builder (a_2).
package d3;

public final class f_2 {
  public f_2(a_2 builder) {}

  public static final class a_2 {}
}
