package app.repository;

import ch.galterel.androidenduser.model.APIEnvironment;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the connection between DSS and client.
 */
public final class DssConnectionState {
    public static boolean dssFound;

    public static HashSet<String> discoveredHosts = new HashSet<>();

    public static String localAddress;

    /**
     * The cloud API's "host" or "host:port" when it is not the environment's own host (ApiUrls);
     * null uses the environment's host. In the LOCAL environment a null value falls back to
     * localAddress.
     */
    public static String cloudConfig;

    public static String apartmentId;
    public static boolean usingWifi = true;
    public static final DssConnectionState instance = new DssConnectionState();
    public static final DssConnectionState INSTANCE = instance;
    public static final DssConnectionState current = instance;

    /** The local server's admin password, as the user entered it. */
    public static String password;

    public static String fallbackApartmentId;

    /**
     * Returns null whenever isUsable is false, even if localAddress is set.
     */
    public final String getUsableLocalAddress() {
        if (this.isUsable()) {
            return localAddress;
        } else {
            return null;
        }
    }

    /**
     * Needs the apartmentId check against SessionTokens, a non-null localAddress, a non-empty
     * local token and usingWifi. Then either dssFound or the LOCAL environment is enough; with
     * dssFound false, only LOCAL makes it usable.
     */
    private final boolean isUsable() {
        return !Intrinsics.areEqual(apartmentId, SessionTokens.apartmentId)
                || !(localAddress != null) || SessionTokens.localToken.length() <= 0
                || !usingWifi ?
                false :
                dssFound || SessionTokens.environment == APIEnvironment.LOCAL;
    }

    @Override
    public String toString() {
        return '['
                + "dssFound:" + dssFound + " localAddress:" + localAddress + " apartmentId:" + apartmentId
                + " usingWifi:" + usingWifi + ']';
    }
}
