/*
 * A dialog lets the user pick a switch and one of its taps for a zone and application type, either
 * to assign the tap to a scenario or, in VIEW mode, to fire it at once. Its inputs come from the
 * plain argument keys that create writes, or from a WorkflowMode parcelable, and the getters
 * choose between the two through isConfigureButtonFlow. onActivityCreated builds two grids, and
 * onStart checks the required values and subscribes three Rx chains that fill the room label, the
 * switch grid and the tap grid. A tap click goes through one of two handlers into selectTap, which
 * may run an action and then refreshes the tap grid. The done button copies the chosen tap and
 * sub-module into an activity-scoped scenario view model and reports a result to the target
 * fragment.
 */
package ch.galterel.androidenduser.feature.createScenario.switchConfiguration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.AdjustScenarioBaseViewModel
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioViewModel
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.ShadesScenarioViewModel
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration
import ch.galterel.androidenduser.model.switches.SwitchConfiguration
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ui.createscenario.SwitchType
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapCompoundType
import com.google.android.material.button.MaterialButton
import app.repository.Resource
import app.repository.SessionTokens
import app.createscenario.selection.WorkflowMode
import app.createscenario.selection.WorkflowNavigator
import app.scenario.switchconfig.SwitchConfigurationDataLoader
import app.scenario.switchconfig.SwitchConfigurationMode
import app.scenario.switchconfig.SwitchConfigurationsLoader
import app.scenario.switchconfig.SwitchScenarioLoader
import app.scenario.switchconfig.SwitchTapAdapter
import app.scenario.switchconfig.SwitchTypesLoader
import app.scenario.switchconfig.ViewModelResultMapper
import app.feature.scenario.SubModuleClickDelegate
import app.devices.reorder.SectionGridItemDecoration
import app.home.switchMapResource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SwitchConfigurationFragment : BaseDialogFragment() {

    // Shown in the large layout when not part of a workflow and not editing
    val isCreatingSwitch: Boolean by lazy {
        // The cast to SwitchConfigurationMode yields null when the mode is missing, and null is
        // not EDIT, so a bundle with no mode counts as creating. The viewModel below treats a
        // missing mode as EDIT instead.
        if (arguments?.getParcelable<WorkflowMode>(BUNDLE_WORK_FLOW_MODE) == null) {
            arguments?.getSerializable(BUNDLE_SWITCH_CONFIGURATION_MODE) as? SwitchConfigurationMode != SwitchConfigurationMode.EDIT
        } else {
            false
        }
    }
    /**
     * Because the provider is scoped to this fragment, the same view model can come back after a
     * configuration change. viewMode is still set again from the arguments on the first access in
     * each new fragment instance.
     */
    val viewModel: SwitchConfigurationViewModel by lazy {
        val vm = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SwitchConfigurationViewModel::class.java)
        vm.viewMode = arguments?.getSerializable(BUNDLE_SWITCH_CONFIGURATION_MODE) as? SwitchConfigurationMode ?: SwitchConfigurationMode.EDIT
        vm
    }
    /**
     * Both adapters are assigned in onActivityCreated. The tap handlers reach switchTapAdapter
     * through selectTap, so a click that arrives before that point would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var switchAdapter: SubModuleClickDelegate
    lateinit var switchTapAdapter: SwitchTapAdapter

    /**
     * This is the first handler given to SwitchTapAdapter. The position argument is ignored and a
     * null configuration does nothing. A confirmed dialog and a direct call both end in selectTap
     * with the same object.
     */
    val confirmingTapHandler: (SwitchTapConfiguration?, Int) -> Unit = { configuration, _ ->
        if (configuration != null) {
            // Changing a tap that an existing scenario uses needs confirmation
            if (viewModel.viewMode == SwitchConfigurationMode.EDIT && configuration.isUsedInExistingScenario() && !isConfigureButtonFlow()) {
                // context!! throws if the fragment is no longer attached when the tap arrives.
                AlertDialog.Builder(context!!, R.style.AlertDialogTheme)
                    .setTitle(R.string.confirm)
                    .setMessage(R.string.change_active_scenario)
                    .setPositiveButton(R.string.confirm) { _, _ -> selectTap(configuration) }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            } else {
                selectTap(configuration)
            }
        }
    }

    /**
     * Only conditional off options are gated. Any other tap goes straight to selectTap, with no
     * confirmation dialog like the one in confirmingTapHandler.
     */
    val conditionalTapHandler: (SwitchTapConfiguration?, Int) -> Unit = { configuration, _ ->
        if (configuration != null) {
            if (configuration.isConditionalOffOption) {
                if (!viewModel.isOffOptionsEnabled()) {
                    // The snackbar text is picked from the plain application-type argument, not
                    // from getApplicationType(). For any type other than LIGHT or SHADING a
                    // blocked tap gives no feedback at all.
                    when (arguments?.getSerializable(BUNDLE_KEY_APPLICATION_TYPE) as? DsApplicationType) {
                        DsApplicationType.LIGHT -> (activity as MainActivity).showSnackbar(
                            R.string.light_disabled_button_tapped,
                            anchorView = requireView().findViewById<MaterialButton>(R.id.doneButton)
                        )
                        DsApplicationType.SHADING -> (activity as MainActivity).showSnackbar(
                            R.string.shadow_disabled_button_tapped,
                            anchorView = requireView().findViewById<MaterialButton>(R.id.doneButton)
                        )
                        else -> {}
                    }
                } else {
                    selectTap(configuration)
                }
            } else {
                selectTap(configuration)
            }
        }
    }

    companion object {
        /**
         * The keys are private, so only create and createWithTapConfiguration write arguments from
         * outside. BUNDLE_WORK_FLOW_MODE is read in this class but never written in it.
         */
        private const val BUNDLE_KEY_SWITCH_ID = "BUNDLE_KEY_SWITCH_ID"
        private const val BUNDLE_KEY_ZONE_ID = "BUNDLE_KEY_ZONE_ID"
        private const val BUNDLE_KEY_APPLICATION_TYPE = "BUNDLE_KEY_APPLICATION_TYPE"
        private const val BUNDLE_KEY_SCENARIO_NAME = "BUNDLE_KEY_SCENARIO_NAME"
        private const val BUNDLE_KEY_SWITCH_TAP_CONFIGURATION = "BUNDLE_KEY_SWITCH_TAP_CONFIGURATION"
        private const val BUNDLE_SWITCH_CONFIGURATION_MODE = "BUNDLE_SWITCH_CONFIGURATION_MODE"
        private const val BUNDLE_WORK_FLOW_MODE = "BUNDLE_WORK_FLOW_MODE"

        /**
         * The fragment is shown before it is returned, so callers get an instance whose
         * transaction is already queued. scenarioName defaults to an empty string and the mode
         * defaults to EDIT.
         */
        fun create(
            supportFragmentManager: FragmentManager,
            switchId: String,
            zoneId: String,
            type: DsApplicationType,
            scenarioName: String = "",
            switchConfigurationMode: SwitchConfigurationMode = SwitchConfigurationMode.EDIT
        ) = SwitchConfigurationFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_KEY_SWITCH_ID, switchId)
                putString(BUNDLE_KEY_ZONE_ID, zoneId)
                putSerializable(BUNDLE_KEY_APPLICATION_TYPE, type)
                putString(BUNDLE_KEY_SCENARIO_NAME, scenarioName)
                putSerializable(BUNDLE_SWITCH_CONFIGURATION_MODE, switchConfigurationMode)
            }
        }.also {
            it.show(supportFragmentManager,
                javaClass.simpleName
            )
        }

        fun createWithTapConfiguration(
            supportFragmentManager: FragmentManager,
            switchId: String,
            zoneId: String,
            type: DsApplicationType,
            scenarioName: String,
            switchTapConfiguration: SwitchTapConfiguration?
        ) = create(supportFragmentManager, switchId, zoneId, type, scenarioName).also {
            // This changes the bundle that create has already attached, after show has been
            // called. The tap is still there because it is only read in onStart, which runs after
            // the queued transaction has executed. The mode stays at its EDIT default.
            it.arguments?.putSerializable(BUNDLE_KEY_SWITCH_TAP_CONFIGURATION, switchTapConfiguration)
        }
    }

    fun getApplicationType(): DsApplicationType? {
        // In the configure-button flow the type comes only from the WorkflowMode and the plain key
        // is ignored. A null result here makes onStart close the dialog.
        return if (isConfigureButtonFlow()) {
            arguments?.getParcelable<WorkflowMode>(BUNDLE_WORK_FLOW_MODE)?.applicationType
        } else {
            arguments?.getSerializable(BUNDLE_KEY_APPLICATION_TYPE) as? DsApplicationType
        }
    }

    fun getZoneId(): String? {
        // The source is chosen in the same way as in getApplicationType. A null zone also makes
        // onStart dismiss, and selectTap falls back to an empty zone id.
        return if (isConfigureButtonFlow()) {
            arguments?.getParcelable<WorkflowMode>(BUNDLE_WORK_FLOW_MODE)?.zoneId
        } else {
            arguments?.getString(BUNDLE_KEY_ZONE_ID)
        }
    }

    fun isConfigureButtonFlow(): Boolean {
        // This is false when there is no WorkflowMode and also when the WorkflowMode is any other
        // subtype.
        return arguments?.getParcelable<WorkflowMode>(BUNDLE_WORK_FLOW_MODE) is WorkflowMode.ConfigureButtonMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_switch_configuration, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The switch grid gets a delegate with an empty callback.
        switchAdapter = SubModuleClickDelegate { }
        // Span counts come from integer resources. The full-size creating layout uses the scalable
        // resources and the modal layout uses the nonscalable ones. The same count feeds both the
        // item decoration and the layout manager, so their columns line up.
        val spanCount = resources.getInteger(if (isCreatingSwitch) R.integer.grid_size_for_normal_cells else R.integer.nonscalable_grid_size_for_normal_cells)
        requireView().findViewById<RecyclerView>(R.id.switchList).also { rv ->
            rv.adapter = switchAdapter
            rv.addItemDecoration(SectionGridItemDecoration(
                rv.resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing),
                spanCount
            ))
            rv.layoutManager = GridLayoutManager(rv.context, spanCount)
        }
        switchTapAdapter = SwitchTapAdapter(confirmingTapHandler, conditionalTapHandler)
        // The tap grid uses the small-cell resources, chosen the same way, and gets no item
        // decoration.
        val tapSpanCount = resources.getInteger(if (isCreatingSwitch) R.integer.grid_size_for_small_cells else R.integer.nonscalable_grid_size_for_small_cells)
        requireView().findViewById<RecyclerView>(R.id.tapList).also { rv ->
            rv.adapter = switchTapAdapter
            rv.layoutManager = GridLayoutManager(rv.context, tapSpanCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).apply {
            // The title reads "use" only in VIEW mode. EDIT, and a missing mode, which the view
            // model turns into EDIT, show the assign title.
            setText(if (viewModel.viewMode == SwitchConfigurationMode.VIEW) R.string.use_switch else R.string.assign_switch)
        }
        if (isConfigureButtonFlow()) {
            // In the configure-button flow the done button leads on to the next workflow step
            // instead of closing, so its label changes to match.
            requireView().findViewById<MaterialButton>(R.id.doneButton).setText(R.string.next)
        }
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).apply {
            setImageResource(R.drawable.ic_arrow_back_24dp)
            setOnClickListener { dismiss() }
        }
        requireView().findViewById<MaterialButton>(R.id.doneButton).apply {
            setOnClickListener {
                // The intent carries no extras. The chosen tap reaches the editor only through the
                // shared view model set below.
                val intent = Intent()
                // Hand the chosen tap over to the scenario editor of the application type
                when (getApplicationType()) {
                    DsApplicationType.LIGHT -> {
                        // The view model is taken from the activity's provider so that it outlives
                        // this dialog and the scenario editor can read it.
                        val scenarioViewModel: AdjustScenarioBaseViewModel = ViewModelProviders.of(
                            activity!!,
                            viewModelFactory
                        ).get(AdjustLightScenarioViewModel::class.java)
                        scenarioViewModel.switchTapConfiguration = viewModel.tapConfiguration
                        scenarioViewModel.subModule = viewModel.subModule
                    }
                    DsApplicationType.SHADING -> {
                        val scenarioViewModel: AdjustScenarioBaseViewModel = ViewModelProviders.of(
                            activity!!,
                            viewModelFactory
                        ).get(ShadesScenarioViewModel::class.java)
                        scenarioViewModel.switchTapConfiguration = viewModel.tapConfiguration
                        scenarioViewModel.subModule = viewModel.subModule
                    }
                    else -> {}
                }
                // For example, a tap chosen in VIEW mode without a sub-module still reports
                // RESULT_CANCELED, even though the button was enabled.
                val resultCode = if (viewModel.tapConfiguration != null && viewModel.subModule != null) {
                    Activity.RESULT_OK
                } else {
                    Activity.RESULT_CANCELED
                }
                // With no target fragment nothing is reported, and the steps that follow still
                // run.
                targetFragment?.onActivityResult(targetRequestCode, resultCode, intent)
                if (isConfigureButtonFlow()) {
                    // The workflow continues in create-scenario mode with the same type and zone,
                    // and this dialog is not dismissed here.
                    WorkflowNavigator.showWorkflowFragment(
                        activity,
                        WorkflowMode.CreateScenarioMode(getApplicationType(), getZoneId(), true)
                    )
                } else {
                    dismiss()
                }
            }
            // This is set once when the view is created. Later, selectTap enables the button again
            // after a successful refresh.
            isEnabled = viewModel.viewMode == SwitchConfigurationMode.VIEW
        }
    }

    override fun applyDialogSize() {
        // Both the width and the height come from dimension resources. The creating layout takes
        // custom_match_parent for both, and the modal layout takes the fixed modal sizes.
        val attributes = dialog?.window?.attributes
        if (attributes != null) {
            attributes.width = resources.getDimensionPixelSize(if (isCreatingSwitch) R.dimen.custom_match_parent else R.dimen.modal_dialog_fragment_width)
            attributes.height = resources.getDimensionPixelSize(if (!isCreatingSwitch) R.dimen.modal_dialog_fragment_height else R.dimen.custom_match_parent)
        }
        dialog?.window?.attributes = attributes
        // The nonscalable side margins are applied only in the modal layout. The lists are looked
        // up with requireView, which throws if there is no view, while the done button uses view?,
        // which just skips it.
        if (!isCreatingSwitch) {
            (requireView().findViewById<RecyclerView>(R.id.switchList).layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.nonscalable_margin_normal)
                marginEnd = resources.getDimensionPixelSize(R.dimen.nonscalable_margin_normal)
            }
            (requireView().findViewById<RecyclerView>(R.id.tapList).layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.nonscalable_margin_normal)
                marginEnd = resources.getDimensionPixelSize(R.dimen.nonscalable_margin_normal)
            }
            (view?.findViewById<MaterialButton>(R.id.doneButton)?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = resources.getDimensionPixelSize(R.dimen.nonscalable_margin_normal)
            }
        }
    }

    override fun setRoundedStyle() {
        if (isCreatingSwitch) {
            // The creating layout keeps the base default style, and the modal one switches to the
            // rounded dialog theme.
            applyDefaultStyle()
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedDialogTheme)
        }
    }

    // The loaders are raw Java Function1 classes; the casts give them their element types.
    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        // In the configure-button flow the switch id comes from the WorkflowMode. A WorkflowMode
        // of another subtype cannot get here, because isConfigureButtonFlow is false for it.
        val choseSwitchReference = if (isConfigureButtonFlow()) {
            (arguments?.getParcelable<WorkflowMode>(BUNDLE_WORK_FLOW_MODE) as? WorkflowMode.ConfigureButtonMode)?.selectedSwitchId
        } else {
            arguments?.getString(BUNDLE_KEY_SWITCH_ID)
        }
        val zoneId = getZoneId()
        val applicationType = getApplicationType()
        val scenarioName = arguments?.getString(BUNDLE_KEY_SCENARIO_NAME)
        // Runs on every start; the argument value is used only while no tap is set on the view
        // model, before the required values are checked.
        viewModel.tapConfiguration = viewModel.tapConfiguration ?: arguments?.getSerializable(BUNDLE_KEY_SWITCH_TAP_CONFIGURATION) as? SwitchTapConfiguration
        // Any missing value closes the dialog before any subscription is made, so the grids stay
        // empty.
        if (choseSwitchReference == null || zoneId == null || applicationType == null) {
            Log.w(SwitchConfigurationFragment::class.java.simpleName, "Missing required information for querying switches. Closing fragment.")
            dismiss()
            return
        }
        val scheduler = Schedulers.io()
        // This fills the room label. For example, floor "Ground" and zone "Kitchen" give "Ground,
        // Kitchen", while a null floor or an empty floor name gives just "Kitchen". Only Success
        // and Error are handled, and other resource states are ignored.
        disposables.add(
            viewModel.loadZoneWithFloor(zoneId).subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is Resource.Success -> {
                            requireView().findViewById<AppCompatTextView>(R.id.roomInfo).apply {
                                val (floor, zone) = it.data
                                val floorName = floor?.name ?: ""
                                val zoneName = zone.name
                                text = if (floorName.isNotEmpty()) {
                                    "$floorName, $zoneName"
                                } else {
                                    zoneName
                                }
                            }
                        }
                        is Resource.Error -> handleError(it)
                    }
                }
        )
        // The filtered devices are turned into SwitchType items by SwitchTypesLoader, using the
        // chosen switch id, and then shown in the switch grid. The casts give the raw loader
        // objects the function types that switchMapResource expects.
        disposables.add(
            viewModel.deviceService.getFilteredDevices(SessionTokens.apartmentId, zoneId, applicationType)
                .switchMapResource(SwitchTypesLoader(viewModel, applicationType, choseSwitchReference) as (List<DsDevice>) -> Observable<Resource<List<SwitchType>>>)
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    when (it) {
                        is Resource.Success -> switchAdapter.updateItems(it.data)
                        is Resource.Error -> handleError(it)
                    }
                }
        )
        // A missing scenario name becomes an empty string, so the loader always receives a
        // non-null name.
        val name = scenarioName.orEmpty()
        // getFilteredDevices is called separately for this chain. The devices become switch
        // configurations, then SwitchConfigurationData, then compound tap items, and each step is
        // a loader that takes the view model. Only the final list reaches the tap grid, and an
        // error is passed to handleError.
        disposables.add(
            viewModel.deviceService.getFilteredDevices(SessionTokens.apartmentId, zoneId, applicationType)
                .switchMapResource(SwitchConfigurationsLoader(viewModel, applicationType, choseSwitchReference) as (List<DsDevice>) -> Observable<Resource<List<SwitchConfiguration>>>)
                .switchMapResource(SwitchConfigurationDataLoader(viewModel, applicationType) as (List<SwitchConfiguration>) -> Observable<Resource<SwitchConfigurationViewModel.SwitchConfigurationData>>)
                .switchMapResource(SwitchScenarioLoader(viewModel, zoneId, applicationType, name) as (SwitchConfigurationViewModel.SwitchConfigurationData) -> Observable<Resource<List<SwitchTapCompoundType>>>)
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    when (it) {
                        is Resource.Success -> switchTapAdapter.updateItems(it.data)
                        is Resource.Error -> handleError(it)
                    }
                }
        )
    }

    /**
     * selectTap returns silently unless the adapter's items can be cast to a list of compounds.
     * The mapper works on copies of the items, not on the adapter's own list.
     */
    fun selectTap(switchTapConfiguration: SwitchTapConfiguration) {
        @Suppress("UNCHECKED_CAST")
        val items = switchTapAdapter.items as? List<SwitchTapCompoundType> ?: return
        val compounds = items.map { it.copy() }
        val zoneId = getZoneId() ?: ""
        val actionObservable: Observable<Resource<Boolean>> = run {
            // Outside VIEW mode no action runs: an immediate Success(true) only drives the
            // refreshed selection through the mapper.
            if (viewModel.viewMode == SwitchConfigurationMode.VIEW) {
                // A single tap on a plain button triggers its action directly
                if (!switchTapConfiguration.isConditionalOffOption && switchTapConfiguration.numberOfTaps == 1) {
                    // The rewrites change the configuration object passed in, so the new action id
                    // stays on it and is what the mapper receives later. For example, a shading
                    // MOVE_DOWN becomes lights-off and MOVE_UP becomes lights-on.
                    if (switchTapConfiguration.buttonInputType in DsButtonInputType.deviceButtons) {
                        if (switchTapConfiguration.applicationType == DsApplicationType.SHADING) {
                            if (switchTapConfiguration.actionId == DsActionId.Blind.MOVE_DOWN.toApi()) {
                                switchTapConfiguration.actionId = DsActionId.Light.LIGHTS_OFF.toApi()
                            } else if (switchTapConfiguration.actionId == DsActionId.Blind.MOVE_UP.toApi()) {
                                switchTapConfiguration.actionId = DsActionId.Light.LIGHTS_ON.toApi()
                            }
                        }
                        if (switchTapConfiguration.applicationType == DsApplicationType.LIGHT &&
                            switchTapConfiguration.actionId == "preset1"
                        ) {
                            switchTapConfiguration.actionId = DsActionId.Light.LIGHTS_ON.toApi()
                        }
                        val deviceId = viewModel.subModule?.deviceId
                        val actionId = switchTapConfiguration.actionId
                        // Without a sub-module device id or an action id, an error resource is
                        // emitted instead of a request, and the subscriber below passes it to
                        // handleError.
                        if (deviceId != null && actionId != null) {
                            return@run viewModel.scenarioService.invokeDeviceAction(actionId, deviceId)
                        }
                        return@run Observable.just<Resource<Boolean>>(Resource.Error(IllegalStateException("Missing necessary data to invoke Device Action")))
                    }
                    // Area buttons are sent with the zone id, the input type's area number and the
                    // application's API value. Only "preset1" is rewritten here, and the blind
                    // moves are left as they are.
                    if (switchTapConfiguration.buttonInputType in DsButtonInputType.areaButtons) {
                        if (switchTapConfiguration.applicationType == DsApplicationType.LIGHT &&
                            switchTapConfiguration.actionId == "preset1"
                        ) {
                            switchTapConfiguration.actionId = DsActionId.Light.LIGHTS_ON.toApi()
                        }
                        val actionId = switchTapConfiguration.actionId
                        val areaNumber = switchTapConfiguration.buttonInputType?.areaNumber
                        val application = switchTapConfiguration.applicationType?.toApi()
                        if (actionId != null && areaNumber != null && application != null) {
                            return@run viewModel.scenarioService.invokeAreaAction(actionId, zoneId, areaNumber, application)
                        }
                        return@run Observable.just<Resource<Boolean>>(Resource.Error(IllegalStateException("Missing necessary data to invoke Area Action")))
                    }
                }
                // This point is reached by conditional off options, by multi-tap configurations,
                // and by single taps whose input type is in neither list. All of them run a
                // zone-wide application scenario.
                if (switchTapConfiguration.applicationType == DsApplicationType.SHADING &&
                    switchTapConfiguration.actionId == DsActionId.Blind.ALL_BLINDS_FORCED_OFF.toApi()
                ) {
                    switchTapConfiguration.actionId = DsActionId.Blind.MOVE_DOWN.toApi()
                }
                if (switchTapConfiguration.applicationType == DsApplicationType.LIGHT &&
                    switchTapConfiguration.actionId == "preset1"
                ) {
                    switchTapConfiguration.actionId = DsActionId.Light.LIGHTS_ON.toApi()
                }
                // Missing action or application values become empty strings. The scenario type is
                // always APPLICATION_ZONE.
                val scenario = DsApplicationScenario()
                scenario.zone = zoneId
                scenario.actionId = switchTapConfiguration.actionId ?: ""
                scenario.application = switchTapConfiguration.applicationType?.toApi() ?: ""
                scenario.type = DsApplicationScenarioType.APPLICATION_ZONE.toApi()
                viewModel.scenarioService.invokeApplicationScenario(scenario)
            } else {
                Observable.just<Resource<Boolean>>(Resource.Success(true))
            }
        }
        // switchMap feeds each action result to ViewModelResultMapper together with the tap and
        // the copied items. The mapper returns the list that replaces the tap grid, with Loading,
        // Success or Error states.
        disposables.add(
            actionObservable.switchMap { result ->
                @Suppress("UNCHECKED_CAST")
                ViewModelResultMapper<Any, Any>(viewModel, switchTapConfiguration, compounds).apply(result) as Observable<Resource<List<SwitchTapCompoundType>>>
            }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    when (it) {
                        is Resource.Loading -> requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).show()
                        is Resource.Success -> {
                            requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
                            // In EDIT mode an empty result list disables done. In VIEW mode done
                            // is enabled even when the list is empty.
                            requireView().findViewById<MaterialButton>(R.id.doneButton).isEnabled =
                                it.data.isNotEmpty() || viewModel.viewMode == SwitchConfigurationMode.VIEW
                            switchTapAdapter.updateItems(it.data)
                        }
                        is Resource.Error -> {
                            requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
                            handleError(it)
                        }
                    }
                }
        )
    }
}
