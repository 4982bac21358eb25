/*
 * Presents the shade scenario editor as a dialog that either builds a new scenario from its launch
 * arguments or edits an existing one by id. The newInstance functions pack those arguments into a
 * Bundle and show the dialog, and onViewCreated turns them into a scenario, fills a grid list
 * through the adapter and wires the buttons. The adapter's callbacks only record the name and
 * dashboard choice in fields, and the save button merges them into the scenario before saving. The
 * switch selection and configuration dialogs report back through onActivityResult with request
 * codes 101 and 100, which reloads the scenario and recomputes which buttons show. Switch state
 * lives in a view model that onDismiss clears when the dialog closes.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades

import app.shades.scenario.edit.ShadesScenarioAdapter
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.galterel.androidenduser.R
import app.home.hideKeyboard
import app.devices.reorder.ItemAdapter
import app.devices.reorder.SectionGridItemDecoration
import app.shades.ShadeTouchListener
import app.createscenario.selection.WorkflowMode
import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationFragment
import ch.galterel.androidenduser.feature.createScenario.switchSelection.SwitchSelectionFragment
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ui.TargetPendingState
import app.repository.Resource
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Relies on the base fragment for scenario, viewModel, disposables, connectionService and
 * refreshScenario, and supplies the adapter, views and button logic for shades.
 */
class AdjustShadesScenarioFragment() : BaseShadeScenarioFragment() {

    /**
     * Created in onViewCreated, so it must not be read before the view exists; listAdapter depends
     * on it.
     */
    private lateinit var shadesAdapter: ShadesScenarioAdapter
    private lateinit var shadeTouchListener: ShadeTouchListener

    /**
     * Makes onResume force the soft keyboard open at most once for each instance of this fragment,
     * even though onResume runs every time the fragment returns.
     */
    private var keyboardShown = false
    /**
     * Null means the user never toggled the dashboard switch, so saving keeps the scenario's own
     * value.
     */
    private var showOnDashboard: Boolean? = null
    /**
     * Holds only the last non-empty name typed; an emptied field does not clear it. It is also
     * passed to both switch dialogs as their label, with a fallback of "".
     */
    private var scenarioName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // A scenario is built here only when arguments exist and carry no scenario id; otherwise
        // scenario is set to null. In that branch the two type casts throw if the type arguments
        // are missing, so creation callers must supply them.
        scenario = if (args != null && args.getString("BUNDLE_SCENARIO_ID") == null) //we are in creation only then we initialize with arguments (see 'newInstance' method)
            DsApplicationScenario(
                type = ((args.getSerializable("BUNDLE_APPLICATION_SCENARIO_TYPE") as DsApplicationScenarioType).toApi()),
                application = ((args.getSerializable("BUNDLE_APPLICATION_TYPE") as DsApplicationType).toApi()),
                zone = args.getString("BUNDLE_ZONE_ID") ?: "")
        else null

        // True only when the workflow mode is a CreateScenarioMode whose fromConfigureButton is
        // set; any other mode, or no mode at all, gives false.
        viewModel.isEnabled =
            (arguments?.getParcelable<WorkflowMode>("BUNDLE_WORK_FLOW_MODE") as? WorkflowMode.CreateScenarioMode)?.fromConfigureButton
                ?: false

        // The callback lambdas are property initializers, so they already exist when the
        // constructor finishes and can be handed to the adapter here.
        shadesAdapter = ShadesScenarioAdapter(
            onNameChanged,
            onShowOnDashboardChanged,
            outputValueHandler,
            onShadeAction,
            onScenarioReset,
            onConfigureSwitch,
            isInCreation
        )

