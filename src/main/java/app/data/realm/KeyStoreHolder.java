/*
 * Bundles a KeyStore with a KeyPairGenerator so both travel as one value; the final fields fix
 * both references at construction.
 */
package app.data.realm;

import androidx.annotation.NonNull;

import java.security.KeyPairGenerator;
import java.security.KeyStore;

public final class KeyStoreHolder {

  @NonNull
  public final KeyStore keyStore;

  @NonNull
  public final KeyPairGenerator keyPairGenerator;

  public KeyStoreHolder(@NonNull KeyStore keyStore,
                        @NonNull KeyPairGenerator keyPairGenerator) {
    super();
    this.keyStore = keyStore;
    this.keyPairGenerator = keyPairGenerator;
  }
}
