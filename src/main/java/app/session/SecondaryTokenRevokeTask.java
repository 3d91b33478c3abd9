/*
 * Once the deferred j6.a_2 provider resolves, handle fetches the instance and calls its a method.
 */
package app.session;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import e7.p0_2;

import h7.b_2$a;

import java.util.concurrent.ExecutorService;

/**
 * Calls the secondary provider once it becomes available.
 * */
public final class SecondaryTokenRevokeTask implements Deferred.DeferredHandler<j6.a_2> {
  public final ExecutorService executor;

  public SecondaryTokenRevokeTask(b_2$a executor, p0_2.b_2 callback) {
    this.executor = executor;
  }

  @Override
  public final void handle(Provider<j6.a_2> update) {
    // The Deferred calls this handler only after the provider resolves.
    update.get().a();
  }
}
