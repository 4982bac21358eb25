/*
 * Wraps an optional ResponseAllDeviceInclude, so callers must handle included being null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseAllDevices(
    val included: ResponseAllDeviceInclude?
)
