/*
 * Holds nullable submodule attributes: application, function blocks, name, dsDevice, zone and
 * technicalName.
 */
package ch.galterel.androidenduser.model.api

data class ResponseSubmoduleAttributes(
    val application: String?,
    val functionBlocks: List<String>?,
    val name: String?,
    val dsDevice: String?,
    val zone: String?,
    val technicalName: String?
)
