/*
 * Describes one device option by an id and a name, both nullable.
 */
package ch.galterel.androidenduser.model.api

data class SingleDeviceOptionResponse(
    val id: String?,
    val name: OptionNameResponse?
)
