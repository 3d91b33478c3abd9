// Stand-in for the secondary token listener: stores the delivered provider in cachedToken.
package s0;

import app.session.SecondaryCredentialProvider;

public final class c_2 implements v7.a_2.a_3 {
  private final SecondaryCredentialProvider provider;

  public c_2(SecondaryCredentialProvider provider) {
    this.provider = provider;
  }

  @Override
  public void a(v7.b_2 update) {
    provider.cachedToken.set((j6.a_2) update.get());
  }
}
