/*
 * Pipe step that turns a device list into the application types to offer. It rebuilds the view
 * model's devicesByType map as shared state, which the caller reads afterwards, and emits only the
 * map's sorted keys as Resource.Success.
 */
package app.dashboard.devices

import app.repository.Resource
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionViewModel
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import io.reactivex.Observable

/**
 * Groups the devices by application type and emits the sorted application types
 * that have at least one device.
 */
class DeviceSelectionMapper(
    private val viewModel: DeviceSelectionViewModel
) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        // apply the user settings to the devices
        @Suppress("UNCHECKED_CAST")
        val devices = viewModel.userSettingsService.applyUserSettings(input as List<DsDevice>).map {
            it as DsDevice }

        // collect devices by ApplicationTypes
        viewModel.applicationTypes.forEach { viewModel.devicesByType[it] = mutableListOf() }
        devices.forEach { device ->
            viewModel.applicationTypes.forEach { type ->
                if (device.isOfApplicationType(type) && device.present &&
                    (!device.isDisabledOrHidden() ||
                            (type == DsApplicationType.JOKER && device.scenarios!!.isNotEmpty()))
                ) {
                    viewModel.devicesByType[type]?.add(device)
                }
            }
        }

        // VIDEO devices are listed together with the AUDIO devices
        val allAudioDevices = mutableListOf<DsDevice>()
        allAudioDevices.addAll(viewModel.devicesByType[DsApplicationType.AUDIO] ?: emptyList())
        allAudioDevices.addAll(viewModel.devicesByType[DsApplicationType.VIDEO] ?: emptyList())
        // Example: 2 audio devices and 1 video device leave one AUDIO list of 3 and no VIDEO key.
        viewModel.devicesByType.remove(DsApplicationType.VIDEO)
        viewModel.devicesByType[DsApplicationType.AUDIO] = allAudioDevices

        // AUDIO was set unconditionally above, so an empty merged list is dropped here.
        viewModel.devicesByType.entries.removeAll { entry -> entry.value.isNullOrEmpty() }

        return Observable.just(
            Resource.Success(
                viewModel.devicesByType.keys
                    .sortedWith(ApplicationTypeComparator())
            )
        )
    }
}
