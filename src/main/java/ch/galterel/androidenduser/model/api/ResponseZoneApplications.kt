package ch.galterel.androidenduser.model.api

/**
 * JSON model for an API zone applications data object
 */
data class ResponseZoneApplications(
    /**
     * Recirculation application
     */
    val recirculation : ResponseZoneApplication?,
    /**
     * Ventilation application
     */
    val ventilation : ResponseZoneApplication?,
    /**
     * Temperature application
     */
    val temperature : ResponseZoneApplication?
)
