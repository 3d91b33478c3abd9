// Stand-in for the success listener that hands the secondary token to the callback, as y2.v_2 does.
package q6;

import e7.g_2;

public final class k0_2 extends y2.v_2 {
  public k0_2(g_2 callback) {
    super(callback);
  }
}
