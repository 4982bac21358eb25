/*
 * Holds a device's attributes as nullable fields, with Moshi @Json renaming two keys.
 */
package ch.galterel.androidenduser.model.api

import com.squareup.moshi.Json

data class ResponseDeviceAttributes(
    val displayId: String?,
    val gtin: String?,
    val present: Boolean?,
    val name: String?,
    @Json(name = "zone") val zoneId: String?,
    val dsid: String?,
    val model: String?,
    @Json(name = "submodules") val submoduleIds: List<String>?,
    val shadeAttributes: ResponseShadeAttributes?,
    val scenarios: List<String>?,
    val states: List<SingleDeviceStateResponse>?
)
