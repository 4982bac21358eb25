/*
 * Wraps one DsDevice, with its optional status, zone and pending state, as a list item that a UI
 * list can diff and render. There is one variant for each kind of device control, and the
 * blind-like variants also carry optional initial position and angle values. Each variant checks
 * identity by device id in sameAs and checks content field by field in contentEquals. Each one
 * returns a fixed viewType so the list can pick a layout. The settings properties id,
 * showAlertDialog, showOnDashboard and sortOrder read and write straight through to the wrapped
 * DsDevice, so changing them on an item changes the device object it holds.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.user.UserSettingApplicable

/**
 * Because the class is sealed, the when blocks below cover every variant without an else branch. A
 * new variant must be added to each getter and setter, or those blocks stop compiling.
 */
sealed class DeviceType() : ListItem, UserSettingApplicable {
        // device, deviceStatus, zone, pendingState
        data class GenericDevice(
            val device: DsDevice,
            val deviceStatus: DsDeviceStatus?,
            val zone: DsZone?,
            val pendingState: TargetPendingState?,
        ) : DeviceType() {

            /**
             * This compares the same four fields that the data class equals uses, so for two
             * GenericDevice items it agrees with ==. Any item of another type, including another
             * DeviceType variant, gives false.
             */
            override fun contentEquals(other: ListItem): Boolean =
                (other is GenericDevice) && this.device == other.device && this.deviceStatus == other.deviceStatus && this.zone == other.zone && this.pendingState == other.pendingState

            /**
             * The six variants in this file each return a different number (14, 15, 38, 16, 17,
             * 37), and only this number separates one layout from another.
             */
            override val viewType: Int = 14

            /**
             * Identity uses only the id, so a row whose status, zone or pending state changed
             * still counts as the same item, and only contentEquals then reports the change. If
             * the same device comes back as a different variant, it is not the same item, even
             * with an equal id.
             */
            override fun sameAs(other: ListItem): Boolean =
                (other is GenericDevice) && this.id == other.id
        }

        /**
         * initialPositionValue defaults to null and is part of contentEquals, so a change in it
         * alone marks the row as changed.
         */
        data class SunblindDevice(
            val device: DsDevice,
            val deviceStatus: DsDeviceStatus?,
            val zone: DsZone?,
            val pendingState: TargetPendingState?,
            val initialPositionValue: Double? = null
        ) : DeviceType() {

            /**
             * Unlike GenericDevice, this also compares initialPositionValue, so two items with
             * equal device data but different initial positions are not content-equal.
             */
            override fun contentEquals(other: ListItem): Boolean =
                (other is SunblindDevice) && this.device == other.device && this.deviceStatus == other.deviceStatus && this.zone == other.zone && this.pendingState == other.pendingState && this.initialPositionValue == other.initialPositionValue

            override val viewType: Int = 15

            override fun sameAs(other: ListItem): Boolean =
                (other is SunblindDevice) && this.id == other.id
        }

        data class CurtainDevice(
            val device: DsDevice,
            val deviceStatus: DsDeviceStatus?,
            val zone: DsZone?,
            val pendingState: TargetPendingState?,
            val initialPositionValue: Double? = null
        ) : DeviceType() {

            override fun contentEquals(other: ListItem): Boolean =
                (other is CurtainDevice) && this.device == other.device && this.deviceStatus == other.deviceStatus && this.zone == other.zone && this.pendingState == other.pendingState && this.initialPositionValue == other.initialPositionValue

            override val viewType: Int = 38

            override fun sameAs(other: ListItem): Boolean =
                (other is CurtainDevice) && this.id == other.id
        }

        data class LouvreDevice(
            val device: DsDevice,
            val deviceStatus: DsDeviceStatus?,
            val zone: DsZone?,
            val pendingState: TargetPendingState?,
            val initialPositionValue: Double? = null
        ) : DeviceType() {

            override fun contentEquals(other: ListItem): Boolean =
                (other is LouvreDevice) && this.device == other.device && this.deviceStatus == other.deviceStatus && this.zone == other.zone && this.pendingState == other.pendingState && this.initialPositionValue == other.initialPositionValue

            override val viewType: Int = 16

            override fun sameAs(other: ListItem): Boolean =
                (other is LouvreDevice) && this.id == other.id
        }

        /**
         * This variant carries both an initial position and an initial angle, and both take part
         * in contentEquals.
         */
        data class LouvreWithAngleDevice(
            val device: DsDevice,
            val deviceStatus: DsDeviceStatus?,
            val zone: DsZone?,
            val pendingState: TargetPendingState?,
            val initialPositionValue: Double? = null,
            val initialAngleValue: Double? = null
        ) : DeviceType() {

            override fun contentEquals(other: ListItem): Boolean =
                (other is LouvreWithAngleDevice) && this.device == other.device && this.deviceStatus == other.deviceStatus && this.zone == other.zone && this.pendingState == other.pendingState && this.initialPositionValue == other.initialPositionValue && this.initialAngleValue == other.initialAngleValue

            override val viewType: Int = 17

            override fun sameAs(other: ListItem): Boolean =
                (other is LouvreWithAngleDevice) && this.id == other.id
        }

