// Stand-in for Google Mobile Ads' AdError: b says what went wrong.
package d3;

public class a_2 {
  public final String b;

  public a_2(String b) {
    this.b = b;
  }
}
