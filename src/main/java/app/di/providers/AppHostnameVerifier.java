/*
 * Accepts a TLS hostname when it equals the host part of either address setting, and otherwise
 * defers to TrustedHostnameVerifier.
 */
package app.di.providers;

import app.repository.DssConnectionState;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Accepts the hosts that the address settings name (DssConnectionState.cloudConfig and
 * localAddress, "host" or "host:port"), and otherwise what TrustedHostnameVerifier accepts.
 */
public final class AppHostnameVerifier implements HostnameVerifier {
    public static final AppHostnameVerifier INSTANCE = new AppHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Both settings are static fields read on every call, so a changed address applies to the
        // next handshake.
        if (namesHost(DssConnectionState.cloudConfig, hostname) || namesHost(DssConnectionState.localAddress, hostname)) {
            return true;
        }
        return TrustedHostnameVerifier.INSTANCE.verify(hostname, session);
    }

    private static boolean namesHost(String address, String hostname) {
        if (address == null) {
            return false;
        }
        int colon = address.lastIndexOf(':');
        String host = colon >= 0 ? address.substring(0, colon) : address;
        return host.equalsIgnoreCase(hostname);
    }
}