        val gridSize = resources.getInteger(R.integer.nonscalable_grid_size_for_large_cells)
        requireView().findViewById<RecyclerView>(R.id.deviceList).apply {
            adapter = shadesAdapter
            layoutManager = GridLayoutManager(this@AdjustShadesScenarioFragment.context,
                gridSize
            ).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Picks cell width by adapter view type. Types 15, 16, 17, 22, 37 and 38
                        // take one cell and every other type spans the whole row. For example,
                        // with a grid size of 3, three shade cells fit in a row, while a type 0
                        // item fills a row alone.
                        return when (shadesAdapter.getItemViewType(position)) {
                            0, 11, 13 -> gridSize
                            15, 16, 17, 22, 37, 38 -> 1
                            else -> gridSize
                        }
                    }
                }
            }
        }
        // The same three full-width types are passed to the decoration so its half spacing matches
        // the spans chosen above.
        requireView().findViewById<RecyclerView>(R.id.deviceList).addItemDecoration(SectionGridItemDecoration(resources.getDimensionPixelSize(R.dimen.recycler_view_grid_half_spacing),
            gridSize, listOf(11, 13, 0)))

        // context!! throws if the fragment is detached, which cannot happen here because the view
        // already exists.
        shadeTouchListener = ShadeTouchListener(context!!)
        requireView().findViewById<RecyclerView>(R.id.deviceList).addOnItemTouchListener(shadeTouchListener)
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener {
            hideKeyboard(this, view.windowToken)
            dismiss()
        }
        requireView().findViewById<MaterialButton>(R.id.callScenarioButton).setOnClickListener {
            // Runs the scenario on an IO thread and handles results on the main thread. The
            // progress bar shows while loading and hides on any other result. When scenario is
            // null the tap does nothing.
            var disposable = scenario?.let {
                viewModel.persistScenario(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        when (result) {
                            is Resource.Loading -> requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).show()
                            is Resource.Success -> requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
                            else -> requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
                        }
                    }
            }
            // Kept with the fragment's other subscriptions so they can be disposed together.
            disposable?.let { disposables.add(it) }
        }
        requireView().findViewById<MaterialButton>(R.id.saveButton).setOnClickListener {
            hideKeyboard(this, view.windowToken)
            // Saving only happens while connectionService.internetAvailable is true. Otherwise the tap
            // just hides the keyboard.
            if (connectionService.internetAvailable) {
                // Pending edits override a field only when they are set; otherwise the scenario
                // keeps its current name, dashboard flag and actionId.
                scenario?.let {
                    it.showOnDashboard = showOnDashboard ?: it.showOnDashboard
                    it.name = scenarioName ?: it.name
                    it.actionId = viewModel.switchTapConfiguration?.actionId ?: it.actionId
                    // Read before saving, so the success handler reports a creation based on the
                    // state at the moment of the tap.
                    val inCreation = it.isInCreation()
                    disposables.add(viewModel.saveScenario(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            when (result) {
                                is Resource.Loading -> progressBar.show()
                                is Resource.Success -> {
                                    progressBar.hide()
                                    // a newly created scenario is reported back to the calling screen
                                    if (inCreation) {
                                        // Returns RESULT_OK with no data to whichever fragment set
                                        // itself as target, using the request code it chose.
                                        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                                    }
                                    dismiss()
                                }
                                else -> progressBar.hide()
                            }
                        })
                }
            }
        }
        requireView().findViewById<MaterialButton>(R.id.assignSwitchToScenarioButton)
            .setOnClickListener {
                hideKeyboard(this, view.windowToken)
                // The switch selection dialog is opened with request code 101, and its result
                // arrives in onActivityResult.
                activity?.let { act ->
                    scenario?.let { scenario ->

                        SwitchSelectionFragment.newInstance(act.supportFragmentManager,
                            scenario.zone,
                            DsApplicationType.SHADING,
                            scenarioName ?: ""
                        )
                            .setTargetFragment(this, 101)
                        // Returning here skips the warning below, so the warning is logged only
                        // when activity or scenario is null.
                        return@setOnClickListener
                    }
                }
                Log.w(SwitchSelectionFragment::class.java.simpleName,
                    "Fragment wasn't attached to activity, can't proceed with create scenario!"
                )
            }
    }

    override fun isShadeEnabled(): Boolean {
        return false
    }

    override val listAdapter: ItemAdapter
        get() = shadesAdapter

    /**
     * Turns the list, both action buttons and dragging in the touch listener on or off together,
     * so none of them stays usable offline.
     */
    override fun onConnectionChanged(isEnabled: Boolean) {
        listAdapter.setAllEnabled(isEnabled)
        requireView().findViewById<MaterialButton>(R.id.callScenarioButton).isEnabled = isEnabled
        requireView().findViewById<MaterialButton>(R.id.saveButton).isEnabled = isEnabled
        shadeTouchListener.dragEnabled = isEnabled
    }

    /**
     * Ignores the index. It drops both parts of the switch assignment, reloads the scenario and,
     * only after a successful reload, recomputes the buttons.
     */
    private val onScenarioReset: (index: Int) -> Unit = {
        viewModel.subModule = null
        viewModel.switchTapConfiguration = null
        refreshScenario(onSuccess = { updateButtonVisibility() })
    }

    /**
     * Opens switch configuration with request code 100 and the current tap configuration. A
     * missing sub-module gives an empty id, and a missing application type falls back to LIGHT.
     * Nothing opens when activity or scenario is null.
     */
    val onConfigureSwitch: (Int) -> Unit = {
        activity?.let { activity ->
            scenario?.let { scenario ->
                SwitchConfigurationFragment.createWithTapConfiguration(
                    activity.supportFragmentManager,
                    viewModel.subModule?.id ?: "",
                    scenario.zone,
                    scenario.applicationType ?: DsApplicationType.LIGHT,
                    scenarioName ?: "",
                    viewModel.switchTapConfiguration
                )
                    .setTargetFragment(this, 100)
            }
        }
    }

    /**
     * Fetches the view model scoped to the activity, which outlives this dialog, and clears its
     * switch state so a later editor does not inherit it. activity!! throws if the fragment is
     * already detached.
     */
    override fun onDismiss(dialog: DialogInterface) {
        ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(ShadesScenarioViewModel::class.java).let {
            it.switchTapConfiguration = null
            it.subModule = null
        }
        super.onDismiss(dialog)
    }

    /**
     * Acts only while online. It refreshes the connection view and sends the action only when the
     * device has a status, and a failed action is only logged. The last two parameters are
     * ignored.
     */
    private val onShadeAction = { actionId: String, device: DsDevice, status: DsDeviceStatus?, _: TargetPendingState?, _: Boolean ->
        if (connectionService.internetAvailable) {
            updateConnectionView()
            if (status != null) {
                disposables.add(viewModel.invokeDeviceAction(actionId, device
                ).subscribe { result ->
                    if (result is Resource.Error) {
                        Log.w(AdjustShadesScenarioFragment::class.java.simpleName,
                            "Device action $actionId failed")
                    }
                })
            }
        }
    }

    /**
     * Title and navigation icon distinguish adding from editing. The buttons are recomputed even
     * when scenario is null.
     */
    override fun onScenarioLoaded() {
        scenario?.let {
            requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).text =
                getString(if (it.isInCreation()) R.string.add_scenario else R.string.edit_scenario)
            requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon)
                .setImageResource(
                    if (it.isInCreation()) R.drawable.ic_arrow_back_24dp else R.drawable.ic_close
                )
        }
        updateButtonVisibility()
    }

    override val errorTextView
        get() = requireView().findViewById<AppCompatTextView>(R.id.offlineText)
    override val errorView
        get() = requireView().findViewById<MaterialCardView>(R.id.offlineViewCard)
    override val progressBar
        get() = requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar)

    /**
     * Only records the choice; the save button applies it to the scenario.
     */
    private val onShowOnDashboardChanged = { _: DsApplicationScenario, value: Boolean ->
        showOnDashboard = value
    }

    /**
     * A null or empty name disables saving and switch assignment. Any non-empty name re-enables
     * both and is stored for saving.
     */
    private val onNameChanged = { name: String? ->
        if (name.isNullOrEmpty()) {
            requireView().findViewById<MaterialButton>(R.id.saveButton).isEnabled = false
            requireView().findViewById<MaterialButton>(R.id.assignSwitchToScenarioButton).isEnabled =
                false
        } else {
            requireView().findViewById<MaterialButton>(R.id.saveButton).isEnabled = true
            requireView().findViewById<MaterialButton>(R.id.assignSwitchToScenarioButton).isEnabled =
                true
            scenarioName = name
        }
    }

    /**
     * Four outcomes. No scenario hides call, save and assign. An empty id without both a
     * sub-module and a tap configuration shows save and assign but hides call, returning early so
     * the last line does not hide assign. An empty id with both set shows only save. Any other id
     * shows call and save. Assign is hidden in every case except the early return.
     */
    private fun updateButtonVisibility() {
        scenario?.let { scenario ->
            if (scenario.id.isEmpty() && !(viewModel.subModule != null && viewModel.switchTapConfiguration != null)) {
                requireView().findViewById<MaterialButton>(R.id.callScenarioButton).visibility =
                    View.GONE
                requireView().findViewById<MaterialButton>(R.id.saveButton).visibility =
                    View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.assignSwitchToScenarioButton).visibility =
                    View.VISIBLE
                return
            } else {
                val isScenarioInCreation = scenario.id.isEmpty()
                when {
                    isScenarioInCreation -> {
                        requireView().findViewById<MaterialButton>(R.id.callScenarioButton).visibility =
                            View.GONE

                        requireView().findViewById<MaterialButton>(R.id.saveButton).visibility =
                            View.VISIBLE

                        requireView().findViewById<MaterialButton>(R.id.assignSwitchToScenarioButton).visibility =
                            View.GONE
                    }
                    else -> {
                        requireView().findViewById<MaterialButton>(R.id.callScenarioButton).visibility =
                            View.VISIBLE

                        requireView().findViewById<MaterialButton>(R.id.saveButton).visibility =
                            View.VISIBLE
                    }
                }
            }
        } ?: run {
            requireView().findViewById<MaterialButton>(R.id.callScenarioButton).visibility =
                View.GONE

            requireView().findViewById<MaterialButton>(R.id.saveButton).visibility =
                View.GONE
        }
        requireView().findViewById<MaterialButton>(R.id.assignSwitchToScenarioButton).visibility =
            View.GONE
    }

    /**
     * A lambda rather than a value, so the adapter and onResume read the scenario as it is at call
     * time; it is false while no scenario exists.
     */
    private val isInCreation = { scenario?.isInCreation() ?: false }

    /**
     * Reacts only to the two switch dialogs, ignoring resultCode and data. After the reload
     * finishes it scrolls to the last list item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 || requestCode == 101)
            refreshScenario(onSuccess = { updateButtonVisibility() }, onFinished = {
                requireView().findViewById<RecyclerView>(R.id.deviceList)
                    .scrollToPosition(shadesAdapter.items.size - 1)
            })
    }

    /**
     * Reloads on every resume. The keyboard is forced open only when the scenario is being created
     * and it has not been shown before.
     */
    override fun onResume() {
        super.onResume()
        refreshScenario(onSuccess = { updateButtonVisibility() }, onFinished = {
            if (!keyboardShown && isInCreation()) {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
                    it.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                    keyboardShown = true
                }
            }
        })
    }

    /**
     * Inflates without attaching, because the container adds the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_adjust_shades_scenario, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            supportFragmentManager: FragmentManager,
            applicationScenarioId: String
        ) = newInstance(supportFragmentManager, applicationScenarioId, null, null, null, null)

        @JvmStatic
        fun newInstance(
            supportFragmentManager: FragmentManager,
            scenarioId: String?,
            scenarioType: DsApplicationScenarioType?,
            applicationType: DsApplicationType?,
            zoneId: String?,
            workFlowMode: WorkflowMode?
        ): AdjustShadesScenarioFragment {
            // Both overloads show the dialog before returning, tagged with this class's simple
            // name, so callers receive a fragment that is already shown.
            return AdjustShadesScenarioFragment().apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_SCENARIO_ID", scenarioId)
                    putSerializable("BUNDLE_APPLICATION_SCENARIO_TYPE",
                        scenarioType)
                    putSerializable("BUNDLE_APPLICATION_TYPE", applicationType)
                    putString("BUNDLE_ZONE_ID", zoneId)
                    putParcelable("BUNDLE_WORK_FLOW_MODE", workFlowMode)
                }
                show(supportFragmentManager,
                    AdjustShadesScenarioFragment::class.java.simpleName)
            }
        }
    }
}
