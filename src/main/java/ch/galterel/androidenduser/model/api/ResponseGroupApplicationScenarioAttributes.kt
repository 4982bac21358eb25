/*
 * Attribute set for group-application scenarios, slotted under ResponseScenarioAttributes, where
 * every value may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseGroupApplicationScenarioAttributes(
    val name: String?,
    val actionId: String?,
    val application: String?,
    val zone: String?,
    val dsDevices: List<String>?,
    val submodules: List<String>?,
) : ResponseScenarioAttributes()
