package ch.galterel.androidenduser.model.api

/**
 * Information about device objects from the gateway server.
 */
data class ResponseDeviceInclude(
    /**
     * Information about submodules.
     */
    val submodules: List<ResponseSubmodule>?,
    /**
     * Information about functionblocks.
     */
    val functionBlocks: List<ResponseFunctionBlock>?,
    /**
     * Information about devices adapter.
     */
    val deviceAdapter: List<ResponseDeviceAdapter>?
) {

}
