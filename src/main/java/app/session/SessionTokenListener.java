package app.session;

/**
 * Stores the provider in the owning {@link CredentialProvider} once it becomes available.
 * */
public final class SessionTokenListener implements v7.a_2.a_3 {
  public final CredentialProvider provider;

  public SessionTokenListener(CredentialProvider provider) {
    this.provider = provider;
  }

  @Override
  public final void a(v7.b_2 update) {
    // Overwrites any earlier value, so the most recently delivered provider is the one b() uses.
    provider.cachedToken.set((h6.a_2) update.get());
  }
}
