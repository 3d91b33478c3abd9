package app.session;

import e7.p0_2;

import h7.b_2$a;

import java.util.concurrent.ExecutorService;

/**
 * Calls the provider once it becomes available.
 * */
public final class TokenRevokeTask implements v7.a_2.a_3 {
  public final ExecutorService executor;

  public TokenRevokeTask(b_2$a executor, p0_2.b_2 callback) {
    this.executor = executor;
  }

  /**
   * Calls b() on the provider as soon as the deferred source delivers it.
   */
  @Override
  public final void a(v7.b_2 update) {
    ((h6.a_2) update.get()).b();
  }
}
