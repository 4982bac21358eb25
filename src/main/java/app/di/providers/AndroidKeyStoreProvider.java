/*
 * Supplies a loaded Android Keystore for injection: get() asks the JCA for the "AndroidKeyStore"
 * type, loads it, and returns it. Any failure is rethrown through sneakyThrow, so callers see the
 * original exception type.
 */
package app.di.providers;

import java.security.KeyStore;

import javax.inject.Provider;

public final class AndroidKeyStoreProvider implements Provider {
    public final KeyStoreModule module;

    public AndroidKeyStoreProvider(KeyStoreModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A KeyStore must be loaded before it can be queried. The single null argument selects
            // the LoadStoreParameter overload, which is the form the Android keystore takes.
            keyStore.load(null);
            return keyStore;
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
