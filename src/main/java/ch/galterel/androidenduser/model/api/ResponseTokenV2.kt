/*
 * Token response whose @Json names map JSON keys onto Kotlin properties.
 */
package ch.galterel.androidenduser.model.api

import com.squareup.moshi.Json

/**
 * Only the access and refresh tokens are non-null, while the others may be absent.
 */
data class ResponseTokenV2(

        @Json(name = "X-DS-TrackingID")
        var trackingId: String?,

        @Json(name = "access_token")
        var accessToken: String,

        @Json(name = "refresh_token")
        var refreshToken: String,

        @Json(name = "refresh_token_expires_in")
        var refreshTokenExpiresIn: String?,

        @Json(name = "refresh_token_issued_at")
        var refreshTokenIssuedAt: String?
)
