/*
 * Holds the dashboard's scenario and device tiles as mutable lists, with static helpers that
 * rebuild those lists in place. applyZones gives each tile its zone and pending state, sorts the
 * scenarios by the user settings, and drops every device that is not generic. applyApartmentStatus
 * gives each tile its status from one apartment snapshot. For toggle tiles it looks up the zone
 * status by the zone the tile already carries, so it relies on applyZones having run first.
 * mergeItems joins the two lists with scenarios first.
 */
package ch.galterel.androidenduser.feature.main.dashboard

import androidx.lifecycle.ViewModel

import app.home.lifecycleTag
import app.account.data.ApartmentRepository
import app.account.data.ApartmentService
import app.account.data.DeviceRepository
import app.account.data.PendingStateStore
import app.account.data.ScenarioRepository
import app.account.data.TranslationRepository
import app.account.data.UserSettingsService
import app.account.data.ZoneRepository
import app.data.realm.ApartmentStatusCleaner

import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.TranslationCollection
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ui.DeviceType
import ch.galterel.androidenduser.model.ui.ScenarioType

import javax.inject.Inject

class DashboardViewModel @Inject constructor(@JvmField val apartmentService: ApartmentRepository,
                                             @JvmField val scenarioService: ScenarioRepository,
                                             @JvmField val statusService: ApartmentService,
                                             @JvmField val zoneService: ZoneRepository,
                                             @JvmField val deviceService: DeviceRepository,
                                             @JvmField val userSettingsService: UserSettingsService,
                                             @JvmField val pendingStateService: PendingStateStore,
                                             @JvmField val statusDataSource: ApartmentStatusCleaner,
                                             @JvmField val translationService: TranslationRepository
): ViewModel() {

    /**
     * Kept as one list object and refilled with clear and addAll, so anything holding a reference
     * to it sees the updated tiles.
     */
    @JvmField val scenarios = mutableListOf<ScenarioType>()
    @JvmField var devices = mutableListOf<DeviceType>()
    @JvmField var apartmentDevices: List<DsDevice> = emptyList()
    @JvmField var translations: MutableMap<String, TranslationCollection> = mutableMapOf()
    @JvmField var levelApplication: DsLevelApplication? = null

    fun hasDeviceOfType(type: DsApplicationType): Boolean {
        // Returns true if any apartment device matches the type, and false for an empty list.
        return apartmentDevices.find { it.isOfApplicationType(type) } != null
    }

    companion object {
        private val TAG = DashboardViewModel::class.java.simpleName

        /**
         * The context the dashboard's user settings are stored under: the view model's lifecycle
         * tag, its simple class name.
         */
        @JvmField val SETTINGS_CONTEXT: String = TAG

        @JvmStatic
        fun mergeItems(model: DashboardViewModel) = model.scenarios + model.devices

        @JvmStatic
        fun applyZones(model: DashboardViewModel, list: List<DsZone>) {
            // Maps zone id to zone. A tile whose zone id is not in the list gets a null zone.
            val zones = list.associateBy { it.id }
            val mutated = model.scenarios.map {
                // Only ApplicationScenario tiles also get a pending state; toggle tiles get their
                // zone from scenarioState1, and all other scenario types pass through unchanged.
                when(it) {
                    is ScenarioType.ApplicationScenario -> it.copy(it.scenario, it.scenarioStatus, zones[it.scenario.zone], model.pendingStateService.getPendingState(it.scenario.id))
                    is ScenarioType.ToggleSystemScenario -> it.copy(zone = zones[it.scenarioState1.zone])
                    is ScenarioType.ToggleAreaScenario -> it.copy(zone = zones[it.scenarioState1.zone])
                    else -> it
                }
            }
            model.scenarios.clear()
            // The order comes from the user settings stored for this view model's lifecycle tag.
            // Each sorted item is cast back to ScenarioType.
            model.scenarios.addAll(model.userSettingsService.sortByContext(mutated, model.lifecycleTag).map { it as ScenarioType })
            // Only generic devices are kept
            val devices = model.devices.mapNotNull {
                if (it is DeviceType.GenericDevice) it.copy(it.device, it.deviceStatus, zones[it.device.zoneId], model.pendingStateService.getPendingState(it.device.id))
                else null
            }
            model.devices.clear()
            model.devices.addAll(devices)
        }

        @JvmStatic
        fun applyApartmentStatus(model: DashboardViewModel, status: DsApartmentStatus) {
            val scenarioStates = mutableMapOf<String, DsScenarioStatus>()
            val zoneStates = mutableMapOf<String, DsZoneStatus>()
            // Flattens the snapshot into lookups by id. For example, zone z1 holding scenarios s1
            // and s2 yields scenarioStates s1 and s2 and zoneStates z1. If an id appears twice,
            // the later entry wins.
            status.zoneStatus.forEach { zoneStatus ->
                zoneStatus.scenarios.forEach { scenarioStatus -> scenarioStates[scenarioStatus.id] = scenarioStatus }
                zoneStates[zoneStatus.id] = zoneStatus
            }
            val mutated = model.scenarios.map {
                when(it) {
                    is ScenarioType.SimpleSystemScenario -> it.copy(it.scenario, status)
                    is ScenarioType.ToggleSystemScenario -> it.copy(it.scenarioState1, it.scenarioState2, it.stopScenario, apartmentStatus = if (it.isApartmentTile) status else null, zoneStatus = zoneStates[it.zone?.id])
                    is ScenarioType.ToggleAreaScenario -> it.copy(zoneStatus = zoneStates[it.zone?.id])
                    is ScenarioType.ApplicationScenario -> it.copy(it.scenario, scenarioStates[it.scenario.id])
                    is ScenarioType.VentilationUnitScenario -> it.copy(apartmentStatus = status)
                    else -> it
                }
            }
            model.scenarios.clear()
            model.scenarios.addAll(mutated)

            // Devices missing from the snapshot end up with a null status; the same holds for
            // scenarios missing from scenarioStates.
            val deviceStates = status.deviceStatus.associateBy { it.id }
            // Only generic devices are kept
            val mutatedDevices = model.devices.mapNotNull {
                if (it is DeviceType.GenericDevice) it.copy(it.device, deviceStates[it.device.id])
                else null
            }
            model.devices.clear()
            model.devices.addAll(mutatedDevices)
        }
    }
}
