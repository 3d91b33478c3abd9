// Stand-in for the secondary token listener: stores the delivered provider in cachedToken.
package s0;

import app.session.SecondaryCredentialProvider;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class c_2 implements Deferred.DeferredHandler<j6.a_2> {
  private final SecondaryCredentialProvider provider;

  public c_2(SecondaryCredentialProvider provider) {
    this.provider = provider;
  }

  @Override
  public void handle(Provider<j6.a_2> update) {
    provider.cachedToken.set(update.get());
  }
}
