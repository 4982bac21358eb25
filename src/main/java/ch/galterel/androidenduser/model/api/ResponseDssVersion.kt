/*
 * Moshi maps the header-style JSON keys onto trackingId and csrfCookie, and version must be
 * present.
 */
package ch.galterel.androidenduser.model.api

import com.squareup.moshi.Json

data class ResponseDssVersion(
    @Json(name = "X-DS-TrackingID")
    var trackingId : String?,
    @Json(name = "CSRF-Cookie")
    var csrfCookie : String?,
    @Json(name = "version")
    var version: String
)
