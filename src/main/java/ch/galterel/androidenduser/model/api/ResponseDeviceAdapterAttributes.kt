/*
 * Carries a device adapter's descriptive fields and related id lists; each field is nullable and
 * may be missing.
 */
package ch.galterel.androidenduser.model.api

data class ResponseDeviceAdapterAttributes(
    val gtin: String?,
    val dsDevices: List<String>?,
    val revision: String?,
    val functionBlocks: List<String>?,
    val colorClass: String?,
    val name: String?,
    val technicalName: String?,
    val submodules: List<String>?
)
