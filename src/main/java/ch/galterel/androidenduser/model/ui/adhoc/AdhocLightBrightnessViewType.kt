/*
 * Holds a device with its optional status, zone and last used color type as a list item with
 * viewType 9.
 */
package ch.galterel.androidenduser.model.ui.adhoc

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ui.LastUsedColorType

class AdhocLightBrightnessViewType(
    val dsDevice: DsDevice,
    val deviceStatus: DsDeviceStatus?,
    val zone: DsZone?,
    val colorType: LastUsedColorType?,
) : ListItem {

    override val viewType: Int = 9

    override fun contentEquals(other: ListItem): Boolean {
        // colorType counts toward content but not in sameAs, so a new color type keeps the same
        // item and shows up only as changed content.
        if (other is AdhocLightBrightnessViewType) if (dsDevice == other.dsDevice && deviceStatus == other.deviceStatus && zone == other.zone && colorType == other.colorType) return true
        return false
    }

    override fun sameAs(other: ListItem): Boolean {
        // The nested ifs act as one and-chain over the device, status and zone ids, each compared
        // null-safely.
        if (other is AdhocLightBrightnessViewType) if (dsDevice.id == other.dsDevice.id) if (deviceStatus?.id == other.deviceStatus?.id) if (zone?.id == other.zone?.id) return true

        return false
    }
}
