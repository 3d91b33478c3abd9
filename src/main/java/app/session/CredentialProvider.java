/*
 * Exposes an h6.a_2 provider that arrives later through a Deferred. The constructor registers
 * SessionTokenListener, which copies the resolved instance into cachedToken. Method b reads that
 * cache, and a waits for the provider and then calls its b method through TokenRevokeTask.
 */
package app.session;

import android.annotation.SuppressLint;

import com.google.firebase.inject.Deferred;

import e7.p0_2;

import h7.b_2$a;

import java.util.concurrent.atomic.AtomicReference;

import y2.v_2;

/**
 * Supplies tokens from a deferred {@link h6.a_2} provider.
 * */
public final class CredentialProvider implements p0_2 {
  public final Deferred<h6.a_2> tokenSource;
  public final AtomicReference<h6.a_2> cachedToken;

  public CredentialProvider(Deferred<h6.a_2> tokenSource) {
    this.tokenSource = tokenSource;
    this.cachedToken = new AtomicReference<>();

    // Until the Deferred resolves, cachedToken stays null and b answers its callback with null.
    SessionTokenListener listener = new SessionTokenListener(this);
    this.tokenSource.whenAvailable(listener);
  }

  @Override
  public final void a(b_2$a executor, p0_2.b_2 callback) {
    TokenRevokeTask task = new TokenRevokeTask(executor, callback);
    this.tokenSource.whenAvailable(task);
  }

  @Override
  @SuppressLint("TaskMainThread")
  public final void b(boolean includingCachedToken, e7.g_2 callback) {
    h6.a_2 token = this.cachedToken.get();
    // The cache is set only once SessionTokenListener has run. A failed task goes to
    // FailureDispatcher, which posts the exception message on the callback's executor.
    if (token != null) {
      token.a().addOnSuccessListener(new v_2(callback)).addOnFailureListener(new FailureDispatcher(callback));
    } else {
      callback.a(null);
    }
  }
}
