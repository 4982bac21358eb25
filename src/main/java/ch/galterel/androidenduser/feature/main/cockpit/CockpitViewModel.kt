/*
 * Builds the cockpit list items for current power, user defined states and alarms, and sends user
 * defined state changes to the backend. Metering notifications arrive through the subscription
 * made in init and push a current-power item onto stateSubject. loadUserDefinedStates and
 * loadAlarmItems instead return Observables of Resource lists for the caller to subscribe to.
 * Alarm loading pairs the apartment with its status through ApartmentStatusCombiner and collects
 * security and weather alarms. It then merges per-cluster hail and wind alarms in addClusterAlarm
 * and sorts the result.
 */
package ch.galterel.androidenduser.feature.main.cockpit

import app.home.flatMapResource
import app.devices.reorder.ListItem
import app.repository.Resource
import app.account.data.ApartmentRepository
import app.account.data.ApartmentService
import app.account.data.MeasurementsRepository
import app.account.data.NotificationService
import app.account.data.PendingStateStore
import app.account.data.ScenarioRepository
import app.account.data.UserSettingsService
import app.account.data.UserDefinedStateService
import app.cockpit.mapping.AlarmPriorityComparator
import app.cockpit.mapping.UserDefinedStateMapper
import app.cockpit.mapping.VisibleUdsLimiter
import ch.galterel.androidenduser.BaseViewModel
import ch.galterel.androidenduser.model.ds.DsApartment
import ch.galterel.androidenduser.model.ds.DsCluster
import ch.galterel.androidenduser.model.ds.DsController
import ch.galterel.androidenduser.model.ds.DsMeteringValue
import ch.galterel.androidenduser.model.ds.DsUserDefinedState
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.enums.status.DsUserDefinedStateModes
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus
import ch.galterel.androidenduser.model.ui.AlarmClusterViewType
import ch.galterel.androidenduser.model.ui.AlarmType
import ch.galterel.androidenduser.model.ui.AlarmViewType
import ch.galterel.androidenduser.model.ui.CurrentPowerViewType
import ch.galterel.androidenduser.model.ui.HistoricalEnergyConsumptionViewType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/** ViewModel of the cockpit screen. */
class CockpitViewModel @Inject constructor(
    val statusService: ApartmentService,
    val userSettingsService: UserSettingsService,
    val scenarioService: ScenarioRepository,
    private val userDefinedStateService: UserDefinedStateService,
    @JvmField val pendingStateService: PendingStateStore,
    private val apartmentService : ApartmentRepository,
    val installationService: MeasurementsRepository,
    notificationService: NotificationService
) : BaseViewModel() {

    /**
     * A PublishSubject only delivers emissions made after subscription; updateMeteringValues emits
     * a Success list here with zero or one current-power item.
     */
    val stateSubject: PublishSubject<Resource<List<ListItem>>> = PublishSubject.create()

    companion object {
        // Kept in the companion, so one value is shared by every instance of this view model.
        @JvmField var defaultItems: List<ListItem>? = null
    }

    /**
     * Starts with a placeholder power item and an empty consumption history from
     * createInitialItems.
     */
    @JvmField var items: List<ListItem> = createInitialItems()
    @JvmField var alarmItems: List<ListItem> = emptyList()
    @JvmField var clusterItems: List<ListItem> = emptyList()
    @JvmField var scenarioItems: List<ListItem> = emptyList()
    /**
     * Holds only circuit consumption values and is fully replaced on each metering update.
     */
    private var meteringValues: List<DsMeteringValue> = emptyList()
    @JvmField var controllers: List<DsController> = emptyList()

    /** Update the metering values whenever they change. */
    init {
        // The subscription is added to the disposables from BaseViewModel. A notification without
        // values is handled as an empty list, which still emits an empty Success list.
        disposables +=
            notificationService.listen(DsNotificationEvent.MeteringChanged::class.java)
                .subscribe { notification ->
                    updateMeteringValues(notification?.meteringValues ?: emptyList())
                }
    }

    /**
     * Send the current power item to [stateSubject] and keep the circuit consumption values.
     *
     * @param meteringValues
     *            list of new metering values
     */
    fun updateMeteringValues(meteringValues: List<DsMeteringValue>) {
        // Only the first apartment consumption value and the first production value are used; any
        // later matches are ignored.
        val meterApartment = meteringValues.find { it.isApartmentEnergyConsumptionValue() }
        val producerApartment = meteringValues.find { it.isApartmentEnergyProductionValue() }

        // Without an apartment consumption value no item is built, even if a production value
        // exists. Example: values [apartment consumption A, circuit C1] give
        // CurrentPowerViewType(A, null), and meteringValues becomes [C1].
        val meterItem = if (meterApartment != null) {
            CurrentPowerViewType(meterApartment, producerApartment)
        } else null
        this.meteringValues = meteringValues.filter { it.isCircuitEnergyConsumptionValue() }
        // This emits every time, so an update without an apartment value sends an empty list.
        stateSubject.onNext(Resource.success(listOfNotNull(meterItem)))
    }

    /** Load the user defined states of the current apartment and map them into list items. */
    fun loadUserDefinedStates(
            addDivider: Boolean = true,
            maxVisibleCount: Int = 0
    ): Observable<Resource<List<ListItem>>> {
        // Items shared between both mapping steps
        val items = Ref.ObjectRef<List<DsUserDefinedState>?>()
        // The same holder is handed to both VisibleUdsLimiter and UserDefinedStateMapper, so
        // whatever one stores in element the other reads; it starts as an empty list, not null.
        items.element = emptyList()
        // Fetch UDS from server / database
        val userDefinedStates =
                userDefinedStateService.getUserDefinedStates()

        // maxVisibleCount defaults to 0 and is passed to the limiter unchanged.
        val limitedUserDefinedStates =
                userDefinedStates.flatMapResource(VisibleUdsLimiter(this, items, maxVisibleCount))

        // The unchecked cast only checks at runtime that the mapper is a one-argument function,
        // since function type parameters are erased; a type mismatch would only show up where the
        // values are used.
        @Suppress("UNCHECKED_CAST")
        return limitedUserDefinedStates.flatMapResource(
                UserDefinedStateMapper(this, items, addDivider) as (DsApartmentStatus) -> Observable<Resource<List<ListItem>>>)
    }

    /**
     * Send the provided target state to the backend via
     * [UserDefinedStateService.changeUserDefinedState]. Inserts the [pendingState] into the
     * [pendingStateService] after a request to the backend is successful.
     *
     * @param udsType
     *            The uds to change
     * @param pendingState
     *            The pending state that should appear on the switch
     * @return a observable which on which the result from the uds request can be observed
     */
    fun changeUserDefinedState(
            udsType: UserDefinedStateViewType,
            pendingState: TargetPendingState
    ): Observable<Resource<Boolean>> {
        // ACTIVE maps to the ACTIVE mode, and any other pending state maps to INACTIVE.
        return userDefinedStateService
                .changeUserDefinedState(
                        udsType.uds.id,
                        if (pendingState == TargetPendingState.ACTIVE) DsUserDefinedStateModes.ACTIVE else DsUserDefinedStateModes.INACTIVE
                )
                .flatMap { resource ->
                    if (resource is Resource.Success<Boolean>) {
                        // The pending state is stored only after a successful response, so loading
                        // or error responses leave the store untouched.
                        pendingStateService.putPendingState(udsType.uds.id, pendingState)
                        // The data is rewrapped in a new Success resource of the same value.
                        return@flatMap Observable.just(Resource.success(resource.data))
                    } else {
                        // Loading and Error resources pass through unchanged.
                        return@flatMap Observable.just(resource)
                    }
                }
    }

    /**
     * Load the apartment, weather and cluster alarms. The alarms are wrapped into a container
     * (or an empty alarm when there are none) if [wrapToContainer] is set.
     */
    fun loadAlarmItems(
            wrapToContainer: Boolean
    ): Observable<Resource<List<ListItem>>> {
        // combineLatest emits once both sources have emitted, then again on each new emission from
        // either. Both sources use the apartmentId read once at call time.
        return Observable.combineLatest(
                apartmentService.getApartment(userSettingsService.apartmentId),
                statusService.loadApartmentState(userSettingsService.apartmentId) as Observable<Resource<DsApartmentStatus>>,
                ApartmentStatusCombiner())
                .flatMapResource { data ->
                    val (apartment, status) = data

                    // Handle alarms.
                    val apartmentAlarms: MutableList<AlarmViewType.Alarm> = mutableListOf()
                    // Status parts may be null; the comparisons with true below treat null like a
                    // flag that is not raised.
                    val apartmentSecurity = status.apartmentSecurityStatus

                    // The generic alarms 1 to 4 carry the matching entry from the apartment's
                    // security settings, which is null when the apartment or its security data is
                    // null.
                    if (apartmentSecurity?.alarm1 == true) {
                        val type =
                                AlarmType.GENERIC_ALARM_1
                        apartmentAlarms.add(
                                AlarmViewType.Alarm(
                                    type,
                                    apartment?.apartmentSecurity?.alarm1
                                )
                        )
                    }
                    if (apartmentSecurity?.alarm2 == true) {
                        val type =
                                AlarmType.GENERIC_ALARM_2
                        apartmentAlarms.add(
                                AlarmViewType.Alarm(
                                    type,
                                    apartment?.apartmentSecurity?.alarm2
                                )
                        )
                    }
                    if (apartmentSecurity?.alarm3 == true) {
                        val type =
                                AlarmType.GENERIC_ALARM_3
                        apartmentAlarms.add(
                                AlarmViewType.Alarm(
                                    type,
                                    apartment?.apartmentSecurity?.alarm3
                                )
                        )
                    }
                    if (apartmentSecurity?.alarm4 == true) {
                        val type =
                                AlarmType.GENERIC_ALARM_4
                        apartmentAlarms.add(
                                AlarmViewType.Alarm(
                                    type,
                                    apartment?.apartmentSecurity?.alarm4
                                )
                        )
                    }
                    // Panic and fire alarms carry only their type.
                    if (apartmentSecurity?.panic == true) {
                        val type = AlarmType.PANIC
                        apartmentAlarms.add(AlarmViewType.Alarm(type))
                    }
                    if (apartmentSecurity?.fire == true) {
                        val type = AlarmType.FIRE
                        apartmentAlarms.add(AlarmViewType.Alarm(type))
                    }

                    val apartmentWeather = status.apartmentWeatherStatus
                    // The cluster statuses feed the per-cluster hail and wind checks below.
                    val zoneStatus = status.clusterStatus

                    val weatherAlarms: MutableList<AlarmViewType.Alarm> = mutableListOf()

                    // These weather flags are apartment-wide; cluster-specific hail and wind are
                    // merged in afterwards.
                    if (apartmentWeather?.frost == true) {
                        val type = AlarmType.FROST
                        weatherAlarms.add(AlarmViewType.Alarm(type))
                    }
                    if (apartmentWeather?.hail == true) {
                        val type = AlarmType.HAIL
                        weatherAlarms.add(AlarmViewType.Alarm(type))
                    }
                    if (apartmentWeather?.rain == true) {
                        val type = AlarmType.RAIN
                        weatherAlarms.add(AlarmViewType.Alarm(type))
                    }
                    if (apartmentWeather?.wind == true) {
                        val type = AlarmType.WIND
                        weatherAlarms.add(AlarmViewType.Alarm(type))
                    }

                    // If any cluster reports hail, every HAIL alarm is replaced by one alarm
                    // listing the affected clusters. Example: the apartment hail flag plus cluster
                    // c1 with hail give one HAIL alarm whose affectedClusters is [c1].
                    addClusterAlarm(
                            { it.hail == true },
                            AlarmType.HAIL,
                            weatherAlarms,
                            zoneStatus,
                            apartment
                    )
                    addClusterAlarm(
                            { it -> it.wind == true },
                            AlarmType.WIND,
                            weatherAlarms,
                            zoneStatus,
                            apartment
                    )

                    // Apartment alarms come first, then weather alarms; this order only holds when
                    // no sorting happens.
                    val alarms: MutableList<AlarmViewType.Alarm> = mutableListOf()
                    alarms.addAll(apartmentAlarms)
                    alarms.addAll(weatherAlarms)

                    // Sort alarms
                    if (alarms.size > 1)
                        // Sorting is skipped for zero or one alarm, where the order cannot change.
                        alarms.sortWith(AlarmPriorityComparator())

                    // Empty with wrapToContainer gives [EmptyAlarm]. Without wrapToContainer the
                    // result is a flat list, which may be empty. Otherwise it is a single
                    // container holding all alarms.
                    val result: List<ListItem> = when {
                        // Handle empty alarm
                        alarms.isEmpty() && wrapToContainer -> listOf(AlarmViewType.EmptyAlarm)
                        // Copies are emitted, so the items handed out are separate instances from
                        // the working list.
                        !wrapToContainer -> alarms.map { it.copy() }
                        else -> listOf(
                                AlarmViewType.AlarmContainer(
                                    alarms.map { it.copy() }
                                )
                        )
                    }
                    // Each combined apartment and status update produces exactly one Success
                    // emission.
                    Observable.just(Resource.success(result))
                }
    }

    /**
     * Replaces every alarm of the given type with one alarm listing the clusters that pass check,
     * keeping the fields of the first existing alarm of that type.
     */
    private fun addClusterAlarm(
            check: (status: DsApartmentClusterStatus) -> Boolean,
            type: AlarmType,
            alarmItems: MutableList<AlarmViewType.Alarm>,
            zones: List<DsApartmentClusterStatus>,
            apartment: DsApartment?
    ) {
        // When no cluster matches, nothing changes, and any apartment-level alarm keeps its
        // cluster list as it is.
        if (zones.any(check)) {
            // The map from cluster id to cluster supplies display names; with duplicate ids the
            // later cluster wins.
            val dsZones: MutableMap<String, DsCluster> = mutableMapOf()
            apartment?.clusters?.forEach { zone -> dsZones[zone.id] = zone }

            val filteredZones = zones.filter(check)
            val list = mutableListOf<AlarmClusterViewType>()
            filteredZones.forEach{ status ->
                val model = AlarmClusterViewType(status.id, (dsZones[status.id]?.name ?: status.id), status.operationsLocked ?: false)
                list.add(model)
            }
            // The existing alarm is captured before removal so that its other fields survive in
            // the copy.
            val existingAlarm = alarmItems.firstOrNull { it.alarmType == type }

            // This removes every alarm of this type, including duplicates, before exactly one is
            // added back.
            alarmItems.removeAll(AlarmTypeFilter(type, existingAlarm, list))
            // The merged alarm is appended at the end, and the later sort sets its final position;
            // a copy keeps the existing fields but replaces affectedClusters.
            alarmItems += existingAlarm?.copy(affectedClusters = list)
                    ?: AlarmViewType.Alarm(
                        type,
                        affectedClusters = list
                    )
        }
    }

    /** Create the initial items for the UI: the current power and the historical energy consumption. */
    private fun createInitialItems(): List<ListItem> {
        // The power placeholder uses a metering value with a null third argument, and the history
        // starts without data.
        return listOf(
                CurrentPowerViewType(
                    DsMeteringValue(
                        "apartment-power",
                        "meteringValue",
                        null
                    ), null
                ),
                HistoricalEnergyConsumptionViewType(
                    data = emptyList()
                )
            )
    }
}
