/*
 * Pairs a device adapter id with attributes that may be absent.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceAdapter(
    val id: String,
    val attributes: ResponseDeviceAdapterAttributes?
)
