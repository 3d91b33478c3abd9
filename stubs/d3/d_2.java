// Stand-in for Google Mobile Ads' FullScreenContentCallback: a() dismissed, c(error) failed to show, e() showed.
package d3;

public abstract class d_2 {
  public void a() {}

  public void c(a_2 error) {}

  public void e() {}
}
