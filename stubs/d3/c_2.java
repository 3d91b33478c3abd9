// Stand-in for Google Mobile Ads' AdListener: E() a click, c(error) a failed load.
package d3;

public abstract class c_2 {
  public void E() {}

  public void c(k_2 error) {}
}
