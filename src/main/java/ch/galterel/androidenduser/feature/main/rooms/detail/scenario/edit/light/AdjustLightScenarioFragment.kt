/*
 * Shows a dialog for creating or editing a light scenario, with its outputs, name, dashboard flag
 * and switch assignment listed in a grid. The factory puts the launch parameters into arguments.
 * onViewCreated turns them into a new scenario when no id is given, then wires the grid, the
 * adapter callbacks and the buttons. Adapter callbacks collect the name and dashboard choices in
 * fields, and the save button merges them into the scenario before saving through the view model.
 * The switch selection and switch configuration dialogs are opened with request codes 101 and 100,
 * and onActivityResult reloads the scenario when either one returns. View lookups go through a
 * cache that is emptied when the view is destroyed.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light

import app.scenario.light.edit.ScenarioSaveConsumer
import app.scenario.light.edit.ReloadFragmentAction
import app.scenario.light.edit.LightScenarioAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.galterel.androidenduser.R
import app.home.CommonUtils
import app.devices.reorder.ItemAdapter
import app.devices.reorder.SectionGridItemDecoration
import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationFragment
import ch.galterel.androidenduser.feature.createScenario.switchSelection.SwitchSelectionFragment
import app.createscenario.selection.WorkflowMode
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import app.repository.Resource
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class AdjustLightScenarioFragment : BaseLightScenarioFragment() {

    companion object {

        /**
         * Passes only the scenario id, so onViewCreated sets applicationScenario to null instead
         * of building a new one.
         */
        fun newInstance(
            supportFragmentManager: FragmentManager,
            applicationScenarioId: String
        ): AdjustLightScenarioFragment {
            return newInstanceWithArguments(
                supportFragmentManager,
                applicationScenarioId
            )
        }

        /**
         * Returns an instance that has already been shown. When applicationScenarioId is null,
         * scenarioType and groupType must be non-null, because onViewCreated casts them to
         * non-null types and would throw.
         */
        fun newInstanceWithArguments(
            supportFragmentManager: FragmentManager,
            applicationScenarioId: String? = null,
            scenarioType: DsApplicationScenarioType? = null,
            groupType: DsApplicationType? = null,
            zoneId: String? = null,
            workflowMode: WorkflowMode? = null,
        ): AdjustLightScenarioFragment {
            return AdjustLightScenarioFragment().apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_SCENARIO_ID", applicationScenarioId)
                    putSerializable("BUNDLE_APPLICATION_SCENARIO_TYPE", scenarioType)
                    putSerializable("BUNDLE_APPLICATION_TYPE", groupType)
                    putString("BUNDLE_ZONE_ID", zoneId)
                    // The mode is stored as a whole, but onViewCreated only uses it when it is a
                    // CreateScenarioMode.
                    putParcelable("BUNDLE_WORK_FLOW_MODE", workflowMode)
                }
                show(supportFragmentManager, AdjustLightScenarioFragment::class.java.simpleName)
            }
        }
    }


    private lateinit var adjustLightAdapter: LightScenarioAdapter
    /**
     * Stays null until the user toggles the dashboard row, and a null value makes save keep the
     * scenario's own flag.
     */
    private var showOnDashboard: Boolean? = null
    /**
     * Holds the last non-empty name typed. Clearing the field disables the buttons but keeps this
     * value, so typing "Evening" and then deleting it leaves "Evening" here.
     */
    private var scenarioName: String? = null
    /**
     * Maps view ids to views already found in the current view hierarchy.
     */
    private var viewCache = HashMap<Int, View>()

    override val progressBar: ContentLoadingProgressBar
        get() = findCachedView(R.id.progressBar)

    override val adapter: ItemAdapter
        get() = adjustLightAdapter

    override val errorTextView: AppCompatTextView
        get() = findCachedView(R.id.offlineText)

    override val errorView: View
        get() = findCachedView(R.id.offlineViewCard)

    /**
     * The assign-switch button is not changed here, because only onNameChanged sets its enabled
     * state.
     */
    override fun onConnectionChanged(isEnabled: Boolean) {
        adjustLightAdapter.setAllEnabled(isEnabled)
        findCachedView<MaterialButton>(R.id.callScenarioButton).isEnabled = isEnabled
        findCachedView<MaterialButton>(R.id.adjustLightSaveButton).isEnabled = isEnabled
    }

    /**
     * Clears the switch choice in the activity-scoped view model so the next dialog does not start
     * with this one's switch. It needs an attached activity, since activity!! throws otherwise.
     */
    override fun onDismiss(dialog: DialogInterface) {
        ViewModelProviders.of(activity!!, viewModelFactory)[AdjustLightScenarioViewModel::class.java]
            .also { viewModel ->
                viewModel.switchTapConfiguration = null
                viewModel.subModule = null
            }
        super.onDismiss(dialog)
    }

    /**
     * The position argument is ignored. The switch state is cleared first so the reload does not
     * bring it back.
     */
    private val onResetClick: (Int) -> Unit =
        {
            viewModel.subModule = null
            viewModel.switchTapConfiguration = null
            loadScenario(ReloadFragmentAction(this@AdjustLightScenarioFragment))
        }

    /**
     * Opens switch configuration for the current submodule, using an empty id when there is none
     * and LIGHT when the scenario has no application type. Target request code 100 makes
     * onActivityResult reload the scenario when the dialog returns.
     */
    private val onConfigureSwitch: (Int) -> Unit =
        { _ ->
            activity?.let { activity ->
                applicationScenario?.also { sceneryToSave ->
                    SwitchConfigurationFragment.createWithTapConfiguration(
                        supportFragmentManager = activity.supportFragmentManager,
                        switchId = viewModel.subModule?.id ?: "",
                        zoneId = sceneryToSave.zone,
                        type = sceneryToSave.applicationType ?: DsApplicationType.LIGHT,
                        scenarioName = scenarioName ?: "",
                        switchTapConfiguration = viewModel.switchTapConfiguration
                    ).also { switchConfigurationFragment ->
                        switchConfigurationFragment.setTargetFragment(
                            this@AdjustLightScenarioFragment,
                            100
                        )
                    }
                }
            }
        }

    /**
     * Reports false while no scenario is loaded, so the adapter treats that state as editing.
     */
    private val isInCreation: () -> Boolean = {
        applicationScenario?.isInCreation() ?: false
    }

    /**
     * Only records the flag. The scenario passed in is not modified until save.
     */
    private val onShowOnDashboardChanged: (scenarioToSave: DsApplicationScenario, showOnDashboard: Boolean) -> Unit =
        { _, showOnDashBoard ->
            showOnDashboard = showOnDashBoard
        }

    private val onNameChanged: (newScenarioName: String?) -> Unit = { newScenarioName ->

        if (newScenarioName.isNullOrEmpty()) {
            findCachedView<MaterialButton>(R.id.adjustLightSaveButton).isEnabled = false
            findCachedView<MaterialButton>(R.id.assignSwitchToScenarioButton).isEnabled = false
        } else {
            findCachedView<MaterialButton>(R.id.adjustLightSaveButton).isEnabled = true
            findCachedView<MaterialButton>(R.id.assignSwitchToScenarioButton).isEnabled = true
            scenarioName = newScenarioName
        }

    }


    /**
     * Makes sure the keyboard is forced open at most once per fragment instance, even though
     * onResume runs again after each child dialog.
     */
    private var hasShownKeyboard = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new scenario is built only when no id was passed. For an existing id this leaves
        // applicationScenario null.
        applicationScenario = arguments?.run {
            if (getString("BUNDLE_SCENARIO_ID") == null) {
                val scenarioType =
                    (getSerializable("BUNDLE_APPLICATION_SCENARIO_TYPE") as DsApplicationScenarioType).toApi()
                val groupType = (getSerializable("BUNDLE_APPLICATION_TYPE") as DsApplicationType).toApi()
                val zoneId = getString("BUNDLE_ZONE_ID") ?: ""
                DsApplicationScenario(
                    type = scenarioType,
                    application = groupType,
                    zone = zoneId
                )
            } else {
                null
            }
        }

        // Any other workflow mode, or none, gives null here, which sets viewModel.isEnabled to
        // false.
        val createScenarioMode =
            arguments?.getParcelable<WorkflowMode>("BUNDLE_WORK_FLOW_MODE") as? WorkflowMode.CreateScenarioMode

        viewModel.isEnabled = createScenarioMode?.fromConfigureButton ?: false

        val spanCount = resources.getInteger(R.integer.nonscalable_grid_size_for_large_cells)
        findCachedView<RecyclerView>(R.id.adjustLightsList).apply {
            layoutManager =
                GridLayoutManager(this@AdjustLightScenarioFragment.context, spanCount).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // View type 22 takes one column and every other type spans the whole
                            // row. The lookup reads adjustLightAdapter only at layout time, after
                            // the lateinit is assigned below.
                            return when (adjustLightAdapter.getItemViewType(position)) {
                                22 -> 1
                                else -> spanCount
                            }
                        }
                    }
                }

            // The decoration gets the same column count as the layout manager, so its spacing
            // matches the span lookup.
            addItemDecoration(
                SectionGridItemDecoration(
                    tileSpacing = this@AdjustLightScenarioFragment.resources
                        .getDimensionPixelSize(R.dimen.recycler_view_grid_half_spacing),
                    columns = spanCount,
                    halfWidthViewTypes = listOf(11, 13, 9, 10, 0)
                )
            )
        }

        // The callbacks are positional and must follow the adapter constructor's parameter order.
        // onOutputValueChanged and onDeviceClick come from the base class.
        adjustLightAdapter = LightScenarioAdapter(
            onNameChanged,
            onShowOnDashboardChanged,
            onOutputValueChanged,
            onDeviceClick,
            onResetClick,
            onConfigureSwitch,
            isInCreation
        )
        findCachedView<RecyclerView>(R.id.adjustLightsList).adapter = adjustLightAdapter



        // The keyboard is hidden before dismissing so it does not stay open over the screen
        // underneath.
        findCachedView<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener {
            CommonUtils.hideKeyboard(this, view.windowToken)
            dismiss()
        }

        // The progress bar is shown only while the resource is Loading, and any other resource
        // hides it.
        findCachedView<MaterialButton>(R.id.callScenarioButton).setOnClickListener {
            applicationScenario?.also { applicationScenario ->

                disposables.add(
                    viewModel.persistScenario(applicationScenario)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { resource ->
                            when (resource) {
                                is Resource.Loading -> findCachedView<ContentLoadingProgressBar>(R.id.progressBar).show()
                                else -> findCachedView<ContentLoadingProgressBar>(R.id.progressBar).hide()
                            }
                        }
                )
            }

        }

        // Pending edits are merged into the scenario in place, and each null pending value keeps
        // the scenario's current one.
        findCachedView<MaterialButton>(R.id.adjustLightSaveButton).setOnClickListener {


            CommonUtils.hideKeyboard(this, view.windowToken)
            val context = it.context

            applicationScenario?.apply {
                // Inside apply, the left side is the scenario's field and the qualified name is
                // this fragment's pending flag. If the flag is null because it was never toggled,
                // the scenario keeps its flag.
                showOnDashboard = this@AdjustLightScenarioFragment.showOnDashboard ?: showOnDashboard
                name = scenarioName ?: name
                // A tap configuration chosen in the switch dialogs supplies the actionId. Without
                // one, the existing actionId stays.
                actionId = viewModel.switchTapConfiguration?.actionId ?: actionId
                // The creation state is read before saving and given to ScenarioSaveConsumer
                // together with this fragment.
                val isInCreation = isInCreation()
                disposables.add(
                    viewModel.saveScenario(this)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScenarioSaveConsumer<Any>(isInCreation, this@AdjustLightScenarioFragment, context))
                )
            }
        }

        // Request code 101 sends the selection result to onActivityResult. The warning is logged
        // whenever the chain yields null, which also happens when there is an activity but
        // applicationScenario is null.
        findCachedView<MaterialButton>(R.id.assignSwitchToScenarioButton).setOnClickListener {

            CommonUtils.hideKeyboard(this, view.windowToken)
            activity?.let { activity ->
                applicationScenario?.also { scenarioToSave ->
                    SwitchSelectionFragment.newInstance(
                        fragmentManager = activity.supportFragmentManager,
                        zone = scenarioToSave.zone,
                        applicationType = DsApplicationType.LIGHT,
                        applicationScenarioName = scenarioName ?: "",
                    ).also { switchSelectionFragment ->
                        switchSelectionFragment.setTargetFragment(
                            this@AdjustLightScenarioFragment,
                            101
                        )
                    }
                }
            } ?: Log.w(
                SwitchSelectionFragment::class.java.simpleName,
                "Fragment wasn't attached to activity, can't proceed with create scenario!"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_adjust_light_scenario, container, false)
    }

    /**
     * Cached views belong to the destroyed hierarchy, so the cache is emptied and recreated views
     * are looked up again.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // The scenario reloads on every resume. The second callback forces the soft keyboard open
        // only for a scenario still in creation and only the first time.
        loadScenario(
            {
                updateButtonVisibility()
            },
            {
                if (!hasShownKeyboard && isInCreation()) {
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.let { inputMethodManager ->
                            inputMethodManager.toggleSoftInput(
                                InputMethodManager.SHOW_FORCED,
                                InputMethodManager.HIDE_IMPLICIT_ONLY
                            )
                            hasShownKeyboard = true
                        }
                }
            }
        )
    }

    /** Title, navigation icon and buttons follow the loaded scenario. */
    override fun onScenarioLoaded() {
        applicationScenario?.apply {
            findCachedView<TextView>(R.id.toolbarTitle).text =
                getString(if (isInCreation()) R.string.add_scenario else R.string.edit_scenario)

            findCachedView<AppCompatImageView>(R.id.fragmentNavigationIcon)
                .setImageResource(
                    if (isInCreation()) R.drawable.ic_arrow_back_24dp else R.drawable.ic_close
                )
        }
        // Runs whether or not a scenario is set, so the buttons are hidden when none is loaded.
        updateButtonVisibility()
    }

    /**
     * For example, a scenario with an empty id and no switch configured shows save and assign. A
     * non-empty id shows call and save. An empty id with both submodule and tap configuration set
     * shows only save. No scenario hides all three.
     */
    private fun updateButtonVisibility() {
        applicationScenario?.apply {
            if (id.isEmpty() && (viewModel.subModule == null || viewModel.switchTapConfiguration == null)) {
                findCachedView<MaterialButton>(R.id.callScenarioButton).visibility = View.GONE
                findCachedView<MaterialButton>(R.id.adjustLightSaveButton).visibility =
                    View.VISIBLE
                findCachedView<MaterialButton>(R.id.assignSwitchToScenarioButton).visibility =
                    View.VISIBLE
            } else if (id.isNotEmpty()) {
                findCachedView<MaterialButton>(R.id.callScenarioButton).visibility = View.VISIBLE
                findCachedView<MaterialButton>(R.id.adjustLightSaveButton).visibility =
                    View.VISIBLE

                findCachedView<MaterialButton>(R.id.assignSwitchToScenarioButton).visibility =
                    View.GONE
            } else {
                findCachedView<MaterialButton>(R.id.callScenarioButton).visibility = View.GONE
                findCachedView<MaterialButton>(R.id.adjustLightSaveButton).visibility =
                    View.VISIBLE
                findCachedView<MaterialButton>(R.id.assignSwitchToScenarioButton).visibility =
                    View.GONE
            }
        } ?: run {
            findCachedView<MaterialButton>(R.id.callScenarioButton).visibility = View.GONE
            findCachedView<MaterialButton>(R.id.adjustLightSaveButton).visibility = View.GONE
            findCachedView<MaterialButton>(R.id.assignSwitchToScenarioButton).visibility =
                View.GONE
        }
    }

    private fun usesSaveFlow(): Boolean = false

    // The editor rows (switch chip, show on dashboard) rather than the ad hoc ones.
    override fun isEditing(): Boolean = false

    /**
     * Both child dialogs lead to a reload. The list then scrolls to its last item, where the
     * reload's second callback expects the switch row to be.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 || requestCode == 101) {
            loadScenario({
                updateButtonVisibility()
            }, {
                findCachedView<RecyclerView>(R.id.adjustLightsList).scrollToPosition(adjustLightAdapter.items.size - 1)
            })
        }
    }

    // Returns null (unchecked) when the fragment has no view yet
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T {
        // Only views that are found get cached, so a missing id is looked up again on every call.
        return (viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }) as T
    }
}
