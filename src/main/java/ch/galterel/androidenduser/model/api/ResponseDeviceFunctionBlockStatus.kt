package ch.galterel.androidenduser.model.api

/**
 * Object for saving a part of a gateway response.
 */
data class ResponseDeviceFunctionBlockStatus(
    /**
     * Function block id.
     */
    val id: String,
    /**
     * Outputs.
     */
    val outputs: List<ResponseDeviceOutputStatus>?,
    /**
     * Sensor inputs.
     */
    val sensorInputs: List<ResponseDeviceSensorInputStatus>?,
    /**
     * State inputs.
     */
    val stateInputs: List<ResponseStateInputStatus>?
) {


}