        /**
         * It has the same fields and comparison rules as LouvreWithAngleDevice, but it is a
         * separate type, so sameAs and contentEquals never match it against a louvre item.
         */
        data class InternalBlindWithAngleDevice(
            val device: DsDevice,
            val deviceStatus: DsDeviceStatus?,
            val zone: DsZone?,
            val pendingState: TargetPendingState?,
            val initialPositionValue: Double? = null,
            val initialAngleValue: Double? = null
        ) : DeviceType() {

            override fun contentEquals(other: ListItem): Boolean =
                (other is InternalBlindWithAngleDevice) && this.device == other.device && this.deviceStatus == other.deviceStatus && this.zone == other.zone && this.pendingState == other.pendingState && this.initialPositionValue == other.initialPositionValue && this.initialAngleValue == other.initialAngleValue

            override val viewType: Int = 37

            override fun sameAs(other: ListItem): Boolean =
                (other is InternalBlindWithAngleDevice) && this.id == other.id
        }

        /**
         * The getter reads device.id from whichever variant this is, and that is the value every
         * sameAs compares.
         */
        override var id: String
            get() = when (this) {
                is GenericDevice -> device.id
                is SunblindDevice -> device.id
                is LouvreDevice -> device.id
                is LouvreWithAngleDevice -> device.id
                is CurtainDevice -> device.id
                is InternalBlindWithAngleDevice -> device.id
            }
            set(value) {
                // Setting the id writes into the wrapped DsDevice instance. Any other item that
                // holds the same instance, such as a data class copy, sees the new id too.
                when (this) {
                    is GenericDevice -> device.id = value
                    is SunblindDevice -> device.id = value
                    is LouvreDevice -> device.id = value
                    is LouvreWithAngleDevice -> device.id = value
                    is CurtainDevice -> device.id = value
                    is InternalBlindWithAngleDevice -> device.id = value
                }
            }

        /**
         * Every variant reports the simple name of DsDevice here, not the name of DeviceType or of
         * the variant. Unlike the properties around it, this is a field of its own: assigning it
         * does not touch the wrapped device.
         */
        override var className: String = DsDevice::class.java.simpleName

        override var showAlertDialog: Boolean
            get() = when (this) {
                is GenericDevice -> device.showAlertDialog
                is SunblindDevice -> device.showAlertDialog
                is LouvreDevice -> device.showAlertDialog
                is LouvreWithAngleDevice -> device.showAlertDialog
                is CurtainDevice -> device.showAlertDialog
                is InternalBlindWithAngleDevice -> device.showAlertDialog
            }
            set(value) {
                // Like the id setter, this changes the shared DsDevice and not the item. The
                // item's own equals and contentEquals compare the device, so they will see the new
                // value.
                when (this) {
                    is GenericDevice -> device.showAlertDialog = value
                    is SunblindDevice -> device.showAlertDialog = value
                    is LouvreDevice -> device.showAlertDialog = value
                    is LouvreWithAngleDevice -> device.showAlertDialog = value
                    is CurtainDevice -> device.showAlertDialog = value
                    is InternalBlindWithAngleDevice -> device.showAlertDialog = value
                }
            }

        override var showOnDashboard: Boolean
            get() = when (this) {
                is GenericDevice -> device.showOnDashboard
                is SunblindDevice -> device.showOnDashboard
                is LouvreDevice -> device.showOnDashboard
                is LouvreWithAngleDevice -> device.showOnDashboard
                is CurtainDevice -> device.showOnDashboard
                is InternalBlindWithAngleDevice -> device.showOnDashboard
            }
            set(value) {
                // It writes through to device.showOnDashboard, so toggling it on one item also
                // shows on every other item that holds the same device.
                when (this) {
                    is GenericDevice -> device.showOnDashboard = value
                    is SunblindDevice -> device.showOnDashboard = value
                    is LouvreDevice -> device.showOnDashboard = value
                    is LouvreWithAngleDevice -> device.showOnDashboard = value
                    is CurtainDevice -> device.showOnDashboard = value
                    is InternalBlindWithAngleDevice -> device.showOnDashboard = value
                }
            }

        /**
         * Order is stored on the device. For example, setting sortOrder = 3 on a CurtainDevice
         * sets device.sortOrder to 3, and reading sortOrder back gives 3 from that device.
         */
        override var sortOrder: Int
            get() = when (this) {
                is GenericDevice -> device.sortOrder
                is SunblindDevice -> device.sortOrder
                is LouvreDevice -> device.sortOrder
                is LouvreWithAngleDevice -> device.sortOrder
                is CurtainDevice -> device.sortOrder
                is InternalBlindWithAngleDevice -> device.sortOrder
            }
            set(value) {
                when (this) {
                    is GenericDevice -> device.sortOrder = value
                    is SunblindDevice -> device.sortOrder = value
                    is LouvreDevice -> device.sortOrder = value
                    is LouvreWithAngleDevice -> device.sortOrder = value
                    is CurtainDevice -> device.sortOrder = value
                    is InternalBlindWithAngleDevice -> device.sortOrder = value
                }
            }

        /**
         * These abstract redeclarations make each variant supply its own viewType, sameAs and
         * contentEquals, while the settings properties above are shared by all variants.
         */
        abstract override val viewType: Int

        abstract override fun sameAs(other: ListItem): Boolean

        abstract override fun contentEquals(other: ListItem): Boolean

    }
