/*
 * A device's status record: required id and type, with optional change time and attributes.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

data class ResponseDeviceStatus (
    val id: String,
    val lastChanged: Date?,
    val type: String,
    val attributes: ResponseDeviceStatusAttributes?
)
