/*
 * Shows the apartment's scenarios and devices in a sectioned grid and reloads them through a chain
 * of view-model loaders on resume and on server notifications. It turns taps, long presses and
 * drags into scenario runs, device actions, editor dialogs and saved settings. Every handler looks
 * up the same fragment-scoped DashboardViewModel with viewModelFactory, so they all share its
 * scenario and device lists and its services. The adapter gets four handler properties, which are
 * set when the fragment is constructed and wired in onActivityCreated. Dialogs opened here take
 * this fragment as target, and onMessage reacts to messages by matching the sender's fragment tag.
 */
package ch.galterel.androidenduser.feature.main.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import ch.galterel.androidenduser.BaseActivity
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import app.home.getFragmentTag
import app.home.hideView
import app.home.CommonUtils
import app.home.lifecycleTag
import app.home.showView
import app.home.switchMapResource
import app.devices.reorder.ListItem
import app.scenario.adapter.BaseScenarioDelegate
import app.sections.SectionItem
import app.sections.SectionSpacingDecoration
import ch.galterel.androidenduser.common.ui.recyclerview.sections.SectionedGridLayoutManager
import app.repository.Resource
import app.repository.SessionTokens
import app.ui.adhoc.AdHocDialogFactory
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioFragment
import ch.galterel.androidenduser.feature.adhoc.scenario.light.AdHocLightFragment
import ch.galterel.androidenduser.feature.adhoc.scenario.shades.AdHocShadesFragment
import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.AdhocVentilationFragment
import ch.galterel.androidenduser.feature.main.MainActivity
import app.feature.main.listeners.Titled
import app.feature.main.listeners.TouchListener
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionFragment
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionFragment
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.UserDefinedActionFragment
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings.UserDefinedActionSettingsFragment
import app.dashboard.fabmenu.FabMenuIds
import app.dashboard.ApartmentStatusHandler
import app.dashboard.ApartmentStatusLoader
import app.dashboard.ApartmentStatusRefresher
import app.dashboard.ApartmentVentilationHandler
import app.dashboard.DashboardDeviceFilter
import app.dashboard.DashboardLoadConsumer
import app.dashboard.DashboardResultConsumer
import app.dashboard.DevicePendingStateMapper
import app.dashboard.ProgressErrorConsumer
import app.dashboard.ProgressErrorHandler
import app.dashboard.ScenarioExecuteClickListener
import app.dashboard.ScenarioFilterPredicate
import app.dashboard.ScenarioListAdapter
import app.dashboard.ScenarioListMapper
import app.dashboard.ScenarioListResultConsumer
import app.dashboard.ScenarioListUpdater
import app.dashboard.ScenarioLoader
import app.dashboard.ScenarioResultConsumer
import app.dashboard.ScenarioStateUpdater
import app.dashboard.ScenarioStatusApplier
import app.dashboard.TranslationLoader
import app.dashboard.ZoneListUpdater
import app.dashboard.ZoneStatusRefresher
import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail.LightDetailFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.MediaDetailFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.AdjustShadesScenarioFragment
import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.ds.DsApartment
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.TranslationCollection
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.DsUserScenario
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ui.DeviceType
import ch.galterel.androidenduser.model.ui.ScenarioType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import ch.galterel.androidenduser.model.user.UserSettingApplicable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_dashboard.*
import java.util.ArrayList

/**
 * Dashboard screen showing the user's scenarios and devices in a sectioned grid.
 */
