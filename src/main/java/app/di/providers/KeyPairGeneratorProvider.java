/*
 * Creates an RSA KeyPairGenerator backed by the Android Keystore and configured for the
 * "ENCRYPTION_KEY" alias. The parameter spec depends on the platform: below API 23 it uses the
 * older KeyPairGeneratorSpec with a certificate subject, serial and validity window. From API 23
 * it uses KeyGenParameterSpec for encryption and decryption with ECB block mode and PKCS1 padding.
 * The generator is only initialized here; key generation happens later, when a caller invokes
 * generateKeyPair.
 */
package app.di.providers;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.inject.Provider;
import javax.security.auth.x500.X500Principal;

public final class KeyPairGeneratorProvider implements Provider {
  public final KeyStoreModule module;

  public final Provider<Context> context;

  public KeyPairGeneratorProvider(KeyStoreModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override public Object get() {
    try {
      Context context = this.context.get();
      // The "AndroidKeyStore" provider makes the generator produce keys inside the platform
      // keystore rather than in process memory.
      KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
      AlgorithmParameterSpec spec;
      if (Build.VERSION.SDK_INT < 23) {
        // Legacy spec with a self-signed certificate valid for 20 years
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // For example, a start date in year N gives an end date in year N+20, in the same month
        // and day.
        endDate.add(Calendar.YEAR, 20);
        spec = new KeyPairGeneratorSpec.Builder(context)
            .setAlias("ENCRYPTION_KEY")
            .setSerialNumber(BigInteger.ONE)
            .setSubject(new X500Principal("CN=ENCRYPTION_KEY CA Certificate"))
            .setStartDate(startDate.getTime())
            .setEndDate(endDate.getTime())
            .build();
      } else {
        spec = new KeyGenParameterSpec.Builder("ENCRYPTION_KEY",
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes("ECB")
            .setEncryptionPaddings("PKCS1Padding")
            .build();
      }
      // Initialization must come before generateKeyPair on the returned generator, otherwise the
      // generator has no parameters to use.
      keyPairGenerator.initialize(spec);
      return keyPairGenerator;
    } catch (Throwable thrown) {
      // Checked exceptions from getInstance or initialize, such as an unknown algorithm or
      // provider, leave get() unwrapped even though it declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions unwrapped.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
