/*
 * Shows the apartment's alarm list and lets the user dismiss an alarm from it. The adapter gets a
 * dismiss callback that sends the dismissal request and then refreshes the list. Loading and error
 * states from that chain go to an AlarmDismissalObserver. The list itself loads on each resume,
 * and again when an ApartmentStatusChanged notification arrives, through onPendingUpdate. All Rx
 * subscriptions are kept in the fragment's disposables.
 */
package ch.galterel.androidenduser.feature.main.cockpit.alarmDetail

import app.repository.Resource
import app.account.data.ActionErrorHandler
import app.account.data.ActionResultToTrue
import app.cockpit.mapping.CockpitActionFactory
import app.cockpit.mapping.CockpitRefreshFunction
import app.cockpit.alarm.AlarmDismissalObserver
import app.home.CommonUtils
import io.reactivex.Observable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.devices.reorder.ListItem
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel
import ch.galterel.androidenduser.model.api.RequestDismissAlarm
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ui.AlarmType
import com.google.android.material.card.MaterialCardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CockpitAlarmDetailFragment : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(CockpitViewModel::class.java)
    }

    /**
     * Created on first access, and it captures alarmDismissListener. Each row's dismiss action
     * therefore runs the callback below.
     */
    val adapter by lazy { CockpitActionFactory(true, alarmDismissListener, null, 4) }


    /**
     * Does nothing when the device is offline or the row has no alarm type, so no loading state is
     * ever emitted in that case.
     */
    private val alarmDismissListener : (AlarmType?)->Unit = {
        alarmType ->
        if(connectionService.isOnline() && alarmType != null) {
            // The request targets the apartment currently stored in the user settings.
            // ActionResultToTrue turns the API result into a Resource<Boolean>.
            val scenarioRepository = viewModel.scenarioService
            val dismissed = CommonUtils.mapToResource(scenarioRepository.scenarioApi
                .invokeDismissAlarm(scenarioRepository.userSettingsService.apartmentId, RequestDismissAlarm(alarmType)),
                ActionResultToTrue.INSTANCE)
            // Failures become error Resources through ActionErrorHandler rather than ending the
            // stream. startWith makes the observer see a loading state before the request runs.
            @Suppress("UNCHECKED_CAST")
            val withErrors = CommonUtils.errorToResource(dismissed,
                ActionErrorHandler(scenarioRepository) as (Throwable) -> Observable<Resource<Boolean>>)
                .startWith(Resource.loading<Boolean>())
            // Once the dismissal succeeds, CockpitRefreshFunction reloads the items through the
            // view model. The network work runs on the io scheduler, and the observer is called on
            // the main thread.
            @Suppress("UNCHECKED_CAST")
            disposables.add(CommonUtils.flatMapResource(withErrors,
                CockpitRefreshFunction(viewModel) as (Boolean) -> Observable<Resource<List<ListItem>>>)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(AlarmDismissalObserver<Any>(alarmType,this)))
        }
    }

    override fun getTitleRes(): Int = R.string.alarms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.alarmDetailList).apply {
            layoutManager = LinearLayoutManager(this@CockpitAlarmDetailFragment.context)
        }
        view.findViewById<RecyclerView>(R.id.alarmDetailList).adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        LayoutInflater.from(container?.context).inflate(R.layout.fragment_cockpit_alarm_detail, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onPendingUpdate()
    }

    /**
     * Clears any earlier network error first. A Success replaces the adapter items, an Error is
     * shown through handleError, and any other Resource state, such as loading, is ignored.
     */
    override fun onPendingUpdate() {
        clearNetworkError()
        disposables.add(viewModel.loadAlarmItems(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe{
            when(it){
                is Resource.Success -> {
                    clearErrors()
                    adapter.updateItems(it.data)
                }
                is Resource.Error -> handleError(it)

            }

        })

    }

    /**
     * These views are looked up on each access, so they are null before the view is created and
     * after it is destroyed.
     */
    override val messageView: AppCompatTextView?
        get() = view?.findViewById(R.id.offlineText)

    override val actionView: AppCompatTextView?
        get() = view?.findViewById(R.id.offlineTextTitle)

    override val errorPanelView: View?
        get() = view?.findViewById<MaterialCardView>(R.id.offlineViewCard)

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Only an apartment status change reloads the alarms; every other event is ignored.
     */
    override fun handleNotification(event: DsNotificationEvent) {
        when (event) {
            is DsNotificationEvent.ApartmentStatusChanged -> onPendingUpdate()
            else -> {}
        }
    }

    override fun onEditModeEntered() {
    }

    override fun onEditModeExited(persistChanges: Boolean) {
    }
}
