/*
 * One device state: a required id with optional status and value strings.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceState (
    val id : String,
    val status : String?,
    val value : String?
)
