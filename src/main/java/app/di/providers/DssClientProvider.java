/*
 * Supplies an OkHttp DigestAuthenticator built around digest Credentials taken from an injected
 * provider.
 */
package app.di.providers;

import javax.inject.Provider;

public final class DssClientProvider implements Provider {
  public final AppModule module;
  public final Provider<com.burgstaller.okhttp.digest.Credentials> credentials;

  public DssClientProvider(AppModule module, Provider<com.burgstaller.okhttp.digest.Credentials> credentials) {
    this.module = module;
    this.credentials = credentials;
  }

  /**
   * A new authenticator is created per call, each holding whatever Credentials object the provider
   * returns at that time.
   */
  @Override public Object get() {
    com.burgstaller.okhttp.digest.Credentials credentials = this.credentials.get();
    return new com.burgstaller.okhttp.digest.DigestAuthenticator(credentials);
  }
}
