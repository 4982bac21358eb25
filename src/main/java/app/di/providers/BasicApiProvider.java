/*
 * Returns a new ApartmentPathInterceptor on every get(); the module reference is only checked for
 * null before construction.
 */
package app.di.providers;

import app.account.remote.ApartmentPathInterceptor;

import java.util.Objects;

import javax.inject.Provider;

public final class BasicApiProvider implements Provider {
   public final AssistedFactoriesModule module;

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      return new ApartmentPathInterceptor();
   }

   public BasicApiProvider(AssistedFactoriesModule module) {
      this.module = module;
   }
}
