/*
 * Process-wide holder of session credentials. Every field is static, so calling setTokens on
 * INSTANCE replaces the access, refresh and local tokens, apartment id, environment and expiry for
 * all readers. DssConnectionState, for example, compares apartmentId and checks localToken.
 * Strings start empty rather than null, and environment starts at the model's default.
 */
package app.repository;

import ch.galterel.androidenduser.model.APIEnvironment;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds tokens needed for accessing DSS JSON-API.
 */
public final class SessionTokens {
    /**
     * Empty-string defaults let callers test length or compare without null checks;
     * DssConnectionState treats an empty localToken as having no local access.
     */
    public static String accessToken = "";
    /**
     * Stays null until setTokens supplies an expiry.
     */
    public static Date expiresOn;
    public static String refreshToken = "";
    public static String localToken = "";
    public static String apartmentId = "";

    /**
     * instance and INSTANCE are the same object, which holds no state of its own.
     */
    public static final SessionTokens instance = new SessionTokens();
    public static final SessionTokens INSTANCE = instance;

    public static APIEnvironment environment = APIEnvironment.Companion.getDEFAULT_ENVIRONMENT();

    public final void setTokens(
            String accessToken,
            String refreshToken,
            String localToken,
            String apartmentId,
            APIEnvironment environment,
            Date expiresOn) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(localToken, "localToken");
        Intrinsics.checkNotNullParameter(apartmentId, "apartmentId");
        Intrinsics.checkNotNullParameter(environment, "environment");
        // All fields are static, so this overwrites the tokens for every user of the class.
        // expiresOn is the only argument without a Intrinsics.checkNotNullParameter call and may stay null.
        this.accessToken = accessToken;
        this.expiresOn = expiresOn;
        this.refreshToken = refreshToken;
        this.localToken = localToken;
        this.apartmentId = apartmentId;
        this.environment = environment;
    }

    @Override
    public String toString() {
        // The string contains every token value as stored, alongside apartment id, environment and
        // expiry.
        return '['
                + "apartmentId:" + apartmentId + " env:" + environment + " accessToken:" + accessToken
                + " expiresOn:" + expiresOn + " refreshToken:" + refreshToken + " localToken:" + localToken
                + ']';
    }
}
