package ch.galterel.androidenduser.model.api

/**
 * JSON model for an API zone application scenario attributes data object
 */
data class ResponseZoneApplicationScenarioAttributes(
    /**
     * Localized name of the scenario
     */
    val name : String?,
    /**
     * dSS internal scenario ID
     */
    val actionId : String?,
    /**
     * Application name
     */
    val application : String?,
    /**
     * Zone of the scenario
     */
    val zone : String?,
    /**
     * Assigned devices
     */
    val dsDevices : List<String>?,
    /**
     * Assigned outputs
     */
    val submodules : List<String>?
):ResponseScenarioAttributes()
