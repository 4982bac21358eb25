package ch.galterel.androidenduser.model.api

/**
 * JSON model for a weather state API response
 */
data class ResponseWeatherStatus(
    /**
     * Is wind?
     */
    val wind : Boolean?,
    /**
     * Is rain?
     */
    val rain : Boolean?,
    /**
     * Is hail?
     */
    val hail : Boolean?,
    /**
     * Is frost?
     */
    val frost : Boolean?,
    /**
     * Is day or night?
     */
    val dayNight : String?,
    /**
     * Weather condition
     */
    val condition : Int?,
    /**
     * Weather condition icon
     */
    val icon : String?
)
