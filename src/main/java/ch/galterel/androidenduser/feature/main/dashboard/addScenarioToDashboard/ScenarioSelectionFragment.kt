/*
 * Shows a dialog grid of one zone's scenarios and lets the user choose which of them appear on the
 * dashboard. On start, a chain of reactive stages loads the zone, then its scenarios, then its
 * devices, and finally a list of ScenarioType rows paired with an optional string. That result
 * goes to a consumer built with this fragment. Tapping a cell flips the showOnDashboard flag of
 * the row at that position, and the first tap enables the Done button. Saving writes every
 * scenario the view model holds to user settings in list order, closes the dialog and notifies a
 * parent or activity listener. The adapter is created in onActivityCreated, which the fragment
 * lifecycle runs before onStart subscribes.
 */
package ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.scenarios.ScenarioErrorConsumer
import app.dashboard.scenarios.ScenarioListUpdater
import app.dashboard.scenarios.ScenarioSelectionConsumer
import app.dashboard.scenarios.ScenarioZoneMapper
import app.dashboard.scenarios.ZoneScenarioLoader
import app.devices.reorder.ItemAdapter
import app.devices.reorder.SectionGridItemDecoration
import app.home.fragmentTag
import app.home.switchMapResource
import app.repository.Resource
import app.repository.SessionTokens
import app.scenario.adapter.ApplicationScenarioDelegate
import app.scenario.adapter.BaseScenarioDelegate
import app.scenario.adapter.ToggleAreaDelegate
import app.scenario.adapter.ToggleSystemDelegate
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ui.ScenarioType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

class ScenarioSelectionFragment : BaseDialogFragment() {

    /**
     * Assigned in onActivityCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var scenarioAdapter: ScenarioAdapter
    /**
     * Set on the first toggle so the Done button is enabled only once; nothing in this class
     * clears it again.
     */
    private var hasChanges = false

