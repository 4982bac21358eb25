/*
 * Base dialog fragment for editing a shade scenario. `refreshScenario` picks one of three sources:
 * the held scenario, a scenario fetched by id, or a default zone scenario built from the
 * arguments. It loads that source with device states through the shared view model, then stores
 * the scenario and fills the subclass's adapter. The two lambda fields send output-value changes
 * and scenario saves to the view model only while internet is available. Notification events
 * reload either the states or the whole scenario. Every subscription is added to `disposables`,
 * and subclasses supply the adapter, progress bar, `isShadeEnabled` and `onScenarioLoaded`.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades

import android.os.Bundle
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProviders
import app.devices.reorder.ItemAdapter
import app.home.CommonUtils
import app.repository.Resource
import app.shades.scenario.edit.DevicePatchLogger
import app.shades.scenario.edit.NoOpAction
import app.shades.scenario.edit.ScenarioStateObserver
import app.shades.scenario.edit.ShadeScenarioResultHandler
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

abstract class BaseShadeScenarioFragment : BaseDialogFragment() {

    abstract val listAdapter: ItemAdapter
    abstract val progressBar: ContentLoadingProgressBar

    var scenario: DsApplicationScenario? = null
    var area: DsArea? = null

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the
     * `activity!!` means the first access must happen while the fragment is attached, or it
     * throws.
     */
    val viewModel: ShadesScenarioViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)[ShadesScenarioViewModel::class.java]
    }

    /**
     * Wraps the single value in a one-element list for `applyOutputValues` and hands the result to
     * a `DevicePatchLogger`; while offline the call does nothing at all.
     */
    val outputValueHandler: (DsOutputValueWrapper, DsDeviceStatus?, DsDevice?) -> Unit =
        { outputValueWrapper, deviceStatus, device ->
            if (connectionService.internetAvailable) {

                val observable = viewModel.applyOutputValues(
                    typesAndValues = listOf(outputValueWrapper),
                    deviceState = deviceStatus,
                    device = device
                )

                val observer = DevicePatchLogger<Any?>(
                    this,
                    device,
                    outputValueWrapper
                )

                observable.subscribe(observer)
                    .addTo(disposables)
            }
        }

    /**
     * The action id argument is ignored; only the scenario and the success callback are used, and
     * nothing happens while offline.
     */
    val invokeScenarioAction: (DsApplicationScenario, DsActionId.Blind, () -> Unit) -> Unit =
        { scenarioToAdjust, _, successHandler ->
            if (connectionService.internetAvailable) {
                // A mutable boolean holder starting at false, passed into the observer so that its
                // state can change across emissions.
                val progressTimeout = Ref.BooleanRef()
                progressTimeout.element = false
                viewModel.isLoaded = true
                // Both caches are cleared before the save is subscribed.
                viewModel.angleCache.clear()
                viewModel.positionCache.clear()
                isShadeEnabled()
                // The save runs on the io scheduler and each emission is delivered on the main
                // thread to `ScenarioStateObserver.invoke`, together with the success handler.
                viewModel.persistScenario(scenarioToAdjust)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = ScenarioStateObserver(
                            this,
                            progressTimeout,
                            successHandler
                        )::invoke
                    )
                    .addTo(disposables)
            }
        }

    abstract fun isShadeEnabled(): Boolean
    abstract fun onScenarioLoaded()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the arguments carry no area; the value is passed on to state and
        // default-scenario loads.
        area = arguments?.getParcelable("BUNDLE_AREA")
    }

    /**
     * Empty hook, called from `onDestroyView` after the superclass has run.
     */
    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun onNotificationEvent(event: DsNotificationEvent) {
        when (event) {
            // Only acts once a scenario has been loaded; before that the event is dropped. The
            // area is passed along here, unlike the existing-scenario path of `refreshScenario`.
            DsNotificationEvent.ApartmentStatusChanged -> scenario?.let { sc ->
                viewModel.loadScenarioState(
                        sc,
                        isShadeEnabled(),
                        area
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onComplete = NoOpAction.INSTANCE::invoke,
                        onNext = ShadeScenarioResultHandler(this)::invoke
                    )
                    .addTo(disposables)
            }

            DsNotificationEvent.ApartmentStructureChanged -> {
                refreshScenario()
            }

            else -> {}
        }
    }

    fun refreshScenario(onSuccess: (() -> Unit)? = null, onFinished: (() -> Unit)? = null) {
        // For example, with no held scenario but a `BUNDLE_SCENARIO_ID` argument, the scenario is
        // fetched by id and then flat-mapped into `loadScenarioWithStates` with a null area. With
        // neither, the default zone scenario below is built and loaded with `area`.
        val observable = when {
            scenario != null || arguments?.getString("BUNDLE_SCENARIO_ID") != null -> scenario?.let {
                viewModel.loadScenarioWithStates(
                    it,
                    isShadeEnabled(),
                    null
                )
            } ?: run {
                val scenarioId = arguments?.getString("BUNDLE_SCENARIO_ID")
                // Read before the fetch, so the cache flag reflects the state when the refresh
                // started, not when the fetched scenario arrives.
                val shouldUseCache = isShadeEnabled()
                CommonUtils.flatMapResource(
                    viewModel.scenarioService.getScenarioById(DsApplicationScenario::class.java, scenarioId ?: "")
                ) { viewModel.loadScenarioWithStates(it as DsApplicationScenario, shouldUseCache, null) }
            }

            else -> {
                val zoneId = arguments?.getString("BUNDLE_ZONE_ID") ?: ""
                val application = arguments?.getString("BUNDLE_APPLICATION") ?: ""
                val shouldUseCache = isShadeEnabled()
                // The raw application string from the arguments is mapped to a type only to choose
                // between the awning and blind defaults below.
                val applicationType = DsApplicationType.fromApi(application)
                val applicationScenario = DsApplicationScenario()
                applicationScenario.type = DsApplicationScenarioType.APPLICATION_ZONE.toApi()
                applicationScenario.zone = zoneId
                // Awnings get their own default action, every other application falls back to blinds
                if (applicationType == DsApplicationType.AWNINGS) {
                    applicationScenario.application = DsApplicationType.AWNINGS.toApi() ?: ""
                    applicationScenario.actionId = DsActionId.Awnings.MOVE_IN.toApi()
                } else {
                    applicationScenario.application = DsApplicationType.SHADING.toApi() ?: ""
                    applicationScenario.actionId = DsActionId.Blind.MOVE_UP.toApi()
                }
                viewModel.loadScenarioWithStates(
                    applicationScenario,
                    shouldUseCache,
                    area
                )
            }
        }

        // `onFinished` runs after both Success and Error, but `onSuccess` runs only on Success.
        // Any other `Resource` value matches neither branch and is ignored.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is Resource.Success -> {
                        // `scenario` is assigned before `onScenarioLoaded()` so the subclass sees
                        // the new value. `onSuccess` runs only on Success, after the list has
                        // been updated.
                        scenario = it.data.second
                        onScenarioLoaded()
                        listAdapter.updateItems(it.data.first)
                        onSuccess?.invoke()
                        onFinished?.invoke()
                    }
                    is Resource.Error -> {
                        handleError(it)
                        onFinished?.invoke()
                    }
                }
            }.addTo(disposables)
    }

    /**
     * Enables or disables every item in the list together with the connection state.
     */
    override fun onConnectionChanged(isEnabled: Boolean) {
        listAdapter.setAllEnabled(isEnabled)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
