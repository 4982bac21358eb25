/*
 * Bundles four nullable lists: zones, devices, clusters and user-defined states. Null is a
 * different case from an empty list.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentStatusIncluded(
    val zones: List<ResponseZoneStatus>?,
    val dsDevices: List<ResponseDeviceStatus>?,
    val clusters: List<ResponseClusterStatus>?,
    val userDefinedStates: List<ResponseUserDefinedStateStatus>?
)
