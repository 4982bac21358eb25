package app.di.providers;

import javax.inject.Provider;

public final class DssClientProvider implements Provider {
  public final AppModule module;
  public final Provider<m0.d.a.a.a> credentials;

  public DssClientProvider(AppModule module, Provider<m0.d.a.a.a> credentials) {
    this.module = module;
    this.credentials = credentials;
  }

  /**
   * Resolves the credentials on every call and builds a new instance from them.
   */
  @Override public Object get() {
    m0.d.a.a.a credentials = this.credentials.get();
    return new m0.d.a.a.b(credentials);
  }
}
