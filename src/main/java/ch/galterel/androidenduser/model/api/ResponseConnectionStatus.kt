/*
 * Connection status with a required id and nullable type and attributes, where lastChanged is a
 * raw String rather than the Date used by ResponseDevice.
 */
package ch.galterel.androidenduser.model.api

data class ResponseConnectionStatus(
    val id: String,
    val type: String?,
    val lastChanged: String?,
    val attributes: ConnectionStatusAttributes?
)
