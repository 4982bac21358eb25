/*
 * Groups optional submodule, function block and adapter lists; only the dsDevices list is
 * non-null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseAllDeviceInclude(
    val submodules: List<ResponseSubmodule>?,
    val functionBlocks: List<ResponseFunctionBlock>?,
    val deviceAdapter: List<ResponseDeviceAdapter>?,
    val dsDevices: List<ResponseSingleOfManyDevice>
)
