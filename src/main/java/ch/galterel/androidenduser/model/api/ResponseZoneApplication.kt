package ch.galterel.androidenduser.model.api

/**
 * JSON model for an API zone application data object
 */
data class ResponseZoneApplication(
    /**
     * Levels at which the application is available
     */
    val availableLevels : List<String>?,
    /**
     * List of zone setpoints of this application
     */
    val setpoints : List<ResponseZoneSetPoint>?
)
