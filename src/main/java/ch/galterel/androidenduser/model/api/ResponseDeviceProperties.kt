package ch.galterel.androidenduser.model.api

/**
 * Object for saving a part of a gateway response.
 */
data class ResponseDeviceProperties (
    /**
     * id.
     */
    val id: String,
    /**
     * status.
     */
    val status : String?

) {

}
