/*
 * Supplies a new OkHttp digest Credentials object, built from two fixed string literals, on each
 * get() call.
 */
package app.di.providers;

import javax.inject.Provider;

public final class CredentialsProvider implements Provider {
  public final AppModule module;

  public CredentialsProvider(AppModule module) {
    this.module = module;
  }

  @Override public Object get() {
    return new com.burgstaller.okhttp.digest.Credentials("<username>", "<password>");
  }
}
