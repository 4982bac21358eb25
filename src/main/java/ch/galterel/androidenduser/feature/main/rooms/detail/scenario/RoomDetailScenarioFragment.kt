/*
 * Shows the scenarios of one room, whose zone id comes from the "ROOM_ID" argument, as a grid.
 * Tapping a scenario runs it or opens an ad hoc control for it, and an edit mode lets the user
 * reorder, edit or delete scenarios. onPendingUpdate rebuilds the list through a chain of loading
 * steps that share Ref holders; it runs on the io scheduler and hands its result to
 * ScenarioListConsumer on the main thread. It is called on every resume and on apartment status or
 * structure notifications. Dialogs opened here get this fragment as their target and report back
 * through onMessage or onDirtyTemperature. lastEditedAdapterPosition survives recreation through
 * the saved instance state.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.home.CommonUtils
import app.devices.reorder.SectionGridItemDecoration
import app.scenario.adapter.BaseScenarioDelegate
import app.repository.Resource
import app.devices.reorder.ListItem
import app.home.hideView
import app.home.showView
import unnamed.ScenarioActionListener
import ch.galterel.androidenduser.model.ds.DsZone
import app.ui.adhoc.AdHocDialogFactory
import app.feature.main.listeners.TouchListener
import app.room.detail.scenario.ApplyScenarioStatusConsumer
import app.room.detail.scenario.FilterScenariosFunction
import app.room.detail.scenario.IgnoreErrorConsumer
import app.room.detail.scenario.IsApplicationScenarioPredicate
import app.room.detail.scenario.LoadApplicationScenariosFunction
import app.room.detail.scenario.MergeScenariosFunction
import app.room.detail.scenario.ProgressErrorConsumer
import app.room.detail.scenario.ProgressErrorConsumerAlt
import app.room.detail.scenario.ScenarioAdapter
import app.room.detail.scenario.ScenarioExecuteConsumer
import app.room.detail.scenario.ScenarioExecutionConsumer
import app.room.detail.scenario.ScenarioListConsumer
import app.room.detail.scenario.ScenarioStateMapper
import app.room.detail.scenario.ZoneScenarioMapper
import app.room.detail.scenario.ZoneSelectFunction
import app.room.detail.scenario.ZoneStatusRefreshFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import ch.galterel.androidenduser.BaseActivity
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioFragment
import ch.galterel.androidenduser.feature.adhoc.scenario.light.AdHocLightFragment
import ch.galterel.androidenduser.feature.adhoc.scenario.shades.AdHocShadesFragment
import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.AdhocTemperatureFragment
import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureInfoFragment
import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.AdhocVentilationFragment
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.AdjustShadesScenarioFragment
import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ui.ScenarioType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import ch.galterel.androidenduser.model.user.UserSettingApplicable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_room_detail_scenario.*

class RoomDetailScenarioFragment : BaseFragment(), TouchListener, BaseDialogFragment.MessageCallback, AdhocTemperatureFragment.ResultListener {

    /**
     * The room scenarios adapter.
     */
    var scenarioAdapter: ScenarioAdapter? = null

    /**
     * The last room scenario list item adapter position, that has been edited.
     */
    private var lastEditedAdapterPosition = -1

    // Click handler handed to ScenarioAdapter in onActivityCreated. onActivate and onAreaActivate
    // act only while connectionService reports online, so taps made offline do nothing and show no
    // message; onDeactivate and onAreaDeactivate check the same condition.
    private val scenarioListener = object : BaseScenarioDelegate.ScenarioClickHandler {
        /**
         * Invokes the given scenario and shows the result.

         * @param scenario [DsScenario] that is represented by the scenario list item.
         * *
         * @param position The scenario list item adapter position.
         * *
         * @param apartmentStatus Current apartment status.
         * *
         * @param zoneStatus Current zone status, used to reflect the result of the action.
         * *
         * @param pendingState Indicates if a pending state is currently set.
         */
        override fun onActivate(scenario: DsScenario, position: Int, apartmentStatus: DsApartmentStatus?, zoneStatus: DsZoneStatus?,
                                pendingState: TargetPendingState?) {

            if (connectionService.isOnline()) {
                // The adapter item at the tapped position supplies the ScenarioType that both
                // ScenarioStateMapper and ScenarioExecutionConsumer receive. The cast expects
                // every tappable position to hold a ScenarioType.
                val scenarioType = scenarioAdapter?.items?.get(position) as ScenarioType

                clearNetworkError()

                // Only application scenarios are logged, with their actionId under the
                // "RoomDetailScenario" event.
                if (scenario is DsApplicationScenario) {
                    val bundle = Bundle()
                    bundle.putString("actionId", scenario.actionId)
                    (activity as BaseActivity).logEvent("RoomDetailScenario", bundle)
                }

                // Looked up on each tap; ViewModelProviders returns the same instance for this
                // fragment, so this is the view model created in onActivityCreated.
                val viewModel = ViewModelProviders.of(this@RoomDetailScenarioFragment, viewModelFactory)
                        .get(RoomDetailScenarioViewModel::class.java)

                // invoke the action with the related scenario service
                val targetScenario = scenario.copy()
                // The chain below works on targetScenario and targetZoneStatus, while the result
                // consumer receives the original scenario and position. Order:
                // ApplyScenarioStatusConsumer runs on each invoke result,
                // ZoneStatusRefreshFunction then refreshes the status, and ScenarioStateMapper,
                // applied through flatMapResource, turns that into a result state with
                // pendingState and scenarioType. The work runs on io, and the result reaches
                // ScenarioExecutionConsumer on the main thread; stream errors go to
                // ProgressErrorConsumerAlt.
                val targetZoneStatus = zoneStatus?.copy()

                // A scenario without an id can only be run through its application action, so it
                // goes to invokeDefaultScenario. Every other scenario, including application
                // scenarios that have an id, goes to invokeScenario.
                val invokeObservable = if (targetScenario.id.isEmpty() && targetScenario is DsApplicationScenario) {
                    viewModel.scenarioService.invokeDefaultScenario(targetScenario)
                } else {
                    viewModel.scenarioService.invokeScenario(targetScenario)
                }

                // after we got the result, we refresh the appropriate status
                disposables.add(CommonUtils.flatMapResource(invokeObservable
                        .doOnNext(ApplyScenarioStatusConsumer<Any>(targetZoneStatus, targetScenario))
                        // refresh affected status
                        .flatMap(ZoneStatusRefreshFunction<Any, Any>(viewModel, targetZoneStatus) as io.reactivex.functions.Function<Resource<Boolean>, Observable<Resource<Any?>>>),
                        // determine action result state
                        ScenarioStateMapper(viewModel, pendingState, targetScenario, scenarioType, targetZoneStatus))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // show to user
                        .subscribe(ScenarioExecutionConsumer<Any>(this@RoomDetailScenarioFragment, scenarioType, position, scenario), ProgressErrorConsumerAlt<Any>(this@RoomDetailScenarioFragment)))
            }
        }

        /**
         * Opens the ad hoc control for the given scenario.

         * @param scenario [DsScenario] that is represented by the scenario list item.
         * *
         * @param position The scenario list item adapter position.
         * *
         * @param apartmentStatus Current apartment status.
         * *
         * @param zoneStatus Current zone status, its id is handed to the ad hoc control.
         * *
         * @param pendingState Indicates if a pending state is currently set.
         */
        override fun onDeactivate(scenario: DsScenario, position: Int, apartmentStatus: DsApartmentStatus?, zoneStatus: DsZoneStatus?,
                                  pendingState: TargetPendingState?) {
            // Null when the adapter is not set; every type check below then fails, and the handler
            // ends in showErrorMsg.
            val type = scenarioAdapter?.items?.get(position)

            // Shows R.string.adhoc_not_available when no ad hoc control fits the item; does
            // nothing if the activity is not a MainActivity.
            val showErrorMsg = showErrorMsg@{
                val mainActivity = activity as? MainActivity ?: return@showErrorMsg
                mainActivity.showMessageRes(R.string.adhoc_not_available)
            }

            if (connectionService.isOnline()) {
                // Without a fragment manager no dialog can be shown, so the handler returns
                // without a message.
                val fragmentManager = fragmentManager ?: return

                if (scenario is DsApplicationScenario && type is ScenarioType.ApplicationScenario) {
                    // A null result from the factory falls through to showErrorMsg; otherwise this
                    // fragment becomes the dialog's target with request code initialIndex.
                    AdHocDialogFactory.createDialog(scenario, fragmentManager)?.apply {
                        setTargetFragment(this@RoomDetailScenarioFragment, initialIndex)
                    } ?: showErrorMsg()
                } else if (type is ScenarioType.ClimateScenario && type.hasTemperatureControl()) {
                    // A missing zone status gives an empty zone id instead of stopping; the same
                    // holds in the ventilation branch.
                    val id = zoneStatus?.id ?: ""
                    val temperatureFragment = AdhocTemperatureFragment()
                    val arguments = Bundle()
                    // The zone id and the ad hoc flag reach the temperature control through its
                    // arguments bundle under these keys.
                    arguments.putString("ZONE_ID", id)
                    arguments.putBoolean("IS_ADHOC", true)
                    temperatureFragment.arguments = arguments
                    // show is called before setTargetFragment, so the target is set on a dialog
                    // whose show has already been requested.
                    temperatureFragment.show(fragmentManager, AdhocTemperatureFragment::class.java.simpleName)
                    temperatureFragment.setTargetFragment(this@RoomDetailScenarioFragment, initialIndex)
                } else if (type is ScenarioType.VentilationScenario && type.hasVentilationControl()) {
                    val id = zoneStatus?.id ?: ""
                    // The ventilation control receives the fragment manager, the zone id and the
                    // application type converted with toApi().
                    AdhocVentilationFragment.newInstance(fragmentManager, id, type.applicationType.toApi())
                            .setTargetFragment(this@RoomDetailScenarioFragment, initialIndex)
                } else if (scenario is DsApplicationScenario && (type is ScenarioType.ToggleSystemScenario || type is ScenarioType.ToggleAreaScenario)) {
                    // LIGHT opens the light control, and SHADING and AWNINGS both open the shades
                    // control, all with no area (null). Any other type, or a null applicationType,
                    // gives null and so the error message.
                    val fragment: BaseDialogFragment? = scenario.applicationType?.let {
                        when (it) {
                            DsApplicationType.LIGHT -> AdHocLightFragment.newInstance(fragmentManager, scenario.zone, null)
                            DsApplicationType.SHADING -> AdHocShadesFragment.newInstance(fragmentManager, scenario.zone, scenario.application, null)
                            DsApplicationType.AWNINGS -> AdHocShadesFragment.newInstance(fragmentManager, scenario.zone, scenario.application, null)
                            else -> null
                        }
                    }
                    fragment?.apply {
                        setTargetFragment(this@RoomDetailScenarioFragment, initialIndex)
                    } ?: showErrorMsg()
                } else {
                    // Reached by any other item, for example a climate scenario without
                    // temperature control or a ventilation scenario without ventilation control.
                    showErrorMsg()
                }
            }
        }

        // Runs a scenario's action for one area through invokeAreaAction instead of
        // invokeScenario. There is no status refresh or state mapping: the result goes straight to
        // ScenarioExecuteConsumer, which gets no position.
        override fun onAreaActivate(scenario: DsScenario, position: Int, area: DsArea) {
            if (connectionService.isOnline()) {
                val scenarioType = scenarioAdapter?.items?.get(position) as ScenarioType

                clearNetworkError()

                if (scenario is DsApplicationScenario) {
                    val bundle = Bundle()
                    bundle.putString("actionId", scenario.actionId)
                    (activity as BaseActivity).logEvent("RoomDetailScenario", bundle)
                }

                val viewModel = ViewModelProviders.of(this@RoomDetailScenarioFragment, viewModelFactory)
                        .get(RoomDetailScenarioViewModel::class.java)

                val actionId = scenario.actionId
                val stateId = area.areaNumber
                val application = area.application
                val zone = area.zone

                // All four values must be non-empty. For example, an area with an empty zone emits
                // a single Resource.Error instead of calling the service, so the same consumers
                // show that failure.
                val invokeObservable = if (actionId.isNotEmpty() && stateId.isNotEmpty() && application.isNotEmpty() && zone.isNotEmpty()) {
                    viewModel.scenarioService.invokeAreaAction(actionId, zone, stateId, application)
                } else {
                    Observable.just(Resource.Error<Any>(IllegalStateException("Missing necessary data to invoke Area Action")))
                }

                disposables.add(invokeObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // show to user
                        .subscribe(ScenarioExecuteConsumer<Any>(this@RoomDetailScenarioFragment, scenarioType, scenario), ProgressErrorConsumer<Any>(this@RoomDetailScenarioFragment)))
            }
        }

        // Same type mapping as the toggle branch of onDeactivate, but the area is passed on.
        // Non-application scenarios and other types open nothing and show no message.
        override fun onAreaDeactivate(scenario: DsScenario, position: Int, area: DsArea) {
            if (connectionService.isOnline() && scenario is DsApplicationScenario) {
                val fragmentManager = fragmentManager ?: return

                val fragment: BaseDialogFragment? = scenario.applicationType?.let {
                    when (it) {
                        DsApplicationType.LIGHT -> AdHocLightFragment.newInstance(fragmentManager, scenario.zone, area)
                        DsApplicationType.SHADING -> AdHocShadesFragment.newInstance(fragmentManager, scenario.zone, scenario.application, area)
                        DsApplicationType.AWNINGS -> AdHocShadesFragment.newInstance(fragmentManager, scenario.zone, scenario.application, area)
                        else -> null
                    }
                }

                fragment?.setTargetFragment(this@RoomDetailScenarioFragment, initialIndex)
            }
        }
    }

    /**
     * Resets the trash can and asks the user to confirm deleting the given scenario from the list.

     * @param scenario The [UserSettingApplicable] to delete.
     * *
     * @param adapterPosition The list adapter possition of the deleted item.
     */
    private val deleteScenarioHandler: (UserSettingApplicable?, Int) -> Unit = { scenario, adapterPosition ->
        val trashCan = VectorDrawableCompat.create(resources, R.drawable.ic_garbage, activity!!.theme)
        garbageIcon.setImageDrawable(trashCan)

        if (scenario != null) {
            // Both buttons get a ScenarioActionListener carrying the adapter position, this
            // fragment and the scenario, so what happens on each button is decided there. The
            // trash icon above is reset even when scenario is null and no dialog appears.
            val builder = AlertDialog.Builder(context!!, R.style.AlertDialogTheme)
            builder.setTitle(R.string.confirm)
            builder.setMessage(R.string.delete_scenario_message)
            // 0 handles the delete button, 1 the cancel button
            builder.setPositiveButton(R.string.delete, ScenarioActionListener(0, adapterPosition, this, scenario))
            builder.setNegativeButton(R.string.cancel, ScenarioActionListener(1, adapterPosition, this, scenario))
            builder.show()
        }
    }

    /**
     * Gets called, when the user wants to edit the given scenario from the list.

     * @param scenario The [DsScenario] to edit.
     * *
     * @param adapterPosition The list adapter possition of the edited item.
     */
    private val editScenarioHandler: (DsApplicationScenario?, Int) -> Unit = { scenario, adapterPosition ->
        lastEditedAdapterPosition = adapterPosition

        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            // lastEditedAdapterPosition is set before these checks, so it changes even when no
            // editor opens. LIGHT opens the light editor, and SHADING or AWNINGS open the shades
            // editor, both with the scenario id.
            if (scenario?.applicationType == DsApplicationType.LIGHT) {
                val f = AdjustLightScenarioFragment.newInstance(fragmentManager, scenario.id)
                f.setTargetFragment(this, initialIndex)
            } else if (scenario?.applicationType == DsApplicationType.SHADING || scenario?.applicationType == DsApplicationType.AWNINGS) {
                val f = AdjustShadesScenarioFragment.newInstance(fragmentManager, scenario.id)
                f.setTargetFragment(this, initialIndex)
            } else if (scenarioAdapter?.items?.get(adapterPosition) is ScenarioType.ClimateScenario) {
                // The climate branch uses the room id from the arguments, not the scenario id,
                // since scenario may be null here; a missing argument gives an empty id.
                val zoneId = arguments?.getString("ROOM_ID") ?: ""
                val f = TemperatureInfoFragment.newInstance(fragmentManager, zoneId, false)
                f.setTargetFragment(this, initialIndex)
            }
        }
    }

    /**
     * Shows the garbage can overlay.

     * @param visible Whether or not the garbage can overlay should be visible.
     */
    fun setGarbageOverlayVisible(visible: Boolean) {
        // garbageOverlay is null when the view does not exist, and then both branches do nothing.
        if (visible) {
            garbageOverlay
                    ?.apply {
                        showView()
                    }
        } else {
            garbageOverlay
                    ?.apply {
                        hideView()
                    }
        }
    }

    /**
     * Refreshes the given adapter item at the given position.

     * @param adapterPosition Adapter position to refresh.
     */
    fun refreshItem(adapterPosition: Int) {
        // A count of 1 with a null payload redraws exactly the item at adapterPosition. The
        // callers in onMessage skip -1.
        scenarioAdapter?.notifyItemRangeChanged(adapterPosition, 1, null)
    }

    // Reloads the room's scenarios. The nested flatMapResource calls run innermost first: getZone
    // for the apartment and zone, then ZoneSelectFunction, LoadApplicationScenariosFunction,
    // FilterScenariosFunction, MergeScenariosFunction and finally ZoneScenarioMapper.
    override fun onPendingUpdate() {
        clearNetworkError()

        // get the zone id from the fragment arguments
        val zoneId = arguments?.getString("ROOM_ID")

        val viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RoomDetailScenarioViewModel::class.java)

        val loadScenariosObservable: Observable<Resource<Any?>>

        // A missing ROOM_ID emits one Resource.Error as a normal item, so it reaches
        // ScenarioListConsumer, not the error consumer.
        if (zoneId == null) {
            loadScenariosObservable = Observable.just(Resource.Error<Any?>(IllegalStateException("Zone id was null when trying to load scenarios for zone")))
        } else {
            // state shared by the loading steps
            val mergedScenarios = Ref.ObjectRef<MutableList<ScenarioType>>()
            // The holders start as an empty list, null, an empty list and an empty set. They are
            // created anew on each call, so overlapping reloads never share them. Each step
            // function gets the holders it reads or fills, which lets later steps see what earlier
            // steps stored.
            mergedScenarios.element = ArrayList()
            val zone = Ref.ObjectRef<DsZone>()
            zone.element = null
            val applicationScenarios = Ref.ObjectRef<List<Any>>()
            applicationScenarios.element = emptyList()
            val scenarioFilter = Ref.ObjectRef<Set<DsApplicationType>>()
            scenarioFilter.element = emptySet()

            // start scenario loading
            loadScenariosObservable = CommonUtils.flatMapResource(
                    CommonUtils.flatMapResource(
                            CommonUtils.flatMapResource(
                                    CommonUtils.flatMapResource(
                                            CommonUtils.flatMapResource(
                                                    viewModel.zoneService.getZone(viewModel.userSettingsService.apartmentId, zoneId),
                                                    ZoneSelectFunction(viewModel, zone, zoneId) as (Any?) -> Observable<Resource<Any?>>),
                                            LoadApplicationScenariosFunction(viewModel, applicationScenarios, scenarioFilter, zone, zoneId) as (Any?) -> Observable<Resource<Any?>>),
                                    FilterScenariosFunction(scenarioFilter) as (Any?) -> Observable<Resource<Any?>>),
                            MergeScenariosFunction(viewModel, mergedScenarios, zone, applicationScenarios, zoneId) as (Any?) -> Observable<Resource<Any?>>),
                    ZoneScenarioMapper(viewModel, mergedScenarios, zone, scenarioFilter, zoneId) as (Any?) -> Observable<Resource<Any?>>)
        }

        // Resource items, failures included, go to ScenarioListConsumer on the main thread; only
        // stream errors reach IgnoreErrorConsumer.
        disposables.add(
                loadScenariosObservable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ScenarioListConsumer<Any>(this), IgnoreErrorConsumer.INSTANCE))
    }

    // Sets up the list once the activity exists. The view model is created first so that later
    // ViewModelProviders lookups return the same instance.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // makes sure the scenario list view model exists
        ViewModelProviders.of(this, viewModelFactory)
                .get(RoomDetailScenarioViewModel::class.java)

        // The adapter gets the click handler, the edit and delete lambdas, and a predicate that
        // marks which items are application scenarios.
        scenarioAdapter = ScenarioAdapter(
                scenarioListener,
                editScenarioHandler,
                deleteScenarioHandler,
                IsApplicationScenarioPredicate.INSTANCE as (ListItem) -> Boolean
        )

        // get the grid size from resources
        val gridSize = resources.getInteger(R.integer.grid_size_for_normal_cells)
        // The column count from R.integer.grid_size_for_normal_cells is used by both the item
        // decoration and the GridLayoutManager, so spacing and columns agree.
        scenarioList.adapter = scenarioAdapter
        scenarioList.addItemDecoration(
                SectionGridItemDecoration(resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing), gridSize)
        )
        scenarioList.layoutManager = GridLayoutManager(scenarioList.context, gridSize)
    }

    // Shows the trash can overlay, attaches the drag helper to the list, and enables all items for
    // dragging.
    override fun onEditModeEntered() {
        setGarbageOverlayVisible(true)
        scenarioAdapter?.itemTouchHelper?.attachToRecyclerView(scenarioList)
        scenarioAdapter?.enableAll()
    }

    // The drag helper is detached and the overlay hidden before the persistChanges check, so
    // dragging ends even when the changes are discarded.
    override fun onEditModeExited(persistChanges: Boolean) {
        scenarioAdapter?.itemTouchHelper?.attachToRecyclerView(null)
        scenarioAdapter?.disableAll()
        setGarbageOverlayVisible(false)

        if (!persistChanges) {
            return
        }

        // get the new item positions
        val items = scenarioAdapter?.items ?: return

        // A missing room id gives an empty zone id, which still becomes part of the save tag.
        val zoneId = arguments?.getString("ROOM_ID") ?: ""

        val viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RoomDetailScenarioViewModel::class.java)

        // push the order to the ds due to the given zone id
        viewModel.userSettingsService.saveOrder(
                items.map {
                    // Every adapter item is cast to UserSettingApplicable. The resulting list
                    // order is the new order, saved under the view model's lifecycle tag and the
                    // zone id, separated by a space.
                    it as UserSettingApplicable
                },
                "${CommonUtils.getLifecycleTag(viewModel)} $zoneId"
        )
    }

    // Matches the sender's tag by building a new instance of each dialog class and asking
    // CommonUtils for its tag. Unknown tags are ignored.
    override fun onMessage(fragmentTag: String?) {
        when (fragmentTag) {
            CommonUtils.getFragmentTag(AdHocLightFragment()),
            CommonUtils.getFragmentTag(AdHocShadesFragment()),
            CommonUtils.getFragmentTag(AdHocAudioFragment()) -> {
                (activity as MainActivity).showMessageRes(R.string.adhoc_device_active)
            }
            // After an editor reports back, only the last edited item is refreshed; -1 means
            // nothing was edited.
            CommonUtils.getFragmentTag(AdjustLightScenarioFragment()), CommonUtils.getFragmentTag(AdjustShadesScenarioFragment()) -> {
                // refresh changed room detail item in list
                if (lastEditedAdapterPosition < 0) {
                    return
                }

                refreshItem(lastEditedAdapterPosition)
            }
            // Shows the confirmation message first, then refreshes the last edited item if there
            // is one.
            CommonUtils.getFragmentTag(TemperatureInfoFragment()) -> {
                (activity as? MainActivity)?.showMessage(getString(R.string.temperture_edit_mode_conformation), -1)

                // refresh changed room detail item in list
                if (lastEditedAdapterPosition < 0) {
                    return
                }

                refreshItem(lastEditedAdapterPosition)
            }
        }
    }

    // Acts only while the overlay is visible and an item is being dragged. The raw screen
    // coordinates of the touch are tested against the garbage icon.
    override fun onTouchEvent(motionEvent: MotionEvent?) {
        if (garbageOverlay.visibility != View.VISIBLE || motionEvent == null) {
            return
        }

        if (scenarioAdapter?.dragging == true) {
            // Over the icon with dragging allowed, it shows the hover icon and marks the item
            // removable. Anywhere else, it restores the normal icon and clears the flag, so moving
            // off the icon undoes the hover state on the next event.
            val isReadyToRemove = CommonUtils.isPointInView(garbageIcon, motionEvent.rawX.toInt(), motionEvent.rawY.toInt())

            // drag an item to the trash can to remove it
            if (isReadyToRemove && scenarioAdapter?.isDragAllowed == true) {
                val trashCanHover = VectorDrawableCompat.create(resources, R.drawable.ic_garbage_hover, activity!!.theme)
                garbageIcon.setImageDrawable(trashCanHover)
                scenarioAdapter?.setRemovable(true)
            } else {
                val trashCan = VectorDrawableCompat.create(resources, R.drawable.ic_garbage, activity!!.theme)
                garbageIcon.setImageDrawable(trashCan)
                scenarioAdapter?.setRemovable(false)
            }
        }
    }

    override fun getTitleRes(): Int = R.string.empty

    // Enables or disables all scenario items as the connection changes.
    override fun onConnectionChanged(isEnabled: Boolean) {
        scenarioAdapter?.setAllEnabled(isEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a saved state there is no edited item, so -1 is used.
        lastEditedAdapterPosition = savedInstanceState?.getInt(INDEX_LAST_EDITED_ADAPTER_POSITION) ?: -1
    }

    // A null temperature shows nothing; otherwise the new value is put into the confirmation text.
    override fun onDirtyTemperature(newTemperature: String?) {
        newTemperature?.let {
            val mainActivity = activity as? MainActivity ?: return
            mainActivity.showMessage(getString(R.string.temperature_adhoc_conformation, newTemperature), 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_room_detail_scenario, container, false)
    }

    // Returns null before the view is created or after it is destroyed.
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    public override fun handleNotification(event: DsNotificationEvent) {
        super.handleNotification(event)
        // Only these two events reload the scenarios; every event is still passed to the
        // superclass first.
        if (event == DsNotificationEvent.ApartmentStatusChanged || event == DsNotificationEvent.ApartmentStructureChanged) {
            onPendingUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        // reload the scenarios
        onPendingUpdate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onCreate reads.
        outState.putInt(INDEX_LAST_EDITED_ADAPTER_POSITION, lastEditedAdapterPosition)
    }

    // initialIndex is the request code passed with every setTargetFragment call in this fragment.
    companion object {

        /**
         * The key for saving or restoring the last edited adapter item position.
         */
        private val INDEX_LAST_EDITED_ADAPTER_POSITION = "LAST_EDITED_ADAPTER_POSITION"

        /**
         * The initial dialog index.
         */
        const val initialIndex = 0
    }
}
