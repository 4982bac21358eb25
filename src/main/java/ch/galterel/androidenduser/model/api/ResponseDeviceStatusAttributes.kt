/*
 * Groups a device's function blocks, properties, states and submodules, and any of the lists may
 * be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceStatusAttributes (
    val functionBlocks : List<ResponseDeviceFunctionBlockStatus>?,
    val properties : List<ResponseDeviceProperties>?,
    val states : List<ResponseDeviceState>?,
    val submodules : List<ResponseDeviceSubmodulesStatus>?
)
