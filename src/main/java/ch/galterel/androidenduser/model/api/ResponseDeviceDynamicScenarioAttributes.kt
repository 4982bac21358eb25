package ch.galterel.androidenduser.model.api

/**
 * Attributes of a dynamic scenario.
 */
data class ResponseDeviceDynamicScenarioAttributes (
    val name: String?,
    val actionId: String?,
    val dsDevice: String?

) : ResponseScenarioAttributes()
