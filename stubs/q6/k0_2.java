// Stand-in for the success listener that hands the secondary token to the callback.
package q6;

import e7.g_2;

public final class k0_2 implements t4.f_2 {
  private final g_2 callback;

  public k0_2(g_2 callback) {
    this.callback = callback;
  }

  @Override
  public void a(Object result) {
    callback.a((String) result);
  }
}
