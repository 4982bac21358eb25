/*
 * Lists the zones of one floor for the zone step of a workflow. On resume it loads the apartment's
 * zones and filters them to the floor. It then loads their devices for the relevant application
 * types as list items and shows them in a RecyclerView. Both stages share Ref holders for the
 * zones and the devices. A tap builds the next WorkflowMode from the current one plus the zone id,
 * opens it and dismisses the parent ZoneSelectionFragment. newInstance puts the floor id and the
 * optional mode into the arguments.
 */
package ch.galterel.androidenduser.feature.createScenario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.createscenario.selection.WorkflowMode
import app.createscenario.selection.WorkflowNavigator
import app.createscenario.selection.ZoneClickController
import app.createscenario.selection.ZoneDeviceLoader
import app.createscenario.selection.ZoneSelectionFilter
import app.devices.reorder.ListItem
import app.home.flatMapResource
import app.home.switchMapResource
import app.repository.Resource
import app.repository.SessionTokens
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * One page of [ZoneSelectionFragment]: the zones of one floor that hold devices of the workflow's
 * application type. Tapping a zone hands the workflow, now with the zone, to the next step and
 * closes the zone selection.
 */
class ZoneSelectionPageFragment : BaseFragment() {

    /**
     * A field, so the same adapter survives view recreation and onCreateView hands it to each new
     * RecyclerView.
     */
    private val zoneAdapter = ZoneClickController { zone ->
        onZoneSelected(zone)
        // The controller's callback must return Unit, so the lambda returns it explicitly.
        Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = zoneAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Scoped to the activity, so all pages and the parent selection share one ViewModel.
        val viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ZoneSelectionViewModel::class.java)
        // A missing floor id becomes an empty string, which is passed on to ZoneSelectionFilter
        // unchanged.
        val floorId = arguments?.getString(BUNDLE_FLOOR_ID) ?: ""
        // Without an application type every controllable device makes its zone selectable.
        val applicationTypes = workflowMode()?.applicationType?.let { listOf(it) }
            ?: DsApplicationType.values().toList()
        // The filter stage and the device loader receive the same zones holder. A new holder and a
        // new LinkedHashMap are made on each resume.
        val zones = Ref.ObjectRef<List<DsZone>>()
        val devices = Ref.ObjectRef<List<DsDevice>>()
        disposables.add(viewModel.zoneService.getZones(SessionTokens.apartmentId)
            .flatMapResource { list ->
                @Suppress("UNCHECKED_CAST")
                ZoneSelectionFilter(viewModel, floorId, zones).invoke(list) as Observable<Resource<List<DsDevice>>>
            }
            .switchMapResource { list ->
                @Suppress("UNCHECKED_CAST")
                ZoneDeviceLoader(viewModel, applicationTypes, LinkedHashMap<String, List<DsDevice>>(), devices, zones)
                    .invoke(list) as Observable<Resource<List<ListItem>>>
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is Resource.Success<*> -> {
                        // Only Success replaces the adapter's items; Loading leaves the old list
                        // shown.
                        @Suppress("UNCHECKED_CAST")
                        zoneAdapter.updateItems(result.data as List<ListItem>)
                    }
                    is Resource.Error<*> -> handleError(result)
                    else -> {
                    }
                }
            })
    }

    /**
     * Null when no mode was passed, which newInstance allows.
     */
    private fun workflowMode(): WorkflowMode? = arguments?.getParcelable(BUNDLE_WORKFLOW_MODE)

    private fun onZoneSelected(zone: DsZone) {
        // A null or unknown mode returns early, so nothing opens and the dialog stays.
        val nextMode = when (val mode = workflowMode()) {
            // Keeps the application type and the configure-button flag, takes the zone.
            is WorkflowMode.CreateScenarioMode -> WorkflowMode.CreateScenarioMode.copy(mode, null, zone.id, false, 5)
            // Keeps the application type and the selected switch, takes the zone.
            is WorkflowMode.ConfigureButtonMode -> WorkflowMode.ConfigureButtonMode.copyWithDefaults(mode, zone.id, null, null, 6)
            is WorkflowMode.AddScenarioToDashboardMode -> WorkflowMode.AddScenarioToDashboardMode(zone.id)
            is WorkflowMode.AddDeviceToDashboardMode -> WorkflowMode.AddDeviceToDashboardMode(zone.id)
            else -> null
        } ?: return
        // Navigation happens first. The parent is dismissed only if it really is a
        // ZoneSelectionFragment.
        WorkflowNavigator.showWorkflowFragment(activity, nextMode)
        (parentFragment as? ZoneSelectionFragment)?.dismiss()
    }

    /**
     * Pages have an empty title; the parent dialog carries the heading.
     */
    override fun getTitleRes(): Int = R.string.empty

    /**
     * Edit mode has no effect on a zone page.
     */
    override fun onEditModeEntered() {
    }

    override fun onEditModeExited(persistChanges: Boolean) {
    }

    companion object {
        private const val BUNDLE_FLOOR_ID = "BUNDLE_FLOOR_ID"
        private const val BUNDLE_WORKFLOW_MODE = "BUNDLE_WORKFLOW_MODE"

        /**
         * A null workflowMode makes the page offer zones with devices of every application type.
         */
        fun newInstance(floorId: String, workflowMode: WorkflowMode?): ZoneSelectionPageFragment {
            return ZoneSelectionPageFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_FLOOR_ID, floorId)
                    putParcelable(BUNDLE_WORKFLOW_MODE, workflowMode)
                }
            }
        }
    }
}
