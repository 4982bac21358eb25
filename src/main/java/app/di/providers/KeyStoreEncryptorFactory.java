/*
 * Pairs a KeyStore and a KeyPairGenerator, each taken from its own provider, into a new
 * KeyStoreHolder on every get() call. Neither dependency is resolved until get() runs.
 */
package app.di.providers;

import app.data.realm.KeyStoreHolder;

import java.security.KeyPairGenerator;
import java.security.KeyStore;

import javax.inject.Provider;

public final class KeyStoreEncryptorFactory implements Provider {
    public final KeyStoreModule module;

    public final Provider<KeyPairGenerator> keyPairGeneratorProvider;

    public final Provider<KeyStore> keyStoreProvider;

    public KeyStoreEncryptorFactory(KeyStoreModule module, Provider<KeyPairGenerator> keyPairGeneratorProvider, Provider<KeyStore> keyStoreProvider) {
        this.module = module;
        this.keyPairGeneratorProvider = keyPairGeneratorProvider;
        this.keyStoreProvider = keyStoreProvider;
    }

    @Override
    public Object get() {
        KeyPairGenerator keyPairGenerator = keyPairGeneratorProvider.get();
        KeyStore keyStore = keyStoreProvider.get();
        // The constructor takes the keystore first and the generator second, the reverse of the
        // order in which they were resolved above.
        return new KeyStoreHolder(keyStore, keyPairGenerator);
    }
}
