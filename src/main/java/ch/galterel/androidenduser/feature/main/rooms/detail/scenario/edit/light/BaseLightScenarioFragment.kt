/*
 * Base dialog for showing or editing one light scenario of an area. onCreate reads the area from
 * the arguments. loadScenario then picks a scenario source, runs the view model load on the IO
 * scheduler and puts the resulting item list into the subclass's adapter on the main thread. A
 * device click remembers the row and creates a LightDetailFragment with this fragment as its
 * target. When that detail is dismissed, the states are rebuilt and the remembered row is
 * refreshed, and that row position survives recreation through the saved state. Notification
 * events reload either only the states or the whole scenario. Output changes and persisting go
 * through the view model only while the connection service reports internet, and errors go to
 * handleError.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light

import app.devices.reorder.ListItem
import android.os.Bundle
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProviders
import app.repository.Resource
import app.devices.reorder.ItemAdapter
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail.LightDetailFragment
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
import io.reactivex.schedulers.Schedulers

abstract class BaseLightScenarioFragment : BaseDialogFragment(), LightDetailFragment.DismissCallback {

    protected var area: DsArea? = null
    var applicationScenario: DsApplicationScenario? = null
    abstract val adapter: ItemAdapter
    abstract val progressBar: ContentLoadingProgressBar
    /**
     * A value of -1 means no row has been opened yet, and onDetailDismissed skips the row refresh
     * while the value is negative.
     */
    private var lastEditedAdapterPosition: Int = -1

    /**
     * Scoped to the activity, so everything asking the same activity gets this instance. The
     * activity!! throws if this is first read while the fragment is not attached.
     */
    val viewModel: AdjustLightScenarioViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)[AdjustLightScenarioViewModel::class.java]
    }
    abstract fun isEditing(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        area = arguments?.getParcelable(BUNDLE_AREA)
    }

    /**
     * Handles [DsNotificationEvent]s.
     *
     * @see [DsNotificationEvent.ApartmentStatusChanged]
     * @see [DsNotificationEvent.ApartmentStructureChanged]
     */
    override fun onNotificationEvent(notificationEvent: DsNotificationEvent) {
        // A status change only reloads the states of the scenario already held. A structure change
        // reruns loadScenario, which can also replace applicationScenario.
        if (notificationEvent == DsNotificationEvent.ApartmentStatusChanged) {
            // Does nothing before a scenario has loaded. Only Success results reach the adapter,
            // and errors from this reload are not handled.
            applicationScenario?.let { presentableScenario ->
                disposables.add(viewModel.loadScenarioState(presentableScenario, isEditing(), area)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result -> if (result is Resource.Success<*>) adapter.updateItems(result.data as List<ListItem>) })
            }

        } else if (notificationEvent == DsNotificationEvent.ApartmentStructureChanged) {
            loadScenario()
        }
    }

    /**
     * The position is stored before the detail opens so onDetailDismissed knows which row to
     * refresh. The zone id falls back to an empty string when the view model has no zone.
     */
    protected val onDeviceClick: (DsDevice, DsDeviceStatus?, Int) -> Unit = { device, deviceStatus, itemPosition ->
        lastEditedAdapterPosition = itemPosition
        fragmentManager?.let { fm ->
            LightDetailFragment.newInstance(fm, device, viewModel.zone?.id ?: "", true, false)
                    .setTargetFragment(this, 0)
        }
    }

    /** Applies the changed output value to the device while a connection is available. */
    protected val onOutputValueChanged: (outputValues: DsOutputValueWrapper, deviceStatus: DsDeviceStatus?, device: DsDevice?) -> Unit = { oldOutputValues, oldDeviceStatus, uppercaseDevice ->
        if (connectionService.internetAvailable) {
            // Has no subscribeOn or observeOn, so it runs on whatever scheduler the view model
            // stream uses. Success is ignored. When offline, the change is dropped without notice.
            disposables.add(viewModel.applyOutputValues(listOf(oldOutputValues), oldDeviceStatus, uppercaseDevice)
                    .subscribe { result ->
                        if (result is Resource.Error<*>) {
                            handleError(result)
                        }
                    })
        }
    }

    override fun onDetailDismissed() {
        applicationScenario?.let {
            // Rebuilds the states synchronously from the held scenario, then refreshes the clicked
            // row separately.
            adapter.updateItems(viewModel.buildScenarioStates(it, isEditing(), area))
            if (lastEditedAdapterPosition >= 0) {
                adapter.notifyItemChanged(lastEditedAdapterPosition)
            }
        }
    }

    /**
     * Loads the scenario state from the [applicationScenario] or the scenario id argument, or builds a default
     * light scenario for the zone.
     *
     * @param onLoaded called after the scenario was loaded
     * @param afterLoaded called after the scenario was loaded and shows on the [RecyclerView]
     */
    fun loadScenario(onLoaded: (() -> Unit)? = null, afterLoaded: (() -> Unit)? = null) {

        // The source is chosen in order: the held scenario object, then the scenario id argument,
        // then a default zone scenario. For example, with no scenario object and an id argument
        // "abc", the load is loadScenarioStateWithId("abc", ...).
        val scenarioState = if (applicationScenario != null || arguments?.getString(BUNDLE_SCENARIO_ID) != null) {

            // When applicationScenario is set, the id argument is ignored even if present.
            applicationScenario?.let { viewModel.loadScenarioWithStates(it, isEditing(), area) }
                    ?: viewModel.loadScenarioStateWithId(arguments
                            ?.getString(BUNDLE_SCENARIO_ID) ?: "", isEditing(), area)
        } else {
            // Without a zone id argument, the default scenario gets an empty zone.
            val zoneId = arguments?.getString(BUNDLE_ZONE_ID) ?: ""
            // Default scenario: switch the lights of the zone on
            val defaultScenario = DsApplicationScenario().apply {
                type = DsApplicationScenarioType.APPLICATION_ZONE.toApi()
                zone = zoneId
                application = DsApplicationType.LIGHT.toApi() ?: ""
                actionId = DsActionId.Light.LIGHTS_ON.toApi()
            }
            viewModel.loadScenarioWithStates(defaultScenario, isEditing(), area)
        }

        disposables.add(scenarioState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    if (resource is Resource.Success) {
                        // data is a pair. second replaces applicationScenario before
                        // onScenarioLoaded runs, so subclasses see the loaded scenario, and first
                        // is the item list for the adapter. onLoaded and afterLoaded both run
                        // after updateItems, in that order.
                        applicationScenario = resource.data.second
                        onScenarioLoaded()
                        adapter.updateItems(resource.data.first)
                        onLoaded?.invoke()
                        afterLoaded?.invoke()
                    } else if (resource is Resource.Error) {
                        handleError(resource)
                    }
                })
    }

    /** Called after the scenario was loaded. Therefore this can be overwritten for additional work. */
    protected abstract fun onScenarioLoaded()

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Falls back to -1, the same as the initial value, when there is no saved state.
        lastEditedAdapterPosition = savedInstanceState?.getInt(LAST_EDITED_ADAPTER_POSITION)
                ?: -1
    }

    // -- Listener Methods -- //

    /**
     * Persists the scenario while a connection is available.
     */
    protected val onScenarioApply: (scenario: DsApplicationScenario, DsActionId.Light, () -> Unit) -> Unit = { scenario, _, successHandler ->
        if (connectionService.internetAvailable) {
            // Makes successHandler run at most once even if the stream emits Success several
            // times, while each Error is still passed to handleError.
            var isDone = false

            disposables.add(viewModel.persistScenario(scenario)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { resource ->
                        if (resource is Resource.Success && !isDone) {
                            isDone = true
                            successHandler()
                        } else if (resource is Resource.Error) {
                            handleError(resource)
                        }
                    })
        }
    }

    // -- End Listeners -- //

    override fun onConnectionChanged(isEnabled: Boolean) {
        // Enables or disables every adapter item together with the connection state.
        adapter.setAllEnabled(isEnabled)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewStateRestored.
        outState.putInt(LAST_EDITED_ADAPTER_POSITION, lastEditedAdapterPosition)
    }

    companion object {
        const val BUNDLE_AREA = "BUNDLE_AREA"
        const val BUNDLE_SCENARIO_ID = "BUNDLE_SCENARIO_ID"
        const val BUNDLE_ZONE_ID = "BUNDLE_ZONE_ID"
        private const val LAST_EDITED_ADAPTER_POSITION = "LAST_EDITED_ADAPTER_POSITION"
    }
}
