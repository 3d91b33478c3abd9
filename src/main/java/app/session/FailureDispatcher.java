package app.session;

import com.google.android.gms.tasks.OnFailureListener;

import e7.p0_2;

import j1.r_2;

/**
 * Passes the failure message to the callback on its executor.
 * */
public final class FailureDispatcher implements OnFailureListener {
  public final p0_2.a_2 callback;

  @Override
  public final void onFailure(Exception e) {
    e7.g_2 callback = (e7.g_2) this.callback;
    // Delivery goes through the callback's executor, not the failing thread. The message may be
    // null when the exception has none.
    callback.a.execute(new r_2(1, callback.b, e.getMessage()));
  }

  public FailureDispatcher(e7.g_2 callback) {
    this.callback = callback;
  }
}
