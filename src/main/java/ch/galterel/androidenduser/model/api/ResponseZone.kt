package ch.galterel.androidenduser.model.api

/**
 * JSON model for an API zone data object. Contains also attributes field and some inner zone objects
 */
data class ResponseZone(
    /**
     * Zone ID
     */
    val id : String,
    /**
     * Zone attributes
     */
    val attributes : ResponseZoneAttributes?
)
