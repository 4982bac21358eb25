package app.di.providers;

import app.home.HostValidator;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class TrustedHostnameVerifier implements HostnameVerifier {
    public static final TrustedHostnameVerifier INSTANCE = new TrustedHostnameVerifier();

    // Accepts local addresses and the hosts on the validator's allowed list.
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (!HostValidator.isLocalAddress(hostname)) {
            if (!HostValidator.allowedHosts.contains(hostname)) {
                return false;
            }
        }
        return true;
    }
}
