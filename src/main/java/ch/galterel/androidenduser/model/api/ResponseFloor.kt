/*
 * Carries one floor from an API response; only the id must be present.
 */
package ch.galterel.androidenduser.model.api

data class ResponseFloor(
    val id: String,
    val type: String?,
    val attributes: ResponseFloorAttributes?,
)
