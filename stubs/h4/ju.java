// Stand-in for Google Mobile Ads' native ad options; a blank ad uses none of them.
package h4;

public final class ju {
  public ju(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h) {}
}
