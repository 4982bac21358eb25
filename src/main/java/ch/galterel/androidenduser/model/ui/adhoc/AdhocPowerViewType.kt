/*
 * Holds a device with its optional status and zone as a list item with viewType 10. It compares
 * items the same way as the brightness item, but without the color type.
 */
package ch.galterel.androidenduser.model.ui.adhoc

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus

class AdhocPowerViewType(
    val dsDevice: DsDevice,
    val deviceStatus: DsDeviceStatus?,
    val zone: DsZone?
) : ListItem {

    override val viewType: Int = 10

    override fun contentEquals(other: ListItem): Boolean {
        if (other is AdhocPowerViewType) if (dsDevice == other.dsDevice && deviceStatus == other.deviceStatus && zone == other.zone ) return true
        return false
    }

    override fun sameAs(other: ListItem): Boolean {
        // For example, if both statuses are null, null == null is true, so matching device and
        // zone ids alone make it the same item.
        if (other is AdhocPowerViewType) if (dsDevice.id == other.dsDevice.id) if (deviceStatus?.id == other.deviceStatus?.id) if (zone?.id == other.zone?.id) return true

        return false
    }
}
