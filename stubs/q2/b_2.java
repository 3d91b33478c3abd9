// Stand-in for the secondary failure listener: passes the message to the callback on its executor.
package q2;

import com.google.android.gms.tasks.OnFailureListener;

import e7.g_2;

import j1.r_2;

public final class b_2 implements OnFailureListener {
  private final g_2 callback;

  public b_2(g_2 callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(Exception e) {
    callback.a.execute(new r_2(1, callback.b, e.getMessage()));
  }
}
