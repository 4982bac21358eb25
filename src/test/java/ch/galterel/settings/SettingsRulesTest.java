/*
 * Checks three rules below the settings screens under Robolectric, without any UI. The token store
 * saves and restores per-home names and local tokens, and keeps a stored local token when a later
 * save has an empty one. The hostname verifier accepts private IPv4 addresses, and named hosts
 * only when the certificate matches. The language store falls back to English and keeps only the
 * language of a chosen locale. Suspend functions are called from Java through runBlocking.
 */
package ch.galterel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.data.realm.PreferenceTokenStore;
import app.di.providers.TrustedHostnameVerifier;
import app.home.RsaCipher;
import app.language.LanguageReader;
import app.language.LanguageRepository;
import app.language.LanguagePreferences;
import app.language.LanguageWriter;
import ch.galterel.androidenduser.model.ds.Token;
import ch.galterel.androidenduser.model.APIEnvironment;
import java.lang.reflect.Proxy;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import javax.net.ssl.SSLSession;
import kotlinx.coroutines.BuildersKt;
import okhttp3.tls.HeldCertificate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the settings jobs rest on: token storage per home, host validation, the language choice. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @Test
    public void eachHomeKeepsItsOwnNameAndLocalTokenAndAnEmptyTokenNeverOverwritesAStoredOne() throws Exception {
        // A freshly generated 1024-bit RSA key pair backs the cipher that encrypts and decrypts
        // the local tokens.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        RsaCipher cipher = new RsaCipher(generator.generateKeyPair());
        PreferenceTokenStore store = new PreferenceTokenStore("tokens", RuntimeEnvironment.getApplication());
        // Nothing is stored for "anna" yet, so the fetch gives null.
        Token token = store.fetchToken("anna", cipher);
        assertEquals(null, token);
        token = new Token(null, "", "", "anna", Collections.emptyList(), "", null, "", null, null, "", new Date(),
                APIEnvironment.PRODUCTION, cipher);
        token.addLocalApartment("flat", "Flat", "token-flat");
        token.addLocalApartment("chalet", "Chalet", "token-chalet");
        token.setSelectedApartmentId("chalet");
        store.saveToken(token);

        Token stored = store.fetchToken("anna", cipher);
        assertEquals("token-flat", stored.getApartment("flat").getLocalToken(cipher));
        assertEquals("Chalet", stored.getApartment("chalet").getHomeName());
        assertEquals("token-chalet", stored.getSelectedApartment().getLocalToken(cipher));

        // A later save without the local token (a rename) keeps the stored one.
        stored.getApartment("flat").setEncryptedLocalToken("");
        stored.getApartment("flat").setHomeName("Our flat");
        store.saveToken(stored);
        Token renamed = store.fetchToken("anna", cipher);
        assertEquals("Our flat", renamed.getApartment("flat").getHomeName());
        assertEquals("token-flat", renamed.getApartment("flat").getLocalToken(cipher));
    }

    @Test
    public void onlyPrivateAddressesAndListedHostsAreTrusted() {
        TrustedHostnameVerifier verifier = TrustedHostnameVerifier.INSTANCE;
        assertTrue(verifier.verify("192.168.1.20", null));
        assertTrue(verifier.verify("10.0.0.7", null));
        assertTrue(verifier.verify("172.31.255.1", null));
        // A named host passes only when the session's peer certificate lists that name.
        assertTrue(verifier.verify("dev.devapi.vendor.example", presenting("dev.devapi.vendor.example")));
        assertFalse(verifier.verify("dev.devapi.vendor.example", presenting("other.example")));
        assertFalse(verifier.verify("172.32.0.1", null));
        assertFalse(verifier.verify("192.168.1.256", null));
        assertFalse(verifier.verify("192.168.1", null));
        assertFalse(verifier.verify("8.8.8.8", null));
        assertFalse(verifier.verify("homeserver.local", null));
    }

    /** A TLS session whose peer presents a certificate issued for host. */
    private static SSLSession presenting(String host) {
        // HeldCertificate builds a self-signed certificate with host as its subject alternative
        // name. The proxy answers getPeerCertificates and returns null for every other SSLSession
        // method.
        Certificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(host).build().certificate();
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? new Certificate[] {certificate} : null);
    }

    @Test
    public void theLanguageChoiceKeepsOnlyTheLanguageAndIsEnglishWithoutOne() throws Exception {
        LanguageRepository repository = new LanguageRepository(new LanguagePreferences(
                RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE)));
        LanguageReader reader = new LanguageReader(repository);
        // With nothing stored, the reader returns English.
        assertEquals(Locale.ENGLISH, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> reader.getUserLocale(cont)));
        LanguageWriter writer = new LanguageWriter(repository);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> writer.setUserLocale(Locale.forLanguageTag("fr-CH"), cont));
        // Saving fr-CH reads back as plain French, so the region is dropped.
        assertEquals(Locale.FRENCH, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> reader.getUserLocale(cont)));
    }
}
