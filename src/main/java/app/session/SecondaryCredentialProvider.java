/*
 * Exposes a j6.a_2 provider that arrives later through a Deferred. Method b reads the instance
 * from cachedToken and asks it for a task whose result or failure goes to the callback. Method a
 * waits for the provider and then calls its a method through SecondaryTokenRevokeTask.
 */
package app.session;

import android.annotation.SuppressLint;

import com.google.firebase.inject.Deferred;

import e7.p0_2;

import h7.b_2$a;

import java.util.concurrent.atomic.AtomicReference;

import q6.k0_2;

/**
 * Supplies tokens from a deferred {@link j6.a_2} provider.
 * */
public final class SecondaryCredentialProvider implements p0_2 {
  public final Deferred<j6.a_2> tokenSource;
  public final AtomicReference<j6.a_2> cachedToken;

  public SecondaryCredentialProvider(Deferred<j6.a_2> tokenSource) {
    this.tokenSource = tokenSource;
    this.cachedToken = new AtomicReference<>();

    // Hands this instance to s0.c_2, which the Deferred runs once the provider is available.
    s0.c_2 listener = new s0.c_2(this);
    this.tokenSource.whenAvailable(listener);
  }

  @Override
  public final void a(b_2$a executor, p0_2.b_2 callback) {
    SecondaryTokenRevokeTask task = new SecondaryTokenRevokeTask(executor, callback);
    this.tokenSource.whenAvailable(task);
  }

  @Override
  @SuppressLint("TaskMainThread")
  public final void b(boolean includingCachedToken, e7.g_2 callback) {
    j6.a_2 token = this.cachedToken.get();
    // When nothing is cached, the callback gets null at once. Otherwise k0_2 handles a successful
    // result and q2.b_2 handles a failure of the task from b().
    if (token != null) {
      token.b().addOnSuccessListener(new k0_2(callback)).addOnFailureListener(new q2.b_2(callback));
    } else {
      callback.a(null);
    }
  }
}
