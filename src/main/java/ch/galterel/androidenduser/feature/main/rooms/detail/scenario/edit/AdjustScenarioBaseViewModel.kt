/*
 * Holds the shared state and logic for the screens that adjust an application scenario; subclasses
 * supply how scenario items are loaded and built. loadScenarioState fetches statuses for the
 * devices from getDevices, stores them in deviceStates and then calls the subclass's
 * buildScenarioStates, so building relies on that field being filled first. applyOutputValues
 * turns requested output values into replace patches for one device and sends them together.
 * saveScenario chains creating or renaming, updating, and local storage, and finally emits the
 * scenario.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit

import app.devices.reorder.ListItem
import app.home.switchMapResource
import app.repository.Resource
import app.account.data.ApartmentService
import app.account.data.ScenarioRepository
import app.account.data.UserSettingsService
import ch.galterel.androidenduser.BaseViewModel
import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.device.DsSubModule
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputMode
import ch.galterel.androidenduser.model.ds.enums.device.DsPatchOperation
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration
import io.reactivex.Observable
import java.util.Locale

abstract class AdjustScenarioBaseViewModel(
    protected val statusService: ApartmentService,
    protected val scenarioService: ScenarioRepository,
    protected val userSettingsService: UserSettingsService,
) : BaseViewModel() {

    /**
     * Ignores the boolean it receives and always emits a success holding the scenario captured at
     * construction.
     */
    class SuccessScenarioFunction(private val scenario: DsApplicationScenario) : (Boolean) -> Observable<Resource<DsApplicationScenario>> {
        override fun invoke(saved: Boolean): Observable<Resource<DsApplicationScenario>> {
            return Observable.just(Resource.success(scenario))
        }
    }

    /**
     * Orders devices by name, lowercased in the default locale, so "lamp" sorts before "Sofa".
     * Each element is cast to DsDevice.
     */
    class DeviceNameComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val d1: DsDevice = o1 as DsDevice
            val d2: DsDevice = o2 as DsDevice
            return compareValues(d1.name.lowercase(Locale.getDefault()), d2.name.lowercase(Locale.getDefault()))
        }
    }

    @JvmField
    var devices: List<DsDevice> = listOf()

    /**
     * Filled by loadScenarioState just before buildScenarioStates runs.
     */
    open var deviceStates: List<DsDeviceStatus> = listOf()
    @JvmField
    var isLoaded: Boolean = false
    @JvmField
    var switchTapConfiguration: SwitchTapConfiguration? = null
    @JvmField
    var subModule: DsSubModule? = null
    @JvmField
    var zone: DsZone? = null
    @JvmField
    var isEnabled: Boolean = false

    abstract fun loadScenarioWithStates(
        applicationScenario: DsApplicationScenario,
        enabled: Boolean,
        area: DsArea? = null
    ): Observable<Resource<Pair<List<ListItem>, DsApplicationScenario>>>

    abstract fun buildScenarioStates(
        applicationScenario: DsApplicationScenario,
        enabled: Boolean,
        area: DsArea?
    ): List<ListItem>

    /**
     * Builds one patch per requested value that resolves to a channel and an output status on the
     * given device and state, then sends all patches in a single update for that device.
     */
    fun applyOutputValues(
        typesAndValues: List<DsOutputValueWrapper>,
        deviceState: DsDeviceStatus?,
        device: DsDevice?
    ): Observable<Resource<Boolean>> {
        val typeAndValues = ArrayList<StatePatch<Double>>()

        typesAndValues.forEach { outputValue ->
            val type = outputValue.type
            val value = outputValue.value
            val channel = device?.outputChannelForType(type)
            val outputStatus = channel?.let { deviceState?.getDeviceOutputStatusForChannelId(it.id) }
            // A value is dropped if the device, its channel for that type, the state or the
            // channel's output status is missing.
            val toApply = if (device == null || channel == null || deviceState == null || outputStatus == null) {
                null
            } else {
                // The output status is saved through the service before the patch is built.
                statusService.saveDeviceOutputStatus(outputStatus, value)
                // {0} is the device id, {1} the output channel id
                val pathTmp = "/functionBlocks/{0}/outputs/{1}/value"
                // With device id "d1" and channel id "c2", the path becomes
                // "/functionBlocks/d1/outputs/c2/value".
                val path = pathTmp.replace("{" + "0" + "}", device.id, ignoreCase = false)
                    .replace("{" + "1" + "}", channel.id, ignoreCase = false)
                StatePatch(DsPatchOperation.REPLACE.toApi(), path, value)
            }
            if (toApply != null) typeAndValues.add(toApply)
        }

        // If no value produced a patch, the returned observable emits nothing and no update is
        // sent.
        if (typeAndValues.isEmpty()) {
            return Observable.empty()
        } else {
            return device?.let {
                statusService.updateDeviceState(
                    userSettingsService.apartmentId,
                    it.id,
                    typeAndValues
                )
            } ?: Observable.empty()
        }
    }

    open fun getDevices(): List<DsDevice> {
        return devices
    }

    /**
     * Keeps a device if any output of any function block in any submodule has one of the allowed
     * modes. Outputs without a mode are skipped.
     */
    fun filterDevicesByModes(
        devices: List<DsDevice>,
        allowedModes: List<DsOutputMode>,
    ): List<DsDevice> {
        // The set keeps each device once even when several outputs match, and keeps insertion
        // order until the final sort.
        val filteredDevices = LinkedHashSet<DsDevice>()

        devices.forEach { device ->
            device.submodules.forEach { subModule ->
                subModule.functionBlocks.forEach { functionBlock ->
                    functionBlock.outputs.forEach { output ->
                        output.getMode()?.let { mode ->
                            if (allowedModes.contains(mode)) {
                                filteredDevices.add(device)
                            }
                        }
                    }
                }
            }
        }

        return filteredDevices.sortedWith(DeviceNameComparator())
    }

    /**
     * The ids passed come from getDevices, which a subclass may override.
     */
    fun loadScenarioState(
        applicationScenario: DsApplicationScenario,
        enabled: Boolean,
        area: DsArea?
    ): Observable<Resource<List<ListItem>>> {
        return statusService
            .getDevicesStatus(userSettingsService.apartmentId, getDevices().map { deviceState ->
                deviceState.id
            }).switchMapResource { deviceStates ->
                this@AdjustScenarioBaseViewModel.deviceStates = deviceStates
                Observable.just(Resource.success(buildScenarioStates(applicationScenario, enabled, area)))
            }
    }

    fun persistScenario(scenario: DsApplicationScenario): Observable<Resource<Boolean>> {
        // An empty id selects the default-scenario call; any other id invokes that scenario.
        return if (scenario.id.isEmpty()) {
            scenarioService.invokeDefaultScenario(scenario)
        } else {
            scenarioService.invokeScenario(scenario)
        }
    }

    fun saveScenario(scenario: DsApplicationScenario): Observable<Resource<DsApplicationScenario>> {

        // A new scenario is created first, and the returned id is written into the scenario before
        // the update, so later steps use it.
        val createNameResource = if (scenario.isInCreation()) {
            scenarioService.createApplicationScenario(scenario)
                .switchMapResource { scenarioId ->
                    scenario.id = scenarioId
                    scenarioService.updateApplicationScenario(scenario)
                }
        } else {
            // An existing scenario is renamed with a replace patch on "/name" before the update.
            scenarioService.changeScenarioName(
                userSettingsService.apartmentId,
                scenario.id,
                listOf(StatePatch(
                    DsPatchOperation.REPLACE.toApi(),
                    "/name",
                    scenario.name))).switchMapResource {
                scenarioService.updateApplicationScenario(scenario)
            }
        }

        // After local storage, the result is replaced by the scenario itself, which now carries
        // any id set during creation.
        return createNameResource.switchMapResource {
            scenarioService.createScenarioLocal(scenario)
        }.switchMapResource(SuccessScenarioFunction(scenario))
    }
}
