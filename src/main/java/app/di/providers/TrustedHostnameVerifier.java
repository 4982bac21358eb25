package app.di.providers;

import app.home.HostValidator;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustedHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    public static final TrustedHostnameVerifier INSTANCE = new TrustedHostnameVerifier();

    // Accepts local addresses (home servers with self-signed certificates) and the hosts on the
    // validator's allowed list whose certificate matches the hostname.
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (!HostValidator.isLocalAddress(hostname)) {
            if (!HostValidator.allowedHosts.contains(hostname)) {
                return false;
            }
            return DEFAULT_VERIFIER.verify(hostname, session);
        }
        return true;
    }
}
