package ch.galterel.androidenduser.model.api

/**
 * Attributes of a custom scenario.
 */
data class ResponseDeviceCustomScenarioAttributes (
    val name: String?,
    val actionId: String?,
    val dsDevice: String?
) : ResponseScenarioAttributes()
