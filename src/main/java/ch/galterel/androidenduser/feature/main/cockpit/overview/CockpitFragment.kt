package ch.galterel.androidenduser.feature.main.cockpit.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cockpit.mapping.CockpitActionFactory
import app.cockpit.mapping.CockpitDataConsumer
import app.cockpit.mapping.ErrorIgnoringConsumer
import app.cockpit.mapping.HistoricalEnergyMapper
import app.cockpit.mapping.UserDefinedStateSelector
import app.cockpit.mapping.WeatherMapper
import app.cockpit.pending.DashboardTilesAdapter
import app.cockpit.pending.PendingStateConsumer
import app.devices.reorder.ItemAdapter
import app.devices.reorder.ListItem
import app.feature.main.listeners.Titled
import app.home.CommonUtils
import app.home.flatMapResource
import app.repository.Resource
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel
import ch.galterel.androidenduser.feature.main.cockpit.alarmDetail.CockpitAlarmDetailFragment
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedEnergyMeasurementsFragment
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedTemperatureMeasurementsFragment
import ch.galterel.androidenduser.feature.main.cockpit.energyConsumption.CockpitMeteringDetailFragment
import ch.galterel.androidenduser.feature.main.cockpit.userDefinedStateDetail.CockpitUserDefinedStateDetailFragment
import ch.galterel.androidenduser.model.ds.enums.DsMeasurementType
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ui.CurrentPowerViewType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType
import com.google.android.material.card.MaterialCardView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.LocalDate

/**
 * The cockpit tab: one list of tiles (alarms, user defined states, current power, weather and the
 * energy of the last days). A tap on a tile opens its detail screen on the tab's own back stack.
 */
class CockpitFragment : BaseFragment(), Titled {

