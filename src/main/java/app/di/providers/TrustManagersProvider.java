/*
 * Supplies the platform's default trust managers for TLS setup; the module is only null-checked.
 */
package app.di.providers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Objects;

import javax.inject.Provider;
import javax.net.ssl.TrustManagerFactory;

public final class TrustManagersProvider implements Provider {
   public final AssistedFactoriesModule module;

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory load the platform's default trust store.
         factory.init((KeyStore) null);
         return factory.getTrustManagers();
      } catch (GeneralSecurityException e) {
         // Wrapping the checked exception lets get(), which declares none, still report the
         // failure.
         throw new IllegalStateException(e);
      }
   }

   public TrustManagersProvider(AssistedFactoriesModule module) {
      this.module = module;
   }
}
