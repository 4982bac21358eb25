/*
 * Turns a device list into dashboard rows. The user's dashboard filter runs first, then the zone,
 * visibility and type checks, and the result is wrapped as GenericDevice items and ordered by user
 * settings into vm.devices. vm.apartmentDevices comes from the unfiltered input, so it also keeps
 * hidden and excluded devices outside zone 65534. The scenario request is returned as the next
 * step.
 */
package app.dashboard

import app.home.CommonUtils
import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsUserScenario
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ui.DeviceType

// Filters the loaded devices for the dashboard, stores them and then loads the scenarios.
class DashboardDeviceFilter(
  val vm: DashboardViewModel
) : (List<DsDevice>) -> Any? {

  override fun invoke(devices: List<DsDevice>): Any {
    val tempDevices = mutableListOf<DeviceType>()
    tempDevices.clear()

    // Devices in zone 65534 are left out
    val filteredDevices =
      vm
        .userSettingsService
        .filterByDashboard(devices)
        .filter { it.zoneId != "65534" }
        .filter {
          when {
            // Joker devices count by having scenarios, not by their disabled or hidden flags; a
            // null scenario list drops them.
            it.applicationType == DsApplicationType.JOKER ->
              !it.scenarios.isNullOrEmpty()
            else -> !it.isDisabledOrHidden()
          }
        }
        .mapNotNull { device ->
          when (device.applicationType?.ordinal) {
            // Devices whose application type has ordinal 1 or 13 are dropped; a null type keeps
            // the device.
            1, 13 -> null
            else -> DeviceType.GenericDevice(device, null, null, null)
          }
        }
    tempDevices.addAll(filteredDevices)
    vm.apartmentDevices =
      devices.filterTo(ArrayList()) { it.zoneId != "65534" }
    vm.devices =
      vm
        .userSettingsService
        .applyUserSettings(tempDevices, CommonUtils.getLifecycleTag(vm))
        .map { it as DeviceType }
        .toMutableList()
    // Load the scenarios next
    return vm.scenarioService.getScenariosByTypes(
      listOf(
        DsApplicationScenario::class.java,
        DsUserScenario::class.java,
      )
    )
  }
}