    /** Activity-scoped, so the detail screens of the tiles share it. */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(CockpitViewModel::class.java)
    }

    /** Compact alarm rows of the alarm tile; a tap on a cluster opens the alarm detail. */
    private val alarmAdapter by lazy {
        CockpitActionFactory(false, null, { showDetail(CockpitAlarmDetailFragment()) }, 0)
    }

    /** Rows of the user defined state tile; a toggle is sent to the home server. */
    private val udsAdapter by lazy {
        UserDefinedStateSelector(false) { uds, pendingState -> changeUserDefinedState(uds, pendingState) }
    }

    private val tilesAdapter by lazy {
        DashboardTilesAdapter(
            alarmAdapter,
            udsAdapter,
            { showDetail(CockpitAlarmDetailFragment()) },
            { showDetail(CockpitUserDefinedStateDetailFragment()) },
            { showDetail(CockpitMeteringDetailFragment()) },
            { showDetail(DetailedTemperatureMeasurementsFragment()) },
            { showDetail(DetailedEnergyMeasurementsFragment()) })
    }

    private val itemStore by lazy { ItemStore(udsAdapter) }

    /** The tiles by section, in the order they are listed. */
    private val sections = Array<List<ListItem>>(SECTION_COUNT) { emptyList() }

    /** The listener of the tab's own back stack, kept across recreated views. */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /** Emits on each reload; the current power tile follows only the latest one. */
    private val reloads = PublishSubject.create<Unit>()

    override fun getTitleRes(): Int = R.string.shell_cockpit

    /** The shown detail screen's title, or the cockpit's on the tiles. */
    override fun getTitle(): String =
        getString((childFragmentManager.fragments.lastOrNull() as? BaseFragment)?.getTitleRes() ?: getTitleRes())

    override val messageView: AppCompatTextView?
        get() = view?.findViewById(R.id.offlineText)

    override val actionView: AppCompatTextView?
        get() = view?.findViewById(R.id.offlineTextTitle)

    override val errorPanelView: View?
        get() = view?.findViewById<MaterialCardView>(R.id.offlineViewCard)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_cockpit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.cockpitList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tilesAdapter
        }
        // The detail container covers the tiles only while a detail screen is shown; back on the
        // tiles, they are reloaded with what was changed there (state order, toggled states).
        val listener = FragmentManager.OnBackStackChangedListener {
            findCockpitView(R.id.cockpitChildContainer)?.visibility =
                if (childFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
            if (childFragmentManager.backStackEntryCount == 0) onPendingUpdate()
            // The toolbar follows the shown screen (back arrow, edit item of the state list).
            (activity as? MainActivity)?.resetActiveFragment()
        }
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the tiles every time the tab returns to the foreground.
        onPendingUpdate()
        // The alarm and weather tiles read the stored status: fetching it stores it and reports
        // ApartmentStatusChanged, which reloads the tiles (handleNotification).
        disposables.add(viewModel.statusService.refreshApartmentStatus(viewModel.userSettingsService.apartmentId)
            .subscribe(Consumer {}, ErrorIgnoringConsumer.INSTANCE))
        // While the cockpit is shown, the hub sends it the metering values (the current power tile
        // and its detail screen); the subscription renews itself.
        disposables.add(notificationService.observeReconnects().subscribe(Consumer {}, ErrorIgnoringConsumer.INSTANCE))
    }

    override fun onPendingUpdate() {
        clearNetworkError()
        val apartmentId = viewModel.userSettingsService.apartmentId
        loadSection(SECTION_ALARMS, viewModel.loadAlarmItems(true))
        loadSection(SECTION_USER_DEFINED_STATES,
            viewModel.loadUserDefinedStates(true, UserDefinedStateViewType.NUMBER_OF_TOP_UDS))
        // The placeholder stays until the home server sends the first metering values.
        reloads.onNext(Unit)
        loadSection(SECTION_CURRENT_POWER, viewModel.stateSubject.takeUntil(reloads).startWith(
            Resource.success(viewModel.items.filterIsInstance<CurrentPowerViewType>())))
        disposables.add(viewModel.installationService.fetchMeteringValues()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CockpitDataConsumer<Any>(viewModel), ErrorIgnoringConsumer.INSTANCE))
        @Suppress("UNCHECKED_CAST")
        loadSection(SECTION_WEATHER,
            (viewModel.statusService.loadApartmentState(apartmentId) as Observable<Resource<DsApartmentStatus>>)
                .flatMapResource(WeatherMapper.INSTANCE as (DsApartmentStatus) -> Observable<Resource<List<ListItem>>>))
        // The energy tile shows the daily consumption of the last seven days in kWh; the server
        // counts Wh (as the detailed chart and its totals read it).
        val today = LocalDate.now().atStartOfDay()
        loadSection(SECTION_HISTORICAL_ENERGY,
            viewModel.installationService.fetchMeasurements(DsMeasurementType.ENERGY, "apartment", null, "1d",
                today.minusDays(HISTORICAL_ENERGY_DAYS), today, "'value' with sum", true, false)
                .flatMapResource { days ->
                    days.forEach { it.value = it.value?.div(1000) }
                    @Suppress("UNCHECKED_CAST")
                    HistoricalEnergyMapper.INSTANCE.invoke(days) as Observable<Resource<List<ListItem>>>
                })
    }

    /** Puts each successful result of the source into its section of the tiles. */
    private fun loadSection(section: Int, source: Observable<Resource<List<ListItem>>>) {
        disposables.add(source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { resource ->
                when (resource) {
                    is Resource.Success -> {
                        clearErrors()
                        sections[section] = resource.data
                        // A tile that arrives above the first one shown is shown too when the list is at its top.
                        val list = view?.findViewById<RecyclerView>(R.id.cockpitList)
                        val atTop = list?.canScrollVertically(-1) == false
                        tilesAdapter.updateItems(sections.flatMap { it })
                        if (atTop) list?.scrollToPosition(0)
                    }
                    is Resource.Error -> handleError(resource)
                    else -> {}
                }
            }, ErrorIgnoringConsumer.INSTANCE))
    }

    /** Sends the new state of a user defined state; the consumer shows the pending state. */
    private fun changeUserDefinedState(uds: UserDefinedStateViewType, pendingState: TargetPendingState) {
        disposables.add(viewModel.changeUserDefinedState(uds, pendingState)
            .startWith(Resource.loading())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PendingStateConsumer(this, uds, pendingState), ErrorIgnoringConsumer.INSTANCE))
    }

    /** Shows the detail screen of a tile over the tiles; back returns to the tiles. */
    private fun showDetail(fragment: BaseFragment) {
        val tag = CommonUtils.getFragmentTag(fragment)
        childFragmentManager.beginTransaction()
            .add(R.id.cockpitChildContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun findCockpitView(id: Int): View? = view?.findViewById(id)

    override fun handleNotification(event: DsNotificationEvent) {
        // Only apartment status changes trigger a reload; other events are ignored.
        when (event) {
            is DsNotificationEvent.ApartmentStatusChanged -> onPendingUpdate()
            else -> {}
        }
    }

    /** Edit mode belongs to the shown detail screen (the user defined states are reordered there). */
    override fun onEditModeEntered() {
        (childFragmentManager.fragments.lastOrNull() as? BaseFragment)?.enterEditMode()
    }

    override fun onEditModeExited(persistChanges: Boolean) {
        (childFragmentManager.fragments.lastOrNull() as? BaseFragment)?.exitEditMode(persistChanges)
    }

    /** The user defined state rows of the state tile, found and replaced by id. */
    class ItemStore(private val adapter: ItemAdapter) {
        val items: List<ListItem>
            get() = adapter.items

        /** Replaces the row of the same user defined state with the given one. */
        fun updateItem(item: UserDefinedStateViewType) {
            adapter.updateItems(items.map { if ((it as? UserDefinedStateViewType)?.id == item.id) item else it })
        }

        fun notifyChanged(index: Int) {
            adapter.notifyItemChanged(index)
        }
    }

    /** The tiles of a cockpit and the store of its user defined state rows. */
    class Adapters(val tiles: DashboardTilesAdapter, val itemStore: ItemStore)

    companion object {
        private const val SECTION_ALARMS = 0
        private const val SECTION_USER_DEFINED_STATES = 1
        private const val SECTION_CURRENT_POWER = 2
        private const val SECTION_WEATHER = 3
        private const val SECTION_HISTORICAL_ENERGY = 4
        private const val SECTION_COUNT = 5
        private const val HISTORICAL_ENERGY_DAYS = 7L

        @JvmStatic
        fun getAdapterOf(fragment: CockpitFragment): Adapters = Adapters(fragment.tilesAdapter, fragment.itemStore)
    }
}
