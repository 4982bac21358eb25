/*
 * Shows a full-size dialog grid of user-defined scenarios and lets the user choose which of them
 * appear on the dashboard. On start, the scenario service is asked for scenarios of type
 * DsUserScenario, the list passes through UserScenarioListUpdater, and the result goes to a
 * consumer built with this fragment. Tapping a cell flips showOnDashboard on the scenario bound to
 * that cell and enables the Done button. Saving writes every user scenario the view model holds to
 * user settings in list order, closes the dialog and notifies a parent or activity listener. The
 * back icon only closes it.
 */
package ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dashboard.useraction.UserActionErrorConsumer
import app.dashboard.useraction.UserDefinedActionConsumer
import app.dashboard.useraction.UserScenarioListUpdater
import app.devices.reorder.ItemAdapter
import app.devices.reorder.SectionGridItemDecoration
import app.home.fragmentTag
import app.home.switchMapResource
import app.scenario.adapter.BaseScenarioDelegate
import app.scenario.adapter.UserScenarioAdapter
import app.repository.Resource
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.DsUserScenario
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ui.TargetPendingState
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import io.reactivex.Observable

class UserDefinedActionFragment : BaseDialogFragment() {

    /**
     * Lateinit; it is set in onActivityCreated, which runs before onStart subscribes.
     */
    lateinit var userDefinedActionsAdapter: UserDefinedActionAdapter


    /**
     * Width and height both come from one dimension resource; if the dialog or its window is
     * absent, nothing changes.
     */
    override fun applyDialogSize() {
        dialog?.window?.attributes?.let {
            it.width = resources.getDimensionPixelSize(R.dimen.custom_match_parent)
            it.height = resources.getDimensionPixelSize(R.dimen.custom_match_parent)
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.userDefinedActionsAdapter = UserDefinedActionAdapter()

        // This grid reads grid_size_for_normal_cells, and the decoration and the layout manager
        // share that count so spacing matches the columns.
        val spanCount = resources.getInteger(R.integer.grid_size_for_normal_cells)
        requireView().findViewById<RecyclerView>(R.id.userDefinedActionsList).run {
            adapter = userDefinedActionsAdapter
            addItemDecoration(SectionGridItemDecoration(resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing),spanCount))
            layoutManager = GridLayoutManager(context,spanCount)
        }
    }

    override fun onStart() {
        super.onStart()
        updateConnectionView()
        // Fragment-scoped, so the Save listener reads userScenarios from this same instance.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserDefinedActionViewModel::class.java)
        // Only the DsUserScenario class is requested; the cast types UserScenarioListUpdater as
        // the stage that turns that scenario list into user scenarios.
        disposables.add(viewModel.scenarioService
            .getScenariosByTypes(listOf(DsUserScenario::class.java)).switchMapResource(UserScenarioListUpdater(viewModel) as (List<DsScenario>) -> Observable<Resource<List<DsUserScenario>>>)
            .subscribe(UserDefinedActionConsumer<Any>(this), UserActionErrorConsumer.INSTANCE)
        )
    }

    override val errorTextView: AppCompatTextView?
        get() = view?.findViewById(R.id.offlineText)

    override val errorView: View?
        get() = view?.findViewById<MaterialCardView>(R.id.offlineViewCard)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_defined_actions, container, false)
    }

    /**
     * Applies the default style in place of the rounded one.
     */
    override fun setRoundedStyle() {
       applyDefaultStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.navigationIcon).setOnClickListener(ClickListener(ChangeType.ACTION_BAR_BACK,this))
        requireView().findViewById<MaterialButton>(R.id.userDefinedActionDoneButton).setOnClickListener(ClickListener(ChangeType.SAVE,this))
        // Disabled until the first tap in the grid.
        requireView().findViewById<MaterialButton>(R.id.userDefinedActionDoneButton).isEnabled = false
    }

    private enum class ChangeType { ACTION_BAR_BACK, SAVE }

    private class ClickListener(
        private val action: ChangeType,
        private val fragment: UserDefinedActionFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (action) {
                ChangeType.SAVE -> {
                    val viewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory)
                        .get(UserDefinedActionViewModel::class.java)
                    // Each user scenario's order value is its index plus 999, so the first is
                    // written with 999 and the fourth with 1002, whether or not its flag changed.
                    viewModel.userScenarios.forEachIndexed { index, scenario ->
                        viewModel.userSettingsService.updateDashboardSetting(scenario,scenario.showOnDashboard,index + 999)
                    }
                    fragment.dismiss()
                    (fragment.parentFragment as? BaseDialogFragment.MessageCallback ?: fragment.activity as? BaseDialogFragment.MessageCallback)?.onMessage(fragment.fragmentTag)
                }
                // Back closes the dialog without writing settings.
                ChangeType.ACTION_BAR_BACK -> fragment.dismiss()
            }
        }
    }

    /**
     * Inner, so the callback can reach the fragment's view.
     */
    inner class UserDefinedActionAdapter : ItemAdapter() {

        private val callback = object : BaseScenarioDelegate.ScenarioClickHandler {
            override fun onActivate(scenario: DsScenario
                                    , position: Int
                                    , apartmentStatus: DsApartmentStatus?
                                    , zoneStatus: DsZoneStatus?, pendingState: TargetPendingState?) {
                // Unlike the zone scenario grid, there is no change flag: every tap enables the
                // button, and the bound scenario object itself is flipped, so it must be a
                // DsUserScenario or the cast throws.
                requireView().findViewById<MaterialButton>(R.id.userDefinedActionDoneButton).isEnabled = true
                (scenario as DsUserScenario).showOnDashboard = !scenario.showOnDashboard
                // Rebinds the cell so it shows the new flag.
                notifyItemChanged(position)
            }


            // Deactivate and area events change nothing in this grid.
            override fun onDeactivate(
                scenario: DsScenario
                , position: Int
                , apartmentStatus: DsApartmentStatus?
                , zoneStatus: DsZoneStatus?, pendingState: TargetPendingState?
            ) {
            }

            override fun onAreaActivate(scenario: DsScenario, position: Int, area: DsArea) {

            }

            override fun onAreaDeactivate(scenario: DsScenario, position: Int, area: DsArea) {

            }
        }

        /**
         * Passed as the delegate's second argument; it ignores both the scenario and the position.
         */
        private val scenarioAction = { _: DsScenario, _: Int -> }

        init {
            // view type of user defined scenarios
            holders.put(4, UserScenarioAdapter(callback,scenarioAction,true))
        }
    }



    companion object {

        private const val INITIAL_STATE = 0
    }
}
