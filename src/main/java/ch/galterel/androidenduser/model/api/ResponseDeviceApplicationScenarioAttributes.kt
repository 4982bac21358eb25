/*
 * Attributes of a device application scenario; subclassing ResponseScenarioAttributes lets them
 * fill the base scenario's attributes slot.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceApplicationScenarioAttributes(
    val name: String?,
    val actionId: String?,
    val application: String?,
    val zone: String?,
    val dsDevices: List<String>?,
    val submodules: List<String>?
): ResponseScenarioAttributes()