class DashboardFragment() : BaseFragment(), FabMenuIds, TouchListener, BaseDialogFragment.MessageCallback,
    Titled {
    /**
     * getIds returns this list as it stands. The five entries are string resources, not view ids,
     * in the order they are handed over.
     */
    private val menuResourceIds: List<Int> = listOf(
        R.string.add_scenario, R.string.add_user_defined_action,
        R.string.show_device, R.string.show_scenario, R.string.configure_switch
    )

    /**
     * This is assigned in onActivityCreated, so any code that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dashboardAdapter: ScenarioListAdapter

    /**
     * The position of the edited adapter item.
     */
    private var lastEditedAdapterPosition = -1

    /** Device actions run on while the dashboard is stopped and end when it is destroyed. */
    private val deviceActions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This restores the edited position so that a dialog result delivered after recreation
        // still redraws the right tile. With no saved state it falls back to
        // RecyclerView.NO_POSITION (-1), which onMessage skips.
        lastEditedAdapterPosition =
            savedInstanceState?.getInt("LAST_EDITED_ADAPTER_POSITION") ?: RecyclerView.NO_POSITION
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val model = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
        // The handlers passed here are property initializers declared further down. They are
        // already set, because property initializers run when the fragment is constructed.
        dashboardAdapter = ScenarioListAdapter(
            scenarioListener,
            scenarioClickHandler,
            deviceInvokeHandler,
            itemRemovedHandler,
            ScenarioFilterPredicate.INSTANCE
        )
        scenarioList.adapter = dashboardAdapter

        // The same column count feeds both the spacing decoration and the layout manager, so
        // spacing and spans use one grid size.
        val gridSize = resources.getInteger(R.integer.grid_size_for_normal_cells)
        scenarioList.addItemDecoration(
            SectionSpacingDecoration(
                gridSize, resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing)
            )
        )
        // The lambda gives SectionedGridLayoutManager the adapter view type for each position. It
        // reads dashboardAdapter when it is called, not when it is created.
        scenarioList.layoutManager =
            SectionedGridLayoutManager(
                scenarioList.context, gridSize
            ) {
                dashboardAdapter.getItemViewType(it)
            }
    }

    /**
     * super runs first for every event. Only the two apartment events below add work here.
     */
    override fun handleNotification(event: DsNotificationEvent) {
        super.handleNotification(event)
        when (event) {
            DsNotificationEvent.ApartmentStructureChanged -> {
                // A structure change runs the same full reload that onResume uses.
                onPendingUpdate()
            }
            // The zones are reloaded first and the apartment status is applied on top of them.
            // Other events need nothing beyond super.
            DsNotificationEvent.ApartmentStatusChanged -> {
                clearNetworkError()
                val viewModel = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
                // Unlike onPendingUpdate, only zones and apartment status are fetched, so scenario
                // and device definitions are not reloaded. The subscription joins the shared
                // disposables, and the outcome reaches DashboardLoadConsumer on the main thread.
                disposables.add(
                    viewModel
                        .zoneService.getZones(SessionTokens.apartmentId).switchMapResource(
                            ZoneListUpdater(viewModel) as (List<DsZone>) -> Observable<Resource<DsApartmentStatus>>
                        ).switchMapResource(
                            ApartmentStatusHandler(viewModel) as (DsApartmentStatus) -> Observable<Resource<List<ListItem>>>
                        )
                        .subscribeOn(Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread()
                        )
                        .subscribe(
                            DashboardLoadConsumer<Any>(this)
                        )
                )
            }
            else -> {}
        }
    }

    /**
     * This opens the editor for a tapped scenario. The position is stored first, even when no
     * editor opens, so onMessage can redraw that tile when an editor reports back. With no
     * attached activity nothing opens, but the stored position is still overwritten.
     */
    private val scenarioClickHandler: (DsScenario, Int) -> Unit = { scenario, position ->
        lastEditedAdapterPosition = position
        val fragmentActivity = activity
        if (fragmentActivity != null) {

            when (scenario) {
                is DsApplicationScenario -> {
                    // A null applicationType gives a null ordinal and falls to the else branch.
                    // Ordinal 0 opens the light editor and ordinals 1 and 13 open the shades
                    // editor. Any other ordinal opens nothing.
                    when (scenario.applicationType?.ordinal) {
                        0 -> {
                            AdjustLightScenarioFragment.newInstance(
                                fragmentActivity.supportFragmentManager,
                                scenario.id
                            ).setTargetFragment(this@DashboardFragment, 0)
                        }
                        1, 13 -> {
                            AdjustShadesScenarioFragment.newInstance(
                                fragmentActivity.supportFragmentManager,
                                scenario.id
                            ).setTargetFragment(this@DashboardFragment, 0)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
                is DsUserScenario -> {
                    // User-defined scenarios open their settings dialog, which finds the scenario
                    // through the id under BUNDLE_SCENARIO_ID. Other scenario subclasses match no
                    // branch and open nothing.
                    val supportFragmentManager = fragmentActivity.supportFragmentManager
                    val settingsFragment = UserDefinedActionSettingsFragment()
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_SCENARIO_ID", scenario.id)
                    settingsFragment.arguments = bundle
                    settingsFragment.show(
                        supportFragmentManager,
                        UserDefinedActionSettingsFragment::class.java.simpleName
                    )
                    // The target is set after show. onMessage handles this dialog's tag by
                    // redrawing the remembered tile and reapplying saved settings.
                    settingsFragment.setTargetFragment(this@DashboardFragment, 0)
                }
            }
        }
    }

    /**
     * These are the adapter callbacks for scenario tiles. Each method does nothing while
     * connectionService reports no internet. onDeactivate is the exception in one respect: it
     * reads the tapped item before that check.
     */
    private val scenarioListener =
        object : BaseScenarioDelegate.ScenarioClickHandler {
            override fun onAreaActivate(
                scenario: DsScenario,
                adapterPosition: Int,
                area: DsArea
            ) {
                // Offline taps are ignored without any message.
                if (connectionService.internetAvailable) {
                    // The hard cast requires the item at adapterPosition to be a ScenarioType and
                    // throws otherwise. onActivate uses as? here instead.
                    val type =
                        dashboardAdapter.getItems()[adapterPosition] as ScenarioType
                    clearNetworkError()
                    // Only application scenarios are logged, under RoomDetailScenario with their
                    // action id.
                    if (scenario is DsApplicationScenario) {
                        val bundle = Bundle()
                        bundle.putString("actionId", scenario.actionId)
                        (activity as BaseActivity).logEvent(
                            "RoomDetailScenario",
                            bundle
                        )
                    }
                    val viewModel =
                        ViewModelProviders.of(this@DashboardFragment, viewModelFactory)[DashboardViewModel::class.java]
                    val actionId = scenario.actionId
                    val areaNumber = area.areaNumber
                    val application = area.application
                    val zone = area.zone
                    // every part of the area action is required by the server
                    val invokeObservable =
                        if (actionId.isNotEmpty() && areaNumber.isNotEmpty() && application.isNotEmpty()
                            && zone.isNotEmpty()
                        ) {
                            viewModel.scenarioService.invokeAreaAction(
                                actionId, zone, areaNumber,
                                application
                            )
                        } else {
                            // When any field is empty the server is not called. A single
                            // Resource.Error is emitted instead, so the same consumers handle it.
                            // For example, zone "" with the other three fields set gives
                            // Error(IllegalStateException).
                            Observable.just(
                                Resource.Error(IllegalStateException("Missing necessary data to invoke Area Action"))
                            )
                        }
                    // Resources go to ScenarioResultConsumer along with the tile type and
                    // scenario. Stream errors go to ProgressErrorConsumer.
                    disposables.add(
                        invokeObservable
                            .subscribeOn(Schedulers.io()).observeOn(
                                AndroidSchedulers.mainThread()
                            )
                            .subscribe(ScenarioResultConsumer<Any>(this@DashboardFragment,
                                type,
                                scenario),
                                ProgressErrorConsumer<Any>(this@DashboardFragment)
                            )
                    )
                }
            }

            // This opens an ad hoc control for one area of an application scenario. Ordinal 0 gets
            // the light control with the scenario zone and the area. Ordinals 1 and 13 get the
            // shades control, which also receives the scenario application. Other ordinals, user
            // scenarios, offline state or a detached fragment open nothing and show no snackbar.
            override fun onAreaDeactivate(
                scenario: DsScenario,
                adapterPosition: Int,
                area: DsArea
            ) {
                if (connectionService.internetAvailable && scenario is DsApplicationScenario) {
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        val fragmentManager = fragmentActivity.supportFragmentManager
                        val adHocFragment = when (scenario.applicationType?.ordinal) {
                            0 -> {
                                AdHocLightFragment.newInstance(
                                    fragmentManager,
                                    scenario.zone,
                                    area
                                )
                            }
                            1, 13 -> {
                                AdHocShadesFragment.newInstance(
                                    fragmentManager,
                                    scenario.zone,
                                    scenario.application,
                                    area
                                )
                            }
                            else -> {
                                null
                            }
                        }
                        // Only a created dialog gets this dashboard as its target; a null result
                        // does nothing.
                        adHocFragment?.setTargetFragment(this@DashboardFragment, 0)
                    }
                }
            }

            // This runs a scenario, either at once or after a confirmation dialog.
            override fun onActivate(
                scenario: DsScenario,
                adapterPosition: Int,
                apartmentStatus: DsApartmentStatus?,
                zoneStatus: DsZoneStatus?,
                scenarioPendingState: TargetPendingState?
            ) {
                if (connectionService.internetAvailable) {
                    val viewModel =
                        ViewModelProviders.of(this@DashboardFragment, viewModelFactory)[DashboardViewModel::class.java]
                    // Confirmation is needed in two cases: a user scenario whose showAlertDialog
                    // flag is set, or an application scenario whose action id equals the apartment
                    // ABSENT action in API form. Every other scenario runs at once.
                    var showAlert = false
                    if (scenario is DsUserScenario) {
                        showAlert = scenario.showAlertDialog
                    } else if (scenario is DsApplicationScenario) {
                        showAlert =
                            scenario.actionId == DsActionId.Apartment.ABSENT.toApi()
                    }
                    if (showAlert) {
                        val thisScenario = scenario
                        // as? gives null when the item is not a ScenarioType, and that null type
                        // is passed on instead of throwing.
                        val type =
                            dashboardAdapter.getItems()[adapterPosition] as? ScenarioType
                        // The message follows the same two cases: the user scenario name inside
                        // invoke_scenario, or the absence-mode text.
                        val message = when {
                            thisScenario is DsUserScenario -> {
                                getString(
                                    R.string.invoke_scenario,
                                    thisScenario.name
                                )
                            }
                            thisScenario is DsApplicationScenario && thisScenario.actionId
                                    == DsActionId.Apartment.ABSENT.toApi() -> {
                                getString(
                                    R.string.dashboard_activate_absence_mode
                                )
                            }
                            else -> {
                                ""
                            }
                        }
                        // The positive button hands every invocation argument to
                        // ScenarioExecuteClickListener. The negative button has a null listener,
                        // so it only dismisses the dialog and cancelling runs nothing.
                        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                            .setTitle(R.string.confirm)
                            .setMessage(message)
                            .setPositiveButton(R.string.activate,
                                ScenarioExecuteClickListener(
                                    this@DashboardFragment,
                                    scenario,
                                    apartmentStatus,
                                    zoneStatus,
                                    scenarioPendingState,
                                    type,
                                    adapterPosition))
                            .setNegativeButton(R.string.cancel, null).show()
                    } else {
                        val type =
                            dashboardAdapter.getItems()[adapterPosition] as? ScenarioType
                        // Without confirmation, the companion invokeScenario runs with the same
                        // arguments the dialog would pass.
                        invokeScenario(
                            this@DashboardFragment,
                            scenario,
                            apartmentStatus,
                            zoneStatus,
                            scenarioPendingState,
                            type,
                            adapterPosition
                        )
                    }
                }
            }

            // This opens an ad hoc control chosen by the tile type. Each branch that opens a
            // dialog returns. Any path that opens nothing, while online with an attached activity,
            // falls through to the adhoc_not_available snackbar.
            override fun onDeactivate(
                scenario: DsScenario,
                adapterPosition: Int,
                apartmentStatus: DsApartmentStatus?,
                zoneStatus: DsZoneStatus?,
                scenarioPendingState: TargetPendingState?
            ) {
                // The item is read before the connectivity check, so adapterPosition must be valid
                // even when offline.
                val item =
                    dashboardAdapter.getItems()[adapterPosition]
                if (connectionService.internetAvailable) {
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        if (scenario is DsApplicationScenario && item is ScenarioType.ApplicationScenario) {

                            // Application scenario tiles use AdHocDialogFactory. Because the
                            // branches are else-if, a null from the factory goes straight to the
                            // snackbar, and the toggle branch below is not tried for that tile.
                            val adHocFragment = AdHocDialogFactory.createDialog(
                                scenario,
                                fragmentActivity.supportFragmentManager
                            )
                            if (adHocFragment != null) {
                                adHocFragment.setTargetFragment(this@DashboardFragment, 0)
                                return
                            }
                        } else if (scenario is DsApplicationScenario &&
                            (item is ScenarioType.ToggleSystemScenario || item is ScenarioType.ToggleAreaScenario) &&
                            scenario.applicationScenarioType != DsApplicationScenarioType.APPLICATION_APARTMENT
                        ) {
                            // Toggle tiles that are not apartment-wide open the light control for
                            // ordinal 0 or the shades control for ordinals 1 and 13. They pass
                            // null as the area, unlike onAreaDeactivate, which passes the tapped
                            // area.
                            val fragmentManager = fragmentActivity.supportFragmentManager
                            val adHocFragment = when (scenario.applicationType?.ordinal) {
                                0 -> {
                                    AdHocLightFragment.newInstance(
                                        fragmentManager, scenario.zone, null
                                    )
                                }
                                1, 13 -> {
                                    AdHocShadesFragment.newInstance(
                                        fragmentManager,
                                        scenario.zone, scenario.application, null
                                    )
                                }
                                else -> {
                                    null
                                }
                            }
                            if (adHocFragment != null) {
                                adHocFragment.setTargetFragment(this@DashboardFragment, 0)
                                return
                            }
                        } else if (item is ScenarioType.VentilationUnitScenario) {
                            // Ventilation tiles open only when hasVentilationControl is true. The
                            // zone id falls back to "" when zoneStatus is null, and the
                            // application type is sent in API form.
                            if (item.hasVentilationControl()) {
                                AdhocVentilationFragment.newInstance(
                                    fragmentActivity.supportFragmentManager,
                                    zoneStatus?.id ?: "",
                                    item.applicationType.toApi()
                                ).setTargetFragment(this@DashboardFragment, 0)
                                return
                            }
                        }

                        (activity as? MainActivity)?.showSnackbarRes(R.string.adhoc_not_available)
                    }
                }
            }
        }

    /**
     * This shows or hides the drop target used in edit mode. onTouchEvent treats a visible overlay
     * as the sign that edit mode is on.
     */
    fun setGarbageVisible(isVisible: Boolean) {
        if (isVisible) {
            garbageOverlay.showView()
        } else {
            garbageOverlay.hideView()
        }
    }

    /**
     * Each step here is undone in onEditModeExited: the overlay is hidden, the touch helper is
     * detached by attaching null, and the items are disabled.
     */
    override fun onEditModeEntered() {
        setGarbageVisible(true)
        dashboardAdapter.itemTouchHelper
            .attachToRecyclerView(scenarioList)
        dashboardAdapter.enableAll()
    }

    override fun onEditModeExited(persistChanges: Boolean) {
        dashboardAdapter.itemTouchHelper
            .attachToRecyclerView(null)
        dashboardAdapter.disableAll()
        setGarbageVisible(false)
        // When persistChanges is false nothing is saved, and the adapter keeps its on-screen order
        // until the next reload.
        if (!persistChanges) {
            return
        }
        // Settings are collected in adapter order with section headers skipped. Every remaining
        // item must implement UserSettingApplicable or the cast throws. For example, [header,
        // scenario A, header, device B] saves [A, B].
        val newSettings: MutableList<UserSettingApplicable> = ArrayList()
        for (item in dashboardAdapter.getItems()) {
            if (item !is SectionItem) {
                newSettings.add(item as UserSettingApplicable)
            }
        }
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
        // The view model's lifecycleTag is passed to saveSettings together with the list.
        viewModel.userSettingsService.saveSettings(newSettings, viewModel.lifecycleTag)
    }

    /**
     * This is the full reload, run on every resume, on ApartmentStructureChanged and after a
     * selection dialog reports back. The apartment is loaded first, and each stage's result feeds
     * the next through switchMapResource, ending in the list items shown by the adapter.
     */
    override fun onPendingUpdate() {
        Log.i(getFragmentTag(this), "doReloadData")
        clearNetworkError()
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
        // A new list is made on each call and handed to ScenarioListUpdater, ScenarioLoader and
        // ApartmentStatusLoader. No earlier reload shares it.
        val results: MutableList<Any> = ArrayList()
        disposables.add(
            viewModel
                .apartmentService
                .apartmentById(
                    SessionTokens.apartmentId)
                    .switchMapResource(ApartmentVentilationHandler(viewModel) as (DsApartment) -> Observable<Resource<List<DsZone>>>)
                    .switchMapResource(ScenarioListUpdater(viewModel, results) as (List<DsZone>) -> Observable<Resource<List<DsDevice>>>)
                    .switchMapResource(DashboardDeviceFilter(viewModel) as (List<DsDevice>) -> Observable<Resource<List<DsScenario>>>)
                    .switchMapResource(ScenarioListMapper(viewModel) as (List<DsScenario>) -> Observable<Resource<List<ScenarioType>>>)
                    .switchMapResource(ScenarioLoader(viewModel, results) as (List<ScenarioType>) -> Observable<Resource<List<TranslationCollection>>>)
                    .switchMapResource(TranslationLoader(viewModel) as (List<TranslationCollection>) -> Observable<Resource<DsApartmentStatus>>)
                    .switchMapResource(ApartmentStatusLoader(viewModel, results) as (DsApartmentStatus) -> Observable<Resource<List<ListItem>>>)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { resource ->
                            when (resource) {
                                is Resource.Success<*> -> {
                                    // Success clears the error panels before the adapter gets the
                                    // new list. The data is cast to List<ListItem> without a
                                    // check.
                                    clearErrors()
                                    dashboardAdapter.updateItems(resource.data as List<ListItem>)
                                }
                                is Resource.Error<*> -> {
                                    // An Error resource goes to handleError, while an error thrown
                                    // in the stream goes to ProgressErrorHandler. Loading is
                                    // ignored.
                                    handleError(resource)
                                }
                                is Resource.Loading<*> -> {
                                    // do nothing
                                }
                            }
                        },
                        ProgressErrorHandler<Any>(this)
                    )
        )
    }

    /**
     * This reacts to a dialog's message by its fragment tag. Tags are computed from fresh
     * instances of each dialog class, so matching relies on getFragmentTag giving the same tag for
     * any instance of a class. A null or unknown tag matches no branch and does nothing.
     */
    override fun onMessage(fragmentTag: String?) {
        when (fragmentTag) {
            // Ad hoc controls report through the activity's showMessageRes. The hard cast requires
            // a MainActivity host.
            getFragmentTag(AdHocLightFragment()),
            getFragmentTag(AdHocShadesFragment()),
            getFragmentTag(AdHocAudioFragment()) -> {
                (activity as MainActivity).showMessageRes(R.string.adhoc_device_active)
            }
            getFragmentTag(AdjustLightScenarioFragment()),
            getFragmentTag(AdjustShadesScenarioFragment()),
            getFragmentTag(UserDefinedActionSettingsFragment()) -> {
                // The position stored by scenarioClickHandler is redrawn only when it is set;
                // NO_POSITION (-1) is skipped.
                if (lastEditedAdapterPosition >= 0) {
                    dashboardAdapter.notifyItemChanged(lastEditedAdapterPosition)
                }
                val viewModel = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
                // Saved settings (the confirmation flag) and order are reapplied and the view
                // model lists are refilled in place, so other holders of these list objects see
                // the new order. The adapter shows scenarios first, then devices.
                viewModel.userSettingsService.applyDashboardSettings(viewModel.scenarios)
                val updatedScenarios = viewModel.userSettingsService.applySavedOrder(viewModel.scenarios)
                val updatedDevices = viewModel.userSettingsService.applySavedOrder(viewModel.devices)
                viewModel.scenarios.clear()
                viewModel.scenarios.addAll(updatedScenarios)
                viewModel.devices.clear()
                viewModel.devices.addAll(updatedDevices)
                dashboardAdapter.updateItems(viewModel.scenarios + viewModel.devices)
            }
            // Tiles added through the fab menu are loaded as on resume.
            getFragmentTag(ScenarioSelectionFragment()),
            getFragmentTag(DeviceSelectionFragment()),
            getFragmentTag(UserDefinedActionFragment()) -> {
                onPendingUpdate()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?) {
        if (garbageOverlay.visibility == View.VISIBLE && event != null) {
            if (dashboardAdapter.dragging) {
                // Raw screen coordinates are tested against the garbage icon. When the finger is
                // over it and the adapter allows the drag, the hover icon is shown and the adapter
                // is set removable. Any other position restores the plain icon and clears the
                // flag, so moving back off the icon undoes the mark.
                if (CommonUtils.isPointInView(garbageIcon,
                        event.rawX.toInt(), event.rawY.toInt()
                    )
                    && dashboardAdapter.isDragAllowed
                ) {
                    val drawable = VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_garbage_hover,
                        requireActivity().theme
                    )
                    garbageIcon.setImageDrawable(drawable)
                    dashboardAdapter.setRemovable(true)
                } else {
                    val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_garbage, requireActivity().theme)
                    garbageIcon.setImageDrawable(drawable)
                    dashboardAdapter.setRemovable(false)
                }
            }
        }
    }

    /**
     * The adapter calls this when an item is removed. The icon is reset first in every case. A
     * non-null item has its setting updated with false and 999 and is removed from the matching
     * view-model list. The position argument is ignored, and items that are neither ScenarioType
     * nor DeviceType keep their list entry.
     */
    private val itemRemovedHandler: (UserSettingApplicable?, Int) -> Unit = { item, _ ->
        val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_garbage, requireActivity().theme)
        garbageIcon.setImageDrawable(drawable)
        item?.let {
            val viewModel = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
            viewModel.userSettingsService.updateSetting(it, false, 999)
            if (item is ScenarioType) {
                viewModel.scenarios.remove(it)
            } else if (item is DeviceType) {
                viewModel.devices.remove(it)
            }
        }
    }

    /**
     * This handles a device tile and does nothing offline. With showDetails it opens a view chosen
     * by application-type ordinal. Without it, JOKER devices open the single-device dialog and all
     * other devices run actionId.
     */
    private val deviceInvokeHandler: (String, DsDevice, DsDeviceStatus?, TargetPendingState?, Boolean) -> Unit =
        { actionId, device, status, pendingState, showDetails ->
            if (connectionService.internetAvailable) {
                if (showDetails) {
                    val applicationType = device.applicationType
                    if (applicationType != null) {
                        when (applicationType.ordinal) {
                            0 -> {
                                // This uses the fragment's own fragmentManager, which can be null;
                                // in that case nothing opens. openSingleDevice uses the activity's
                                // manager instead.
                                fragmentManager?.let { fm ->
                                    LightDetailFragment.newInstance(fm, device, device.zoneId ?: "", true, true)
                                        .setTargetFragment(this@DashboardFragment, 0)
                                }
                            }
                            3 -> {
                                // More than one scenario opens the single-device view. A null
                                // scenario list counts as 0, so ordinal 3 with a null list or one
                                // scenario opens the media detail. With 2 scenarios it calls
                                // openSingleDevice.
                                if ((device.scenarios?.size ?: 0) > 1) {
                                    openSingleDevice(this@DashboardFragment, device)
                                } else {
                                    fragmentManager?.let { fm ->
                                        MediaDetailFragment.newInstance(fm, device, device.zoneId ?: "", true, true)
                                            .setTargetFragment(this@DashboardFragment, 0)
                                    }
                                }
                            }
                            // Ordinal 4 has no detail view of its own. With more than one scenario
                            // it opens the single-device view; otherwise the not-available toast
                            // is shown.
                            4 -> {
                                if ((device.scenarios?.size ?: 0) > 1) {
                                    openSingleDevice(this@DashboardFragment, device)
                                } else {
                                    Toast.makeText(
                                        requireActivity(),
                                        getString(R.string.adhoc_not_available),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            else -> {
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.adhoc_not_available),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        // A device with no application type cannot be routed, so it gets the same
                        // toast.
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.adhoc_not_available),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (device.applicationType != DsApplicationType.JOKER) {
                    clearNetworkError()
                    // A null status skips the call entirely and shows no message.
                    if (status != null) {
                        val viewModel = ViewModelProviders.of(this, viewModelFactory)[DashboardViewModel::class.java]
                        // The call joins deviceActions rather than disposables. observeOn comes
                        // before flatMap, so DevicePendingStateMapper runs on the main thread. Its
                        // result reaches DashboardResultConsumer along with the action id, device
                        // and pending state.
                        deviceActions.add(
                            viewModel.scenarioService.invokeDeviceAction(actionId, device.id)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .flatMap(DevicePendingStateMapper<Any, Any>(viewModel, pendingState, device, status) as io.reactivex.functions.Function<Resource<Boolean>, Observable<Resource<ListItem>>>)
                                .subscribe(DashboardResultConsumer<Any>(this@DashboardFragment, actionId, device, pendingState))
                        )
                    }
                } else {
                    // Without showDetails, JOKER devices open the single-device dialog instead of
                    // running an action.
                    openSingleDevice(this@DashboardFragment, device)
                }
            }
        }

    override fun getTitle(): String {
        // This resolves getTitleRes at call time, so it needs an attached context.
        return getString(getTitleRes())
    }

    override fun getIds(): List<Int> {
        return menuResourceIds
    }

    override fun getTitleRes(): Int {
        return R.string.dashboard
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view. The synthetic view
        // properties used elsewhere resolve against this layout.
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onDestroy() {
        // clear disposes every device action still running, and the container stays usable
        // afterward.
        deviceActions.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The full reload runs on every resume, so returning from another screen always refetches
        // the dashboard.
        onPendingUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This sets the default garbage icon, which onTouchEvent and itemRemovedHandler switch
        // back to.
        garbageIcon.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_garbage,
                requireActivity().theme
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This must use the same key that onCreate reads.
        outState.putInt("LAST_EDITED_ADAPTER_POSITION", lastEditedAdapterPosition)
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        // This enables every tile when connected and disables them when not. The handlers also
        // check connectionService themselves.
        dashboardAdapter.setAllEnabled(isConnected)
    }

    /**
     * Editing is only allowed while the dashboard tab is selected.
     *
     * @return if the dashboard can be edited
     */
    override fun isEditAllowed(): Boolean {
        // A host that is not a MainActivity never allows editing.
        return activity is MainActivity &&
                (activity as MainActivity).getSelectedNavItemId() ==
                R.id.action_dashboard
    }

    /**
     * These three properties give the base class the offline card, its text and its title view
     * from the layout.
     */
    override val errorPanelView: View?
        get() = offlineViewCard

    override val messageView: AppCompatTextView?
        get() = offlineText

    override val actionView: AppCompatTextView?
        get() = offlineTextTitle

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * This runs a scenario and refreshes the dashboard state. It is static and takes the
         * fragment as a parameter, so it works with that fragment's view model, disposables and
         * error handler.
         */
        @JvmStatic
        fun invokeScenario(
            fragment: DashboardFragment, scenario: DsScenario,
            apartmentStatus: DsApartmentStatus?, zoneStatus: DsZoneStatus?,
            scenarioPendingState: TargetPendingState?, type: ScenarioType?, adapterPosition: Int
        ) {

            // Application scenarios are logged as DashboardScenarioClicked, while area activation
            // uses RoomDetailScenario.
            if (scenario is DsApplicationScenario) {
                val bundle = Bundle()
                bundle.putString("actionId", scenario.actionId)
                (fragment.activity as BaseActivity).logEvent(
                    "DashboardScenarioClicked",
                    bundle
                )
            }
            fragment.clearNetworkError()
            val viewModel =
                ViewModelProviders.of(fragment, fragment.viewModelFactory)[DashboardViewModel::class.java]
            // An application scenario with an empty id runs invokeDefaultScenario; every other
            // scenario, including a user scenario with an empty id, uses invokeScenario.
            // ScenarioStatusApplier sees each result first. The apartment status and then the zone
            // status are refreshed, and ScenarioStateUpdater builds the list.
            // ScenarioListResultConsumer gets the result on the main thread along with the type
            // and position.
            fragment.disposables.add(
                (if (scenario.id.isEmpty() && scenario is DsApplicationScenario) {
                    viewModel.scenarioService.invokeDefaultScenario(
                        scenario
                    )
                } else {
                    viewModel.scenarioService.invokeScenario(scenario)
                })
                    .doOnNext(
                        ScenarioStatusApplier<Any>(apartmentStatus, scenario)
                    )
                    .flatMap(
                        ApartmentStatusRefresher<Any, Any>(viewModel, apartmentStatus) as io.reactivex.functions.Function<Resource<Boolean>, Observable<Resource<Any>>>
                    )
                    .flatMap(
                        ZoneStatusRefresher<Any, Any>(viewModel, zoneStatus) as io.reactivex.functions.Function<Resource<Any>, Observable<Resource<Any>>>
                    )
                    .switchMapResource(
                        ScenarioStateUpdater(
                            viewModel, scenarioPendingState,
                            scenario, apartmentStatus, zoneStatus
                        ) as (Any) -> Observable<Resource<List<ListItem>>>
                    )
                    .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        ScenarioListResultConsumer<Any>(fragment, type, adapterPosition, scenario),
                        ProgressErrorHandler<Any>(fragment)
                    )
            )
        }

        /**
         * This opens the single-device dialog and requires a MainActivity host. A missing zone id
         * or device id becomes "" and a missing application type becomes JOKER, so all four bundle
         * keys are always written.
         */
        @JvmStatic
        fun openSingleDevice(fragment: DashboardFragment, device: DsDevice) {
            val fragmentManager = (fragment.activity as MainActivity).supportFragmentManager
            val zoneId = device.zoneId ?: ""
            val dsid = device.id ?: ""
            val gtin = device.gtin
            val applicationType =
                device.applicationType ?: DsApplicationType.JOKER

            val singleDeviceFragment = SingleDeviceFragment()
            val bundle = Bundle()
            bundle.putString("ZONE_ID", zoneId)
            bundle.putString("DEVICE_ID", dsid)
            bundle.putString("GTIN", gtin)
            bundle.putSerializable("APPLICATION_TYPE", applicationType)
            singleDeviceFragment.arguments = bundle
            // The dialog is shown under the dashboard's fragment tag, not a tag of
            // SingleDeviceFragment.
            singleDeviceFragment.show(fragmentManager, getFragmentTag(fragment))
        }
    }
}
