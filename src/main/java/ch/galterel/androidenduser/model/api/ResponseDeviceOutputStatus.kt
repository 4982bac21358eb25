package ch.galterel.androidenduser.model.api

/**
 * Object for saving a part of a gateway response.
 */
data class ResponseDeviceOutputStatus (
    /**
     * Id
     */
    val id: String,
    val value: Double?,
/**
     * Status
     */
    val status: String?,
    val targetValue: Double?,
    /**
     * Level
     */
    val level: Float?
){

}
