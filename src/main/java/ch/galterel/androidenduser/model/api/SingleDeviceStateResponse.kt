/*
 * Describes one device state by a nullable id, a nullable name and a nullable list of options.
 */
package ch.galterel.androidenduser.model.api

data class SingleDeviceStateResponse(
    val id: String?,
    val options: List<SingleDeviceOptionResponse>?,
    val name: OptionNameResponse?
)
