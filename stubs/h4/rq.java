// Stand-in for Google Mobile Ads' request built from a qq; the blank ads ignore its settings.
package h4;

public final class rq {
  public rq(qq config) {}
}
