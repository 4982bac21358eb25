/*
 * Encrypts strings with the public half of a key pair and decrypts with the private half, using
 * RSA with PKCS#1 v1.5 padding in ECB mode. Text goes through UTF-8 bytes and the ciphertext
 * travels as Base64, so decrypt accepts what encrypt produces when the same key pair is used. A
 * new Cipher is created on every call, and any failure propagates as the original exception.
 */
package app.home;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyPair;

import javax.crypto.Cipher;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class RsaCipher {

    public RsaCipher(KeyPair keyPair) {
        Intrinsics.checkNotNullParameter(keyPair, "encryptionKey");
        this.keyPair = keyPair;
    }

    public final String encrypt(String rawString) {
        try {
            Intrinsics.checkNotNullParameter(rawString, "rawString");
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. PKCS#1 padding caps the input at the key size in
            // bytes minus 11, for example 245 bytes for a 2048-bit key.
            instance.init(1, this.keyPair.getPublic());
            byte[] bytes = rawString.getBytes(CHARSET);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            byte[] doFinal = instance.doFinal(bytes);
            Intrinsics.checkNotNullExpressionValue(doFinal, "cipher.doFinal(rawString.toByteArray(CHARSET))");
            // Flag 0 is Base64.DEFAULT, which wraps output lines; decoding with the same flag
            // accepts them.
            String encodeToString = Base64.encodeToString(doFinal, 0);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "Base64.encodeToString(en…tedBytes, Base64.DEFAULT)");
            return encodeToString;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final String decrypt(String encryptedString) {
        try {
            Intrinsics.checkNotNullParameter(encryptedString, "encryptedString");
            byte[] decode = Base64.decode(encryptedString, 0);
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            instance.init(2, this.keyPair.getPrivate());
            byte[] doFinal = instance.doFinal(decode);
            Intrinsics.checkNotNullExpressionValue(doFinal, "decodedData");
            return new String(doFinal, CHARSET);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final KeyPair keyPair;

    public static final Charset CHARSET = Charsets.UTF_8;
}
