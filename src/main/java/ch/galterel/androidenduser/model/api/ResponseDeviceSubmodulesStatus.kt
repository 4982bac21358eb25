/*
 * Pairs a submodule id with an optional operations-locked flag.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceSubmodulesStatus (
    val id: String,
    val operationsLocked: Boolean?
)
