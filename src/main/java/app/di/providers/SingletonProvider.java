/*
 * Supplies the hostname verifier held in AppHostnameVerifier.INSTANCE rather than creating a new
 * one.
 */
package app.di.providers;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
  public final AppModule module;

  public SingletonProvider(AppModule module) {
    this.module = module;
  }

  @Override public Object get() {
    return AppHostnameVerifier.INSTANCE;
  }
}
