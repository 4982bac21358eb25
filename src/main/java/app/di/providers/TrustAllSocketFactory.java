/*
 * Produces an SSLSocketFactory from an "SSL" SSLContext initialised with the trust managers from
 * the injected provider. The trust manager array is fetched on each get() call, and a fresh
 * context and factory are created each time. Any checked exception from the JCA calls is rethrown
 * unchanged through sneakyThrow.
 */
package app.di.providers;

import java.security.SecureRandom;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class TrustAllSocketFactory implements Provider {
    public final AssistedFactoriesModule module;

    public final Provider<TrustManager[]> trustManagersProvider;

    public TrustAllSocketFactory(AssistedFactoriesModule module, Provider<TrustManager[]> trustManagersProvider) {
        this.module = module;
        this.trustManagersProvider = trustManagersProvider;
    }

    @Override
    public Object get() {
        try {
            TrustManager[] trustManagers = trustManagersProvider.get();
            // getInstance throws NoSuchAlgorithmException if no security provider offers the "SSL"
            // protocol name.
            SSLContext instance = SSLContext.getInstance("SSL");
            // A null key manager array makes JSSE fall back to the highest-priority provider's
            // default key managers. A new SecureRandom seeds the context.
            instance.init(null, trustManagers, new SecureRandom());
            return instance.getSocketFactory();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since get() cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
