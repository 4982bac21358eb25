/*
 * Extends ResponseScenarioAttributes with nullable name, action, application, zone and string
 * lists of devices and submodules.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentApplicationScenarioAttributes(
    val name: String?,
    val actionId: String?,
    val application: String?,
    val zone: String?,
    val dsDevices: List<String>?,
    val submodules: List<String>?
) : ResponseScenarioAttributes()
