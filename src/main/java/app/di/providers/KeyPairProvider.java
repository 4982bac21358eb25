/*
 * Produces an RsaCipher around an RSA key pair stored under the "ENCRYPTION_KEY" alias. It reads
 * the private key and the certificate's public key from the holder's KeyStore. It reuses them when
 * both are present and otherwise asks the holder's generator for a new pair.
 */
package app.di.providers;

import app.home.RsaCipher;
import app.data.realm.KeyStoreHolder;

import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

import javax.inject.Provider;

public final class KeyPairProvider implements Provider {
  public final KeyStoreModule module;

  public final Provider<KeyStoreHolder> keyStoreHelper;

  public KeyPairProvider(KeyStoreModule module, Provider<KeyStoreHolder> keyStoreHelper) {
    this.module = module;
    this.keyStoreHelper = keyStoreHelper;
  }

  @Override public Object get() {
    try {
      KeyStoreHolder keyStoreHelper = this.keyStoreHelper.get();
      KeyStore keyStore = keyStoreHelper.keyStore;
      PublicKey publicKey = null;
      // Reads the key with a null password. The cast throws ClassCastException if the alias holds
      // a non-private key; that exception is rethrown below.
      PrivateKey privateKey = (PrivateKey) keyStore.getKey("ENCRYPTION_KEY", null);
      Certificate certificate = keyStoreHelper.keyStore.getCertificate("ENCRYPTION_KEY");
      // A missing certificate leaves publicKey null, which then forces the generation branch
      // below.
      if (certificate != null) {
        publicKey = certificate.getPublicKey();
      }
      // Reuse the stored key pair when both halves exist, otherwise generate a new one
      KeyPair pair;
      if (privateKey != null && publicKey != null) {
        pair = new KeyPair(publicKey, privateKey);
      } else {
        // For example, a stored private key with no certificate still lands here, so a new pair
        // replaces the one that is only half present.
        pair = keyStoreHelper.keyPairGenerator.generateKeyPair();
      }
      return new RsaCipher(pair);
    } catch (Throwable thrown) {
      // Keystore exceptions such as KeyStoreException or UnrecoverableKeyException propagate
      // unchanged from get().
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions unwrapped.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
