package ch.galterel.androidenduser.model.api

/**
 * Object for saving a part of a gateway response.
 */
data class ResponseDeviceSensorInputStatus(
    /**
     * Sensor Id
     */
    val id: String,
    /**
     * Sensor value
     */
    val value: Double?,
    /**
     * Status
     */
    val status: String?
) {


}
