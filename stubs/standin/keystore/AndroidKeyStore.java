// Stand-in for the device's "AndroidKeyStore" security provider, which Android registers in every app
// process and the JVM does not have: RSA key pairs with a self-signed certificate, kept in memory per
// alias. The host registers it (build-tools/android-keystore.security, surefire's argLine).
package standin.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.tls.HeldCertificate;

/**
 * Only RSA key pairs are offered here; Android's provider also generates EC key pairs and secret
 * keys such as AES.
 */
public final class AndroidKeyStore extends Provider {

    static final Map<String, HeldCertificate> ENTRIES = new ConcurrentHashMap<>();

    public AndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "In-memory stand-in for Android's keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        /**
         * Ignored here, while Android's generator throws IllegalArgumentException and requires a
         * parameter spec.
         */
        @Override
        public void initialize(int keysize, SecureRandom random) {
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // KeyGenParameterSpec and the older KeyPairGeneratorSpec both name the alias so.
                Method getter = params.getClass().getMethod("getKeystoreAlias");
                alias = (String) getter.invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            // This is always a 2048-bit RSA key whose certificate names the alias. Any key size,
            // subject or validity in the spec is ignored, while Android honours them.
            HeldCertificate held = new HeldCertificate.Builder().rsa2048().commonName(alias).build();
            ENTRIES.put(alias, held);
            return held.keyPair();
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            HeldCertificate held = ENTRIES.get(alias);
            return held == null ? null : held.keyPair().getPrivate();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            HeldCertificate held = ENTRIES.get(alias);
            return held == null ? null : held.certificate();
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Returns a new date on each call, not the time the key was made as on Android.
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Does nothing here, while Android's keystore cannot be written to a stream and throws
         * UnsupportedOperationException.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
