/*
 * Shows, as a grid on one tab page, the devices of a single application type and lets the user
 * toggle whether each one appears on the dashboard. loadDevices orders the devices field through
 * userSettingsService.applySettings, fetches their statuses and maps them through DeviceTypeMapper
 * into the items of the adapter. A reload happens on resume, on a pending update and when the
 * apartment status changes. A toggle flips the device's showOnDashboard flag in memory, redraws
 * its cell and notifies the parent fragment, which does the saving.
 */
package ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.home.getLifecycleTag
import app.home.switchMapResource
import app.devices.reorder.ItemAdapter
import app.devices.reorder.SectionGridItemDecoration
import app.device.cell.DeviceCellAdapter
import app.dashboard.devices.DeviceTypeMapper
import io.reactivex.Observable
import app.repository.Resource
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ui.DeviceType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import kotlinx.android.synthetic.main.fragment_device_selection_tab.*

/**
 * Shows the selectable [DsDevice] with the same [DsApplicationType] that will be displayed in a tab in a recyclerview.
 */
class DeviceSelectionTabFragment : BaseFragment() {

    // Assigned in onActivityCreated, which runs before onResume, so loadDevices always finds it
    // set.
    lateinit var deviceAdapter: DeviceAdapter
    // Starts empty, so a load before any devices are assigned asks for the statuses of no ids.
    var devices: List<DsDevice> = ArrayList()

    val viewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(DeviceSelectionTabViewModel::class.java)
    }

    // Defaults to LIGHT when the argument is missing or is not a DsApplicationType. The type's API
    // name is part of the settings key in loadDevices.
    val applicationType: DsApplicationType by lazy {
        arguments?.getSerializable("BUNDLE_APPLICATION_TYPE") as?
                DsApplicationType
            ?: DsApplicationType.LIGHT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_device_selection_tab, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        deviceAdapter = DeviceAdapter()

        // The same span count feeds both the item decoration and the layout manager, so the
        // spacing matches the columns.
        val spanCount =
            resources.getInteger(R.integer.nonscalable_grid_size_for_normal_cells)

        deviceList.let {
            it.adapter = deviceAdapter
            it.addItemDecoration(
                SectionGridItemDecoration(
                    it.resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing),
                    spanCount
                )
            )

            it.layoutManager = GridLayoutManager(it.context, spanCount)
        }
    }

    // Edit mode has no effect on this page.
    override fun onEditModeEntered() {}

    override fun onEditModeExited(persistChanges: Boolean) {}

    // A pending update triggers a full reload of the statuses.
    override fun onPendingUpdate() {
        loadDevices()
    }

    override fun onResume() {
        super.onResume()
        loadDevices()
    }

    /**
     * Loads the [DsDevice]'s of the given [DsApplicationType]
     */
    fun loadDevices() {

        // Clears the previous network error before the new request is made.
        clearNetworkError()

        // Uses the same empty-string fallback as the parent dialog.
        val zoneId = arguments?.getString("BUNDLE_ZONE_ID") ?: ""

        // The settings key joins the lifecycle tag, the zone id and the type's API name with
        // spaces, so each zone and type combination has its own stored settings. The results are
        // cast back to DsDevice.
        val sortedDevices = viewModel.userSettingsService.applySettings(devices,
            "${getLifecycleTag(viewModel)} $zoneId ${applicationType.toApi()}").map { it as DsDevice }

        // These ids, in the sorted order, go both to the status request and to DeviceTypeMapper.
        val deviceUIDs = sortedDevices.map { it.id }

        disposables.add(
            viewModel.statusService.getDevicesStatus(viewModel.userSettingsService.apartmentId,
                deviceUIDs).switchMapResource(
                    DeviceTypeMapper(viewModel, deviceUIDs, sortedDevices) as (List<DsDeviceStatus>) -> Observable<Resource<List<DeviceType>>>)
                .subscribe {
                    when (it) {
                        is Resource.Success -> {
                            clearErrors()
                            // Replaces every item in the adapter with the mapped list.
                            deviceAdapter.updateItems(it.data)
                        }
                        is Resource.Error -> {
                            handleError(it)
                        }
                    }
                }
        )
    }

    override fun getTitleRes(): Int = R.string.empty

    override fun handleNotification(event: DsNotificationEvent) {
        super.handleNotification(event)
        // Only ApartmentStatusChanged triggers a reload. Other events reach just the base handler.
        if (event == DsNotificationEvent.ApartmentStatusChanged) {
            loadDevices()
        }
    }

    // Declared inner so that toggleAction can reach parentFragment and the fragment's members.
    inner class DeviceAdapter : ItemAdapter() {

        /**
         * Handles the addition or removal of a [DsDevice] to the dashboard when the toggleButton in the
         * selectable [DsDevice] view is pressed.
         */
        val toggleAction: (actionId: String, device: DsDevice, deviceStatus: DsDeviceStatus,
                                   pendingState: TargetPendingState?, loadingState: Boolean
        ) -> Unit =
            { _, device, _, _, loadingState ->
                if (!loadingState) {
                    (parentFragment as? SelectionChangeListener)?.onSelectionChanged()

                    // Runs only when loadingState is false, so a toggle during loading neither
                    // flips the flag nor enables Done.
                    device.showOnDashboard = !device.showOnDashboard

                    // Finds the cell by device id. Every item must be a DeviceType.GenericDevice,
                    // or the cast throws.
                    val index = items.indexOfFirst { (it as DeviceType.GenericDevice).device.id ==
                            device.id}

                    notifyItemChanged(index)
                }
            }

        /**
         * Tapping a cell does nothing on this page.
         */
        val deviceAction: (device: DsDevice, position: Int) -> Unit = { _, _ -> }

        init {
            // Registers the device cell adapter with the toggle and tap callbacks above.
            holders.put(14,
                DeviceCellAdapter(toggleAction, deviceAction, true, false))
        }
    }

    interface SelectionChangeListener {
        /**
         * Implemented by DeviceSelectionFragment. A parent fragment that does not implement it
         * gets no call.
         */
        fun onSelectionChanged()
    }
}
