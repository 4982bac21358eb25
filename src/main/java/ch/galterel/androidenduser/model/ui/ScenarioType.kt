/*
 * Wraps the scenario models behind one sealed hierarchy of list items, so a reorderable list can
 * show, compare and store user settings for them the same way. Each subclass holds one or more Ds
 * models. The shared properties id, sortOrder, showAlertDialog and showOnDashboard branch on the
 * subclass with exhaustive `when` blocks and read or write through to the wrapped model, so most
 * settings live in that model and not in the wrapper. sameAs matches items by identity,
 * contentEquals compares the fields that affect rendering, and viewType selects the row layout.
 * Adding a subclass means extending every `when` below.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsDeviceScenario
import ch.galterel.androidenduser.model.ds.DsUserScenario
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.user.UserSettingApplicable

sealed class ScenarioType: ListItem, UserSettingApplicable {

    /**
     * sameAs and contentEquals are declared abstract again so that each subclass must give its own
     * pair; every subclass's pair returns false when the other item is of another subclass.
     */
    abstract override fun contentEquals(other: ListItem): Boolean

    abstract override fun sameAs(other: ListItem): Boolean

    abstract override val viewType: Int

    /**
     * Only the application, user and device kinds return a model's own id; the other kinds build
     * one. A SimpleSystemScenario whose applicationScenarioType is null and whose actionId is 5
     * yields ":5". For the climate and ventilation kinds a null status is concatenated as the text
     * "null".
     */
    override var id: String
        get() {
            return when (this) {
                is SimpleSystemScenario -> (scenario.applicationScenarioType?.toApi() ?: "") + ":" + scenario.actionId
                is ToggleSystemScenario -> (scenarioState1.applicationScenarioType?.toApi() ?: "") + "-" + scenarioState1.zone + "-" + scenarioState1.application
                is ToggleAreaScenario -> (scenarioState1.applicationScenarioType?.toApi() ?: "") + "-" + area.zone + "-" + area.application + "-" + area.areaNumber
                is ApplicationScenario -> scenario.id
                is UserScenario -> userScenario.id
                is DeviceScenario -> deviceScenario.id
                is ClimateScenario -> DsApplicationType.TEMPERATURE.toApi() + ":" + zoneStatus?.id
                is VentilationUnitScenario -> DsApplicationType.VENTILATION_UNIT.toApi() + ":" + apartmentStatus?.id
                is VentilationScenario -> DsApplicationType.VENTILATION.toApi() + ":" + zoneStatus?.id
            }
        }
        set(value) {
            // For the three system and area kinds the value is stored in the wrapped scenario, but
            // the getter rebuilds its string and does not read it back. The climate and
            // ventilation kinds discard the assignment.
            when (this) {
                is SimpleSystemScenario -> scenario.id = value
                is ToggleSystemScenario -> scenarioState1.id = value
                is ToggleAreaScenario -> scenarioState1.id = value
                is ApplicationScenario -> scenario.id = value
                is UserScenario -> userScenario.id = value
                is DeviceScenario -> deviceScenario.id = value
                is ClimateScenario -> {}
                is VentilationUnitScenario -> {}
                is VentilationScenario -> {}
            }
        }

    /**
     * This is false for SimpleSystemScenario and UserScenario. It is also false for a
     * ToggleSystemScenario that is a dashboard shade tile.
     */
    open val hasVisibleStatusChange: Boolean = true

    /**
     * All subclasses share this one value; no subclass overrides it.
     */
    override var className: String = "DsScenario"

    // Only ventilation unit scenarios keep their sort order locally; the others delegate to their model
    override var sortOrder: Int = 0
        get() {
            // Climate and ventilation kinds read 0 while zoneStatus is null. Their setter uses a
            // safe call, so a value set before a status exists is dropped.
            return when (this) {
                is SimpleSystemScenario -> scenario.sortOrder
                is ToggleSystemScenario -> scenarioState1.sortOrder
                is ToggleAreaScenario -> scenarioState1.sortOrder
                is ApplicationScenario -> scenario.sortOrder
                is UserScenario -> userScenario.sortOrder
                is DeviceScenario -> deviceScenario.sortOrder
                is ClimateScenario -> zoneStatus?.sortOrder ?: 0
                is VentilationUnitScenario -> field
                is VentilationScenario -> zoneStatus?.sortOrder ?: 0
            }
        }
        set(value) {
            when (this) {
                is SimpleSystemScenario -> scenario.sortOrder = value
                is ToggleSystemScenario -> scenarioState1.sortOrder = value
                is ToggleAreaScenario -> scenarioState1.sortOrder = value
                is ApplicationScenario -> scenario.sortOrder = value
                is UserScenario -> userScenario.sortOrder = value
                is DeviceScenario -> deviceScenario.sortOrder = value
                is ClimateScenario -> zoneStatus?.sortOrder = value
                is VentilationUnitScenario -> field = value
                is VentilationScenario -> zoneStatus?.sortOrder = value
            }
        }

    // Fixed order of the scenario kinds
    val scenarioSortOrder: Int
        get() = when (this) {
            is SimpleSystemScenario -> 0
            is ToggleSystemScenario -> 1
            is ToggleAreaScenario -> 2
            is ClimateScenario -> 3
            is VentilationUnitScenario -> 4
            is VentilationScenario -> 5
            is ApplicationScenario -> 6
            is UserScenario -> 7
            is DeviceScenario -> 8
        }

    /**
     * ToggleSystemScenario and VentilationUnitScenario always read false and ignore writes.
     * ToggleAreaScenario, unlike the system toggle, reads and writes through scenarioState1.
     */
    override var showAlertDialog: Boolean
        get() {
            return when (this) {
                is SimpleSystemScenario -> scenario.showAlertDialog
                is ToggleSystemScenario -> false
                is ToggleAreaScenario -> scenarioState1.showAlertDialog
                is ApplicationScenario -> scenario.showAlertDialog
                is UserScenario -> userScenario.showAlertDialog
                is DeviceScenario -> deviceScenario.showAlertDialog
                is ClimateScenario -> zoneStatus?.showAlertDialog ?: false
                is VentilationScenario -> zoneStatus?.showAlertDialog ?: false
                is VentilationUnitScenario -> false
            }
        }
        set(value) {
            when (this) {
                is SimpleSystemScenario -> scenario.showAlertDialog = value
                is ToggleSystemScenario -> {}
                is ToggleAreaScenario -> scenarioState1.showAlertDialog = value
                is ApplicationScenario -> scenario.showAlertDialog = value
                is UserScenario -> userScenario.showAlertDialog = value
                is DeviceScenario -> deviceScenario.showAlertDialog = value
                is ClimateScenario -> zoneStatus?.showAlertDialog = value
                is VentilationScenario -> zoneStatus?.showAlertDialog = value
                is VentilationUnitScenario -> {}
            }
        }

    /**
     * VentilationUnitScenario always reads true and ignores writes, so this setting cannot hide
     * it. Climate and ventilation kinds read false until a zoneStatus is present.
     */
    override var showOnDashboard: Boolean
        get() {
            return when (this) {
                is SimpleSystemScenario -> scenario.showOnDashboard
                is ToggleSystemScenario -> scenarioState1.showOnDashboard
                is ToggleAreaScenario -> scenarioState1.showOnDashboard
                is ApplicationScenario -> scenario.showOnDashboard
                is UserScenario -> userScenario.showOnDashboard
                is DeviceScenario -> deviceScenario.showOnDashboard
                is ClimateScenario -> zoneStatus?.showOnDashboard ?: false
                is VentilationScenario -> zoneStatus?.showOnDashboard ?: false
                is VentilationUnitScenario -> true
            }
        }
        set(value) {
            when (this) {
                is SimpleSystemScenario -> scenario.showOnDashboard = value
                is ToggleSystemScenario -> scenarioState1.showOnDashboard = value
                is ToggleAreaScenario -> scenarioState1.showOnDashboard = value
                is ApplicationScenario -> scenario.showOnDashboard = value
                is UserScenario -> userScenario.showOnDashboard = value
                is DeviceScenario -> deviceScenario.showOnDashboard = value
                is ClimateScenario -> zoneStatus?.showOnDashboard = value
                is VentilationScenario -> zoneStatus?.showOnDashboard = value
                is VentilationUnitScenario -> {}
            }
        }

    /**
     * A single scenario tile with optional apartment and zone status objects.
     */
    data class SimpleSystemScenario(
        val scenario: DsApplicationScenario,
        val apartmentStatus: DsApartmentStatus? = null,
        val zoneStatus: DsZoneStatus? = null
    ) : ScenarioType() {

        override val hasVisibleStatusChange: Boolean = false

        override val viewType: Int = 1

        /**
         * Both status objects are compared alongside the scenario, so a status update alone makes
         * this report changed content; identity is still the derived id.
         */
        override fun contentEquals(other: ListItem): Boolean {
            // A safe cast yields null for any other subclass, which makes the result false.
            val scenario = other as? SimpleSystemScenario
            return scenario != null && this.scenario == scenario.scenario &&
                    apartmentStatus == scenario.apartmentStatus && zoneStatus == scenario.zoneStatus
        }

        override fun sameAs(other: ListItem): Boolean {
            return other is SimpleSystemScenario && id == other.id
        }
    }

    /**
     * A two-state toggle built from scenarioState1 and scenarioState2, with an optional stop
     * scenario.
     */
    data class ToggleSystemScenario(
        val scenarioState1: DsApplicationScenario,
        val scenarioState2: DsApplicationScenario,
        val stopScenario: DsApplicationScenario? = null,
        val zone: DsZone? = null,
        val apartmentStatus: DsApartmentStatus? = null,
        val zoneStatus: DsZoneStatus? = null
    ) : ScenarioType() {

        /**
         * This is computed once at construction from scenarioState1's application type; later
         * changes to that model do not update it.
         */
        private val isShadeOrAwningTile: Boolean = when (scenarioState1.applicationType) {
            DsApplicationType.SHADING, DsApplicationType.AWNINGS -> true
            else -> false
        }

        /**
         * Both conditions are needed: for example, a shading toggle built with an apartmentStatus
         * is true, and the same toggle without one is false.
         */
        val isDashboardShadeTile: Boolean = apartmentStatus != null && isShadeOrAwningTile

        /**
         * This compares only scenarioState1's scenario type; scenarioState2 is not consulted.
         */
        val isApartmentTile: Boolean =
            scenarioState1.applicationScenarioType == DsApplicationScenarioType.APPLICATION_APARTMENT

        override val hasVisibleStatusChange: Boolean = !isDashboardShadeTile

        override val viewType: Int = 2

        /**
         * stopScenario and zone are left out, so changing only those does not count as a content
         * change.
         */
        override fun contentEquals(other: ListItem): Boolean {
            val scenario = other as? ToggleSystemScenario
            return scenario != null && scenarioState1 == scenario.scenarioState1 &&
                    scenarioState2 == scenario.scenarioState2 && apartmentStatus == scenario.apartmentStatus &&
                    zoneStatus == scenario.zoneStatus
        }

        override fun sameAs(other: ListItem): Boolean {
            return other is ToggleSystemScenario && id == other.id
        }
    }

    /**
     * A toggle scoped to one area; its id comes from the area's zone, application and number
     * instead of the scenario's fields.
     */
    data class ToggleAreaScenario(
        val scenarioState1: DsApplicationScenario,
        val scenarioState2: DsApplicationScenario,
        val stopScenario: DsApplicationScenario? = null,
        val area: DsArea,
        val zone: DsZone? = null,
        val zoneStatus: DsZoneStatus? = null
    ) : ScenarioType() {

        override val viewType: Int = 34

        /**
         * As in ToggleSystemScenario, stopScenario and zone do not take part in the comparison.
         */
        override fun contentEquals(other: ListItem): Boolean {
            val scenario = other as? ToggleAreaScenario
            return scenario != null && scenarioState1 == scenario.scenarioState1 &&
                    scenarioState2 == scenario.scenarioState2 && area == scenario.area &&
                    zoneStatus == scenario.zoneStatus
        }

        override fun sameAs(other: ListItem): Boolean {
            return other is ToggleAreaScenario && id == other.id
        }
    }

    /**
     * Shows one application scenario with an optional status and a pending state.
     */
    data class ApplicationScenario(
        val scenario: DsApplicationScenario,
        val scenarioStatus: DsScenarioStatus? = null,
        val zone: DsZone? = null,
        val pendingState: TargetPendingState? = null
    ) : ScenarioType() {

        override val viewType: Int = 3

        override fun contentEquals(other: ListItem): Boolean {
            // pendingState is compared, so a change in the pending target alone counts as changed
            // content.
            val scenario = other as? ApplicationScenario
            return scenario != null && this.scenario == scenario.scenario &&
                    scenarioStatus == scenario.scenarioStatus && pendingState == scenario.pendingState
        }

        override fun sameAs(other: ListItem): Boolean {
            // This compares the wrapped scenario ids, which is the same value the shared id getter
            // returns for this kind.
            return other is ApplicationScenario && scenario.id == other.scenario.id
        }
    }

    /**
     * Wraps a user scenario; both comparisons delegate to the model's equality and id.
     */
    data class UserScenario(
        val userScenario: DsUserScenario
    ) : ScenarioType() {

        override val hasVisibleStatusChange: Boolean = false

        override val viewType: Int = 4

        override fun contentEquals(other: ListItem): Boolean {
            return other is UserScenario && userScenario == other.userScenario
        }

        override fun sameAs(other: ListItem): Boolean {
            return other is UserScenario && userScenario.id == other.userScenario.id
        }
    }

    /**
     * Wraps a device scenario; both comparisons delegate to the model's equality and id.
     */
    data class DeviceScenario(
        val deviceScenario: DsDeviceScenario
    ) : ScenarioType() {

        override val viewType: Int = 5

        override fun contentEquals(other: ListItem): Boolean {
            return other is DeviceScenario && deviceScenario == other.deviceScenario
        }

        override fun sameAs(other: ListItem): Boolean {
            return other is DeviceScenario && deviceScenario.id == other.deviceScenario.id
        }
    }

    /**
     * A climate tile for one zone; zoneStatus may be missing.
     */
    data class ClimateScenario(
        val zoneStatus: DsZoneStatus? = null
    ) : ScenarioType() {

        override val viewType: Int = 28

        /**
         * This is true only when the temperature status list exists and its first element is
         * non-null; a null zoneStatus, a null list or an empty list all give false.
         */
        fun hasTemperatureControl(): Boolean {
            return zoneStatus?.applicationStatusTemperature?.firstOrNull() != null
        }

        override fun contentEquals(other: ListItem): Boolean {
            return other is ClimateScenario && zoneStatus == other.zoneStatus
        }

        override fun sameAs(other: ListItem): Boolean {
            // Two climate items whose zoneStatus are both null count as the same item, because
            // null ids compare equal.
            return other is ClimateScenario && zoneStatus?.id == other.zoneStatus?.id
        }
    }

    /**
     * An apartment-wide ventilation unit tile; applicationType is carried along but is not used in
     * either comparison.
     */
    data class VentilationUnitScenario(
        val apartmentStatus: DsApartmentStatus? = null,
        val applicationType: DsApplicationType
    ) : ScenarioType() {

        /**
         * This shares layout 33 with VentilationScenario, so both ventilation kinds render with
         * the same row type.
         */
        override val viewType: Int = 33

        fun hasVentilationControl(): Boolean {
            return apartmentStatus?.apartmentVentilationUnitStatus != null
        }

        /**
         * Only the ventilation unit status is compared, so changes to other apartmentStatus fields
         * do not count as a content change.
         */
        override fun contentEquals(other: ListItem): Boolean {
            return other is VentilationUnitScenario &&
                    apartmentStatus?.apartmentVentilationUnitStatus == other.apartmentStatus?.apartmentVentilationUnitStatus
        }

        override fun sameAs(other: ListItem): Boolean {
            return other is VentilationUnitScenario && apartmentStatus?.id == other.apartmentStatus?.id
        }
    }

    /**
     * A per-zone ventilation tile; like the climate tile, it takes its id and settings from
     * zoneStatus.
     */
    data class VentilationScenario(
        val zoneStatus: DsZoneStatus? = null,
        val applicationType: DsApplicationType
    ) : ScenarioType() {

        override val viewType: Int = 33

        /**
         * Either a recirculation entry or a ventilation entry is enough; each check looks only at
         * the first element of its list.
         */
        fun hasVentilationControl(): Boolean {
            return zoneStatus?.applicationStatusRecirculation?.firstOrNull() != null ||
                    zoneStatus?.applicationStatusVentilation?.firstOrNull() != null
        }

        override fun contentEquals(other: ListItem): Boolean {
            return other is VentilationScenario && zoneStatus == other.zoneStatus
        }

        override fun sameAs(other: ListItem): Boolean {
            // As with the climate tile, two items whose zoneStatus are both null match each other.
            return other is VentilationScenario && zoneStatus?.id == other.zoneStatus?.id
        }
    }
}
