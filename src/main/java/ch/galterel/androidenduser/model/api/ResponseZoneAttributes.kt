package ch.galterel.androidenduser.model.api

/**
 * JSON model for an API zone attributes data object
 */
data class ResponseZoneAttributes(
    /**
     * Order index
     */
    val orderId : Int?,
    /**
     * Application types of the zone
     */
    val applicationTypes : List<String>?,
    /**
     * Applications of this zone
     */
    val applications2 : ResponseZoneApplications?,
    /**
     * List of outputs for this zone
     */
    val submodules : List<String>?,
    /**
     * Name of the zone
     */
    val name : String?,
    /**
     * Floor name
     */
    val floor : String?
)
