/*
 * Bundles the records that come with an apartment response, such as zones, devices, floors and
 * controllers; each section is nullable, so a missing section stays null instead of becoming an
 * empty list.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentIncluded constructor(
    val installation: ResponseInstallation?,
    val zones: List<ResponseZone>?,
    val functionBlocks: List<ResponseFunctionBlock>?,
    val submodules: List<ResponseSubmodule>?,
    val dsDevices: List<ResponseSingleDevice>?,
    val floors: List<ResponseFloor>?,
    val clusters: List<ResponseCluster>?,
    val controllers: List<ResponseController>?,
    val userDefinedStates: List<ResponseUserDefinedState>?,
)
