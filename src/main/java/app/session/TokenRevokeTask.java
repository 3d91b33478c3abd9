/*
 * Once the deferred h6.a_2 provider resolves, handle fetches the instance and calls its b method.
 */
package app.session;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import e7.p0_2;

import h7.b_2$a;

import java.util.concurrent.ExecutorService;

/**
 * Calls the provider once it becomes available.
 * */
public final class TokenRevokeTask implements Deferred.DeferredHandler<h6.a_2> {
  public final ExecutorService executor;

  public TokenRevokeTask(b_2$a executor, p0_2.b_2 callback) {
    this.executor = executor;
  }

  @Override
  public final void handle(Provider<h6.a_2> update) {
    // The Deferred calls this handler only after the provider resolves.
    update.get().b();
  }
}
