// Stand-in for the secondary failure listener: passes the message to the callback on its executor.
package q2;

import e7.g_2;

import j1.r_2;

public final class b_2 implements t4.e_2 {
  private final g_2 callback;

  public b_2(g_2 callback) {
    this.callback = callback;
  }

  @Override
  public void f(Exception e) {
    callback.a.execute(new r_2(1, callback.b, e.getMessage()));
  }
}
