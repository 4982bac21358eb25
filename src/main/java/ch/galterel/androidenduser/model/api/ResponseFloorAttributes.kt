/*
 * Floor details from the response, where every field may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseFloorAttributes(
    val name: String?,
    val orderId: Int?,
    val zones: List<String>?,
)
