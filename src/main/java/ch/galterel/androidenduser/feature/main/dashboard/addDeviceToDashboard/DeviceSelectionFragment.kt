/*
 * Shows a dialog where the user picks which devices of a zone appear on the dashboard, with one
 * tab per application type. The zone is loaded through the view model's zone service and passed
 * through ZoneChangeHandler to get its devices. DeviceSelectionMapper then turns that device list
 * into the application types that fill the view pager. Each tab page reports toggles through
 * onSelectionChanged, which enables Done the first time. On Done, ClickHandler saves every device
 * in viewModel.devicesByType with a dashboard position, closes the dialog and notifies the
 * activity.
 */
package ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.home.getFragmentTag
import app.home.switchMapResource
import app.rooms.detail.applicationtype.ApplicationTypePagerAdapter
import app.createscenario.selection.WorkflowMode
import app.dashboard.devices.DeviceListUpdater
import app.dashboard.devices.DeviceSelectionMapper
import app.dashboard.devices.ZoneChangeHandler
import ch.galterel.androidenduser.BaseFragment
import io.reactivex.Observable
import app.repository.Resource
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_device_selection.*

/**
 * Provides a view to select [DsDevice] for the dashboard, which will be placed in a dialog.
 * The selectable [DsDevice] will be displayed in lists sorted by [DsApplicationType].
 */
class DeviceSelectionFragment : BaseDialogFragment(),
    DeviceSelectionTabFragment.SelectionChangeListener {

    // Records whether Done has already been enabled, so that onSelectionChanged changes the button
    // only once. It starts false to match the button being disabled in onViewCreated.
    var doneEnabled = false

    // Built on first access and shared with ClickHandler, which reads devicesByType and
    // userSettingsService from it when saving.
    val viewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(DeviceSelectionViewModel::class.java)
    }

    // Falls back to an empty string when the argument is absent. The same value is used for the
    // zone lookup, ZoneChangeHandler, the workflow mode and the pager adapter.
    private val zoneId by lazy {
        arguments?.getString(
            "BUNDLE_ZONE_ID"
        )
            ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_device_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Action 0 closes the dialog without saving anything.
        navigationIcon.setOnClickListener(ClickHandler(0, this))

        // Action 1 saves and closes. The button stays disabled until a tab reports its first
        // toggle.
        doneButton.setOnClickListener(ClickHandler(1, this))
        doneButton.isEnabled = false

        // The tabs follow the pager's pages, and the pager gets its adapter only once the
        // application types arrive.
        applicationTypeTabLayout.setupWithViewPager(applicationTypeViewPager)

        // First stage: the zone of the user's apartment is switch-mapped through ZoneChangeHandler
        // into a Resource holding the zone's devices, as the cast's function type states.
        val zoneServiceSource = viewModel.zoneService.getZone(
            viewModel.userSettingsService.apartmentId, zoneId)
            .switchMapResource(ZoneChangeHandler(viewModel, zoneId) as (DsZone) -> Observable<Resource<List<DsDevice>>>)

        // Second stage: the device list is mapped through DeviceSelectionMapper into the
        // application types that become the tabs.
        val zoneSource = zoneServiceSource.switchMapResource(
            DeviceSelectionMapper(viewModel) as (List<DsDevice>) -> Observable<Resource<List<DsApplicationType>>>)

        // The subscription is kept in disposables, runs on the io scheduler and delivers results
        // on the main thread, because the handlers change views.
        disposables.add(
            zoneSource
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Any Resource that is neither Success nor Error leaves the view unchanged.
                    when (it) {

                        // Construct the TabLayout titles based on the UserDefinedSortedApplicationTypes
                        is Resource.Success -> {
                            title.text = viewModel.searchText
                            // Each tab page gets its devices from DeviceListUpdater and reports
                            // toggles back through onSelectionChanged, which enables Done.
                            applicationTypeViewPager.adapter =
                                ApplicationTypePagerAdapter(childFragmentManager, it.data,
                                    WorkflowMode.AddDeviceToDashboardMode(
                                        zoneId
                                    ),
                                    zoneId, ApplicationTypePagerAdapter.TabDataType.DEVICE,
                                    requireContext(), DeviceListUpdater(this) as (BaseFragment) -> Unit)
                        }
                        is Resource.Error -> {
                            handleError(it)
                        }
                    }
                })
        )
    }

    // Child tab pages call this after each toggle. Because of the flag, only the first call has an
    // effect.
    override fun onSelectionChanged() {
        if(!doneEnabled){
            doneButton.isEnabled = true
            doneEnabled = true
        }
    }

    /**
     * Handles click events on the navigation button and on the done button
     */
    class ClickHandler(private val action: Int, private val fragment: DeviceSelectionFragment)
        : View.OnClickListener {

        /**
         * The action code given at construction selects the behaviour: 0 from the navigation icon,
         * 1 from Done.
         */
        override fun onClick(v: View?) {
            when (action) {
                0 -> fragment.dismiss()
                1 -> {
                    // Persist settings
                    var typeNumber = 0

                    // The position is index + typeNumber + 999, where typeNumber counts the devices
                    // of all earlier map entries in iteration order. Example: the third device
                    // (index 2) of the second type, after a first type of 4 devices, gets 2 + 4 + 999 = 1005.
                    fragment.viewModel.devicesByType.entries.forEach { entry: Map.Entry<DsApplicationType, List<DsDevice>> ->
                        // Apply changes
                        entry.value.forEachIndexed { index, device ->
                            fragment.viewModel.userSettingsService.updateShowOnDashboard(device, device.showOnDashboard, index + typeNumber + 999)
                        }
                        // Moves the offset past this entry's devices, so the next type's positions
                        // continue after them.
                        typeNumber += entry.value.size
                    }

                    // The dialog is dismissed first. The activity is then notified with this
                    // fragment's tag, and only if it implements MessageCallback.
                    fragment.dismiss()
                    (fragment.activity as? BaseDialogFragment.MessageCallback)?.onMessage(getFragmentTag(fragment))
                }
                else -> throw NullPointerException()
            }
        }
    }
}