    /**
     * Read once, on first use, from the arguments; a missing bundle or key gives an empty id
     * rather than null.
     */
    private val zoneId by lazy { arguments?.getString("BUNDLE_ZONE_ID").orEmpty() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.scenarioAdapter = ScenarioAdapter()

        // The same span count drives both the spacing decoration and the grid layout, so the gaps
        // line up with the columns.
        val spanCount = resources.getInteger(R.integer.nonscalable_grid_size_for_normal_cells)
        requireView().findViewById<RecyclerView>(R.id.scenarioList).run {
            adapter = scenarioAdapter
            addItemDecoration(SectionGridItemDecoration(resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing),spanCount))
            layoutManager = GridLayoutManager(context,spanCount)
        }
    }

    override fun onStart() {
        super.onStart()
        updateConnectionView()
        // Scoped to this fragment, so the Save listener gets this same instance and the scenarios
        // list filled here.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(ScenarioSelectionViewModel::class.java)

        // shared between the zone mapper and the scenario loader
        val zoneRef = Ref.ObjectRef<DsZone?>()
        // A new holder is made on each start, so zone state never carries from one subscription to
        // the next.
        zoneRef.element = null
        // Each stage receives the previous stage's result: the zone, then its scenario list, then
        // the device list, ending in ScenarioType rows with an optional string. The casts give
        // each mapper the function type its stage expects. The subscription is kept in
        // disposables, and errors go to the shared error consumer.
        disposables.add(viewModel.zoneService
            .getZone(SessionTokens.apartmentId, zoneId)
            .switchMapResource(ScenarioZoneMapper(viewModel,zoneRef,zoneId) as (DsZone) -> Observable<Resource<List<DsScenario>>>)
            .switchMapResource(ScenarioListUpdater(viewModel,zoneId) as (List<DsScenario>) -> Observable<Resource<List<DsDevice>>>)
            .switchMapResource(ZoneScenarioLoader(viewModel,zoneRef) as (List<DsDevice>) -> Observable<Resource<Pair<List<ScenarioType>, String?>>>)
            .subscribe(
                ScenarioSelectionConsumer<Any>(this),
                ScenarioErrorConsumer.INSTANCE
            ))
    }

    /**
     * Looked up on every access, so it is null before the view exists or after it is destroyed.
     */
    override val errorTextView: AppCompatTextView?
        get() = view?.findViewById(R.id.offlineText)

    override val errorView: View?
        get() = view?.findViewById<MaterialCardView>(R.id.offlineViewCard)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_scenario_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.navigationIcon).setOnClickListener(ClickListener(ChangeType.ACTION_BAR_BACK,this))
        requireView().findViewById<MaterialButton>(R.id.doneButton).setOnClickListener(ClickListener(ChangeType.SAVE,this))
        // Starts disabled; the first toggle handled by the adapter callback enables it.
        requireView().findViewById<MaterialButton>(R.id.doneButton).isEnabled = false
    }

    private enum class ChangeType { ACTION_BAR_BACK, SAVE }

    /**
     * One listener class serves both buttons and picks its action from the ChangeType given at
     * construction.
     */
    private class ClickListener(
        private val action: ChangeType,
        private val fragment: ScenarioSelectionFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                ChangeType.SAVE -> {
                    val viewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory)
                        .get(ScenarioSelectionViewModel::class.java)
                    // Every scenario is written with its current flag, not only the changed ones,
                    // and its order value is its index plus 999; for example, the third scenario
                    // (index 2) gets 1001.
                    viewModel.scenarios.forEachIndexed { index, scenario ->
                        viewModel.userSettingsService.updateDashboardSetting(scenario,scenario.showOnDashboard,index + 999)
                    }
                    // The parent, or else the activity, is told about the save if it implements
                    // MessageCallback; otherwise the dialog just closes.
                    fragment.dismiss()
                    (fragment.parentFragment as? BaseDialogFragment.MessageCallback ?: fragment.activity as? BaseDialogFragment.MessageCallback)?.onMessage(fragment.fragmentTag)
                }
                // Back closes the dialog without writing any settings, so toggles made in the grid
                // are not saved by this path.
                ChangeType.ACTION_BAR_BACK -> fragment.dismiss()
            }
        }
    }

    /**
     * Inner, so the callbacks can reach the fragment's view and its hasChanges flag.
     */
    inner class ScenarioAdapter : ItemAdapter() {

        /**
         * Shared by every delegate registered below; only the two activate events change state.
         */
        private val callback = object : BaseScenarioDelegate.ScenarioClickHandler {
            override fun onActivate(
                scenario: DsScenario,
                position: Int,
                apartmentStatus: DsApartmentStatus?,
                zoneStatus: DsZoneStatus?,
                pendingState: TargetPendingState?
            ) {
                if (!hasChanges) {
                    requireView().findViewById<MaterialButton>(R.id.doneButton).isEnabled = true
                    hasChanges = true
                }
                // The shown row is flipped, not the scenario the cell was bound with: a reload with
                // the same contents leaves the cell bound to a scenario that the list no longer holds.
                (items.getOrNull(position) as ScenarioType?)?.run { showOnDashboard = !showOnDashboard }
                // If the item at this position is not a ScenarioType, the cast above throws; an
                // out-of-range position flips nothing but still requests a rebind.
                notifyItemChanged(position)
            }

            // Deactivate events change nothing in this grid.
            override fun onDeactivate(
                scenario: DsScenario,
                position: Int,
                apartmentStatus: DsApartmentStatus?,
                zoneStatus: DsZoneStatus?,
                pendingState: TargetPendingState?
            ) {
            }

            // Area toggles flip their shown row, as onActivate does.
            override fun onAreaActivate(scenario: DsScenario, position: Int, area: DsArea) {
                // Same first-change gate as onActivate.
                if(!hasChanges) {
                    requireView().findViewById<MaterialButton>(R.id.doneButton).isEnabled = true
                    hasChanges = true
                 }
                (items.getOrNull(position) as ScenarioType?)?.run { showOnDashboard = !showOnDashboard }
                notifyItemChanged(position)
            }

            override fun onAreaDeactivate(scenario: DsScenario, position: Int, area: DsArea) {
            }
        }

        /**
         * Delegates are registered per view type; the application-scenario delegate gets a no-op
         * lambda as its second argument, and all three share the click handler above.
         */
        init {
            // view types of the scenario kinds shown in the grid
            holders.put(3, ApplicationScenarioDelegate(callback,{ _: DsApplicationScenario, _: Int -> },false,true))
            holders.put(2, ToggleSystemDelegate(callback,true,true))
            holders.put(34, ToggleAreaDelegate(callback,true,true))
        }
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
