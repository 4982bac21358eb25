/*
 * Shows the user-defined states in an activity-scoped cockpit view model as a list that can be
 * reordered. The list loads when the fragment starts and reloads on each apartment status change
 * notification. Toggling a row sends the target state through the view model, and a
 * CockpitStateConsumer handles the result. Edit mode turns on dragging and enables the rows.
 * Leaving edit mode with persistChanges saves the new row order to the user settings.
 */
package ch.galterel.androidenduser.feature.main.cockpit.userDefinedStateDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.home.lifecycleTag
import app.devices.reorder.ListItem
import app.repository.Resource
import app.cockpit.mapping.UserDefinedStateSelector
import app.cockpit.decor.CockpitStateConsumer
import app.cockpit.decor.TopMarginDecoration

import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel
import ch.galterel.androidenduser.feature.main.cockpit.overview.CockpitFragment
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ui.TargetPendingState
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType
import ch.galterel.androidenduser.model.user.UserSettingApplicable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_cockpit_user_defined_state_detail.*

class CockpitUserDefinedStateDetailFragment : BaseFragment() {
    companion object

    // Scoped to the activity, so this fragment shares the CockpitViewModel instance with any other
    // fragment of the same activity.
    val viewModel: CockpitViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[CockpitViewModel::class.java]
    }
    // Lazy, so onPendingStateChanged, declared further down, is already initialized by the time
    // the adapter first reads it.
    val adapter: UserDefinedStateSelector by lazy {
        UserDefinedStateSelector(true, onPendingStateChanged)
    }

    override fun getTitleRes(): Int {
        return R.string.user_defined_states
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(container?.context).inflate(R.layout.fragment_cockpit_user_defined_state_detail, container, false)
    }

    // These three overrides hand the base fragment the offline text, title and card from this
    // layout.
    override val messageView: AppCompatTextView?
        get() = offlineText

    override val actionView: AppCompatTextView?
        get() = offlineTextTitle

    override val errorPanelView: View?
        get() = offlineViewCard

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /** The rows of the list, found and replaced by id. */
    fun itemStore(): CockpitFragment.ItemStore = CockpitFragment.ItemStore(adapter)

    // Sets up the list only; the data arrives later from onPendingUpdate, which onStart calls.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val view = udsDetailList
        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = adapter
        view.addItemDecoration(
            TopMarginDecoration()
        )
    }

    override fun onPendingUpdate() {
        // Clears the network error before loading, so an old error does not stay visible while the
        // new request runs.
        clearNetworkError()
        disposables.add(
            viewModel.loadUserDefinedStates(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                // A Success clears the errors and replaces the whole list, an Error goes to
                // handleError, and any other Resource state is ignored.
                when (it) {
                    is Resource.Success<List<ListItem>> -> {
                        clearErrors()
                        adapter.updateItems(it.data)
                    }
                    is Resource.Error<List<ListItem>> -> handleError(it)
                    else -> Unit
                }
            }
        )
    }

    override fun handleNotification(event: DsNotificationEvent) {
        // Only apartment status changes trigger a reload; every other notification event is
        // ignored.
        if (event is DsNotificationEvent.ApartmentStatusChanged) onPendingUpdate()
    }

    override fun onStart() {
        super.onStart()
        onPendingUpdate()
    }

    override fun onEditModeEntered() {
        // Attaching the touch helper is what makes rows draggable; onEditModeExited detaches it by
        // passing null.
        adapter.itemTouchHelper.attachToRecyclerView(udsDetailList)
        adapter.enableAll()
    }

    override fun onEditModeExited(persistChanges: Boolean) {
        adapter.itemTouchHelper.attachToRecyclerView(null)
        adapter.disableAll()
        // Without persistChanges the rows are only disabled again, and the sort order is not
        // saved.
        if (!persistChanges) return
        viewModel.apply {
            // Every adapter item must be a UserSettingApplicable, or the cast throws. The order is
            // saved under the lifecycle tag with " UDS" appended.
            userSettingsService.saveSortOrder(adapter.items.map { it as UserSettingApplicable }, lifecycleTag + " UDS")
        }
    }

    // The request runs on the io scheduler, and its result is delivered on the main thread to a
    // consumer that gets this fragment, the row and the requested state.
    private val onPendingStateChanged: (UserDefinedStateViewType, TargetPendingState) -> Unit = { item, targetState ->
        disposables.add(
            viewModel.changeUserDefinedState(item, targetState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CockpitStateConsumer(this, item, targetState))
        )
    }
}
