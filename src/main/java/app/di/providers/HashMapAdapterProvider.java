/*
 * Supplies a new HashMapAdapter on each get() call. MoshiProvider takes it in to register on its
 * Moshi builder.
 */
package app.di.providers;

import ch.galterel.androidenduser.model.api.adapters.HashMapAdapter;

import javax.inject.Provider;

public final class HashMapAdapterProvider implements Provider {
  public final AppModule module;

  public HashMapAdapterProvider(AppModule module) {
    this.module = module;
  }

  @Override public Object get() {
    return new HashMapAdapter();
  }
}
