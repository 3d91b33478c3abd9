package app.session;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stores the provider in the owning {@link CredentialProvider} once it becomes available.
 * */
public final class SessionTokenListener implements Deferred.DeferredHandler<h6.a_2> {
  public final CredentialProvider provider;

  public SessionTokenListener(CredentialProvider provider) {
    this.provider = provider;
  }

  @Override
  public final void handle(Provider<h6.a_2> update) {
    // Overwrites any earlier value, so the most recently delivered provider is the one b() uses.
    provider.cachedToken.set(update.get());
  }
}
