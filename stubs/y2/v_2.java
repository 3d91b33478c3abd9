// Stand-in for the success listener that hands the token to the callback.
package y2;

import e7.g_2;

public class v_2 implements t4.f_2 {
  private final g_2 callback;

  public v_2(g_2 callback) {
    this.callback = callback;
  }

  @Override
  public void a(Object result) {
    callback.a((String) result);
  }
}
