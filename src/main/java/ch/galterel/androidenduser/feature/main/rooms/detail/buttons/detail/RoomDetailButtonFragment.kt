/*
 * Shows a grid of button submodules for one application type and zone, taken either from direct
 * argument keys or from a WorkflowMode. A container pushes submodules in through setSubModules,
 * and onPendingUpdate turns them into adapter items through ButtonsObservableCallable. onResume
 * also calls onPendingUpdate. Clicking an item opens a switch configuration dialog whose form
 * depends on the workflow mode. Edit mode turns on drag reordering, and exiting with persist saves
 * the new order through the user settings service.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_room_detail_switch.*
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationFragment
import ch.galterel.androidenduser.model.ds.device.DsSubModule
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ui.createscenario.SwitchType
import app.home.CommonUtils
import app.devices.reorder.SectionGridItemDecoration
import app.repository.Resource
import app.room.detail.switches.ButtonsObservableCallable
import app.createscenario.selection.WorkflowMode
import app.scenario.switchconfig.SwitchConfigurationMode
import app.feature.scenario.SubModuleClickDelegate

/**
 * Fragment which is used to show a list of all buttons from a given [applicationType] and [zoneId].
 */
class RoomDetailButtonFragment : BaseFragment() {

    companion object {
        //region Constants

        const val DEFAULT_VALUE = 0

        //endregion
    }

    //region Fields

    override fun getTitleRes(): Int = R.string.empty
    private val viewModel: RoomDetailButtonViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(RoomDetailButtonViewModel::class.java) }
    /**
     * This is lazy because onSubModuleClicked is declared further down and is not yet initialized
     * while earlier properties are built. It is first read in onViewCreated, after construction
     * has finished.
     */
    val adapter: SubModuleClickDelegate by lazy { SubModuleClickDelegate(onSubModuleClicked) }
    /**
     * Shared between setSubModules, which replaces its contents, and the callable that
     * onPendingUpdate builds from it.
     */
    private val subModules: MutableList<DsSubModule> = mutableListOf()
    /**
     * Resolved once. An explicit application type wins. Without one, the WorkflowMode's type is
     * used; with neither, the value is LIGHT.
     */
    val applicationType: DsApplicationType by lazy { arguments?.getSerializable("BUNDLE_APPLICATION_TYPE") as? DsApplicationType ?: arguments?.getParcelable<WorkflowMode>("BUNDLE_WORKFLOW_MODE")?.applicationType ?: DsApplicationType.LIGHT }
    /**
     * True when no WorkflowMode was passed. It decides which grid span resource is used.
     */
    private val isStandalone by lazy { arguments?.getParcelable<WorkflowMode>("BUNDLE_WORKFLOW_MODE") == null }
    /**
     * Re-read on every access rather than cached. An explicit room id wins over the WorkflowMode's
     * zone, and the value is empty when neither is present.
     */
    val zoneId: String
        get() = arguments?.getString("BUNDLE_ROOM_ID") ?: arguments?.getParcelable<WorkflowMode>("BUNDLE_WORKFLOW_MODE")?.zoneId ?: ""

    //endregion
    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_room_detail_switch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //region Setup

        buttonList.adapter = adapter
        // The same span count goes to both the spacing decoration and the GridLayoutManager, so
        // that the spacing matches the columns.
        val spanSize = resources.getInteger(if (isStandalone) R.integer.grid_size_for_normal_cells else R.integer.nonscalable_grid_size_for_normal_cells)
        buttonList.addItemDecoration(SectionGridItemDecoration(resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing), spanSize))
        buttonList.layoutManager = GridLayoutManager(context, spanSize)

        //endregion
    }

    /**
     * Each call adds a new subscription. Observable.defer runs the callable only on subscription,
     * so every call reads the current subModules.
     */
    override fun onPendingUpdate() {
        //region Preparation

        clearNetworkError()

        //endregion
        //region Resume

        disposables.add(Observable.defer(ButtonsObservableCallable<Any>(viewModel, subModules, zoneId, applicationType))
                .subscribe {
                    // States that are neither Success nor Error are ignored; this screen has no
                    // progress indicator.
                    if (it is Resource.Success) {
                        // The whole item list is replaced by the loaded data.
                        adapter.setItems(it.data)
                    } else if (it is Resource.Error) {
                        handleError(it)
                    }
                })

        //endregion
    }

    override fun handleNotification(event: DsNotificationEvent) {
        super.handleNotification(event)
    }

    override fun onResume() {
        super.onResume()
        // A reload runs on every resume, so submodules set while the fragment was not added are
        // shown once it resumes.
        onPendingUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion
    //region Utility

    private val onSubModuleClicked: (DsSubModule) -> Unit = { subModule: DsSubModule ->
        activity?.supportFragmentManager?.let {
            val workFlowMode = arguments?.getParcelable<WorkflowMode>("BUNDLE_WORKFLOW_MODE")
            // There are three cases. ConfigureButtonMode opens the dialog with a copied mode
            // carrying the clicked submodule's id. No mode at all opens it in VIEW mode. Any other
            // workflow mode does nothing.
            if (workFlowMode is WorkflowMode.ConfigureButtonMode) {
                SwitchConfigurationFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("BUNDLE_WORK_FLOW_MODE", WorkflowMode.ConfigureButtonMode.copyWithDefaults(workFlowMode, null, null, subModule.id, 3))
                    }
                }.show(it, SwitchConfigurationFragment.Companion::class.java.simpleName)
            } else if (workFlowMode == null) {
                // A submodule without an application type is opened as LIGHT.
                SwitchConfigurationFragment.create(
                        supportFragmentManager = it,
                        switchId = subModule.id,
                        type = subModule.getApplicationType()
                                ?: DsApplicationType.LIGHT,
                        zoneId = zoneId,
                        switchConfigurationMode = SwitchConfigurationMode.VIEW)
            }

        }
    }

    override fun onEditModeEntered() {
        // Attaching the touch helper enables dragging; enableAll makes the items editable.
        adapter.itemTouchHelper.attachToRecyclerView(buttonList)
        adapter.enableAll()
    }

    override fun onEditModeExited(persist: Boolean) {
        // Passing null detaches the touch helper, so drags stop before the items are disabled.
        adapter.itemTouchHelper.attachToRecyclerView(null)
        adapter.disableAll()
        // When persist is false, the reordered items stay in the adapter but are not saved.
        if (!persist) return
        // Every item is cast to SwitchType. The settings key joins the view model's lifecycle tag,
        // the zone id and the application type's API name with spaces.
        adapter.items.map { it as SwitchType }.run {
            val roomId = zoneId
            viewModel.userSettingsService.saveSwitches(this, "${CommonUtils.getLifecycleTag(viewModel)} $roomId ${applicationType.toApi()}")
        }
    }

    fun setSubModules(buttons: List<DsSubModule>) {
        //region Action

        subModules.clear()
        subModules.addAll(buttons)

        //endregion
        //region Resume

        if (isAdded) {
            // The container's callback can arrive before this fragment is added. In that case only
            // the list is stored, and onResume loads it later.
            onPendingUpdate()
        }

        //endregion
    }

    //endregion
}
