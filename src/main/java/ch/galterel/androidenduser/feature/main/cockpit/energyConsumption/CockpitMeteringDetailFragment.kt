/*
 * Shows live energy metering for the current apartment in three lists: totals, consumers and
 * producers. Each list has its own MeteringDetailModule adapter. Each adapter gets its own
 * subscription that joins the view model's metering values with its latest controllers through a
 * separate mapper. A switch chooses sort by value. The chosen sort order is written to a persisted
 * UserSetting in onPause, keyed by type, apartment and lifecycle tag, so the view model can
 * restore it.
 */
package ch.galterel.androidenduser.feature.main.cockpit.energyConsumption

import app.repository.Resource
import app.cockpit.metering.mapping.ApartmentEnergyMapper
import app.cockpit.metering.mapping.ConsumerMapper
import app.cockpit.metering.mapping.MeteringDetailModule
import app.cockpit.metering.mapping.ProducerMapper
import app.cockpit.metering.mapping.SortOrderSwitchListener
import app.devices.reorder.ListItem
import app.home.CommonUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsMeteringValue
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ui.MeteringDetailSortType
import ch.galterel.androidenduser.model.user.UserSetting
import com.google.android.material.card.MaterialCardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers

class CockpitMeteringDetailFragment : BaseFragment() {

    val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(CockpitMeteringDetailViewModel::class.java)
    }

    override fun getTitleRes(): Int = R.string.current_power_title

    private val totalsAdapter by lazy {
        MeteringDetailModule()
    }

    private val consumerAdapter by lazy {
        MeteringDetailModule()
    }
    private val producerAdapter by lazy {
        MeteringDetailModule()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupList(view.findViewById(R.id.totalsList), totalsAdapter)
        setupList(view.findViewById(R.id.consumerDsmList), consumerAdapter)
        setupList(view.findViewById(R.id.producerDsmList), producerAdapter)
        // The checked state is set before the listener is attached, so restoring the saved sort
        // order does not fire SortOrderSwitchListener.
        view.findViewById<SwitchCompat>(R.id.sortByValueSwitch).isChecked = viewModel.sortType == MeteringDetailSortType.POWER_DSC
        view.findViewById<SwitchCompat>(R.id.sortByValueSwitch).setOnCheckedChangeListener(SortOrderSwitchListener(this))
    }

    /**
     * Change animations are turned off when the animator is a SimpleItemAnimator, so rows updated
     * with new values redraw in place instead of cross-fading on every metering update.
     */
    private fun setupList(list: RecyclerView, adapter: MeteringDetailModule) {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        (list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        LayoutInflater.from(container?.context).inflate(R.layout.fragment_cockpit_metering_detail, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onPendingUpdate()
    }


    override fun handleNotification(event: DsNotificationEvent) {
    }

    override fun onEditModeEntered() {

    }

    override fun onEditModeExited(persistChanges: Boolean) {
    }

    override fun onPendingUpdate() {
        // The spinner replaces the content only while the consumer list is still empty, as on the
        // first load. Later refreshes keep the current values visible.
        if (consumerAdapter.itemCount == 0) {
            view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            view?.findViewById<NestedScrollView>(R.id.scrollView)?.visibility = View.GONE
        }

        // All three subscriptions use the same io scheduler instance.
        val updateScheduler = Schedulers.io()

        // withLatestFrom emits only when meteringValuesSubject emits, and only after
        // controllersSubject has produced at least one value. Metering values that arrive before
        // any controllers are dropped. Non-Success results leave the totals unchanged.
        disposables.add(
            viewModel.meteringValuesSubject
                    .withLatestFrom(viewModel.controllersSubject, ApartmentEnergyMapper<Any, Any, Any>())
                .subscribeOn(updateScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is Resource.Success<*> -> totalsAdapter.updateItems(it.data as List<ListItem>)
                    }

                }

        )
        disposables.add(
            viewModel.meteringValuesSubject
                    .withLatestFrom(viewModel.controllersSubject, ConsumerMapper<Any, Any, Any>(viewModel))
                .subscribeOn(updateScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The spinner is hidden on the first consumer emission of any Resource type,
                    // including errors, so the content area always becomes visible again.
                    view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    view?.findViewById<NestedScrollView>(R.id.scrollView)?.visibility = View.VISIBLE
                    when (it) {
                        is Resource.Success<*> -> {
                            consumerAdapter.updateItems(it.data as List<ListItem>)
                        }
                    }
                }
        )
        disposables.add(
            viewModel.meteringValuesSubject.withLatestFrom(viewModel.controllersSubject, ProducerMapper<Any, Any, Any>(viewModel))
                .subscribeOn(updateScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is Resource.Success<*> -> {
                            producerAdapter.updateItems(it.data as List<ListItem>)
                            // The whole producer section is hidden when the mapped producer list
                            // is empty, for example when the apartment has no producers.
                            view?.findViewById<LinearLayout>(R.id.producerDsmContainer)?.visibility = if((it.data as List<*>).isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
        )
        // controllers are only observed when an apartment is known
        if(viewModel.userSettingsService.apartmentId.isNotEmpty()) {
            viewModel.observeControllers().subscribe()
        }
    }

    override fun onPause() {
        // persist the chosen sort order for the current apartment
        val settingsManager = viewModel.userSettingsService
        val apartmentId = settingsManager.apartmentId
        // The enum ordinal is what gets stored, so reordering MeteringDetailSortType values would
        // change the meaning of orders already saved.
        val sortOrder = viewModel.sortType.ordinal
        // The type, apartment id and lifecycle tag together identify the setting record for this
        // screen.
        val type = DsMeteringValue::class.java.simpleName
        val context = CommonUtils.getLifecycleTag(viewModel)
        // The lookup and the write share one Realm transaction.
        val realm = settingsManager.openRealm()
        realm.beginTransaction()
        val setting = settingsManager.findSetting(type, apartmentId, context, realm)
        // An existing record is written only when the order has changed. Example: a saved order of
        // 0 with a current order of 0 writes nothing, while a current order of 1 updates the
        // record.
        if (setting != null) {
            if (sortOrder != setting.sortOrder) {
                setting.sortOrder = sortOrder
                realm.insertOrUpdate(setting)
            }
        } else {
            // No record exists for this apartment and context yet, so one is created with the
            // current order.
            val newSetting = UserSetting()
            newSetting.sortOrder = sortOrder
            newSetting.type = type
            newSetting.id = apartmentId
            newSetting.context = context
            realm.insertOrUpdate(newSetting)
        }
        realm.commitTransaction()
        // The Realm instance opened above is handed back to the settings manager to be closed
        // after the commit.
        settingsManager.closeRealm(realm)
        // The setting is persisted before the base class pauses.
        super.onPause()
    }

    /**
     * Looked up on each access and null without a view.
     */
    override val messageView: AppCompatTextView?
        get() = view?.findViewById(R.id.offlineText)

    override val errorPanelView: View?
        get() = view?.findViewById<MaterialCardView>(R.id.offlineViewCard)
}
