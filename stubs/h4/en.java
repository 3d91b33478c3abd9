// Stand-in for Google Mobile Ads' wrapper of an AdListener.
package h4;

import d3.c_2;

public final class en {
  final c_2 a;

  public en(c_2 a) {
    this.a = a;
  }
}
