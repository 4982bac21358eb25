/*
 * Shows the apartment's zones as a sectioned grid grouped by floor and opens a RoomDetailFragment
 * as a child fragment when a zone is tapped. Data arrives through RxJava chains started on resume,
 * on pull-to-refresh and on apartment notifications; each subscription is added to the inherited
 * disposables. The child back stack drives the screen state: while a detail is open, childFragment
 * gets the title, FAB ids and touch events. The back-stack listener is registered in onViewCreated
 * and removed in onDestroyView. The adapter is created in onActivityCreated, and the edit-mode
 * methods need it to exist by then.
 */
package ch.galterel.androidenduser.feature.main.rooms.overview

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.recyclerview.sections.SectionedGridLayoutManager
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailFragment
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsFloor
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ui.ZoneType
import ch.galterel.androidenduser.model.user.UserSettingApplicable
import app.home.CommonUtils
import app.home.switchMapResource
import network.error.ErrorException
import app.sections.SectionItem
import app.sections.SectionSpacingDecoration
import app.repository.SessionTokens
import app.feature.main.listeners.Titled
import app.feature.main.listeners.TouchListener
import app.dashboard.fabmenu.FabMenuIds
import app.room.overview.ApartmentFloorsLoader
import app.room.overview.ApartmentSelectionConsumer
import app.room.overview.ErrorLogConsumer
import app.room.overview.RoomsErrorConsumer
import app.room.overview.RoomsLoadAction
import app.room.overview.RoomsScenariosConsumer
import app.room.overview.RoomsUpdateConsumer
import app.room.overview.RoomsZonesConsumer
import app.room.overview.ZoneFloorSections
import app.room.overview.ZoneStatusUpdater
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_rooms.*

class RoomsFragment :
    BaseParentFragment(),
    FabMenuIds,
    FragmentManager.OnBackStackChangedListener,
    TouchListener,
    Titled {
    // Assigned in onActivityCreated; any edit-mode call made before that throws
    // UninitializedPropertyAccessException.
    lateinit var roomsAdapter: ZoneFloorSections

    // Only the zone is used; floor, status and scenarios are ignored. The detail fragment is added
    // with ROOM_ID as its argument and with the same tag as its back-stack name. When the commit
    // runs, onBackStackChanged reports that a detail is open. Setting childFragment makes the
    // title, FAB ids and touch handling delegate to the detail.
    private val onZoneSelected: (DsFloor, DsZone, DsZoneStatus, List<DsApplicationScenario>?) -> Unit =
            { _, zone, _, _ ->
                RoomDetailFragment()
                        .apply { arguments = Bundle().apply { putString("ROOM_ID", zone.id) } }
                        .let { room ->
                            childFragmentManager.beginTransaction()
                                    .add(R.id.roomsMainContent, room, CommonUtils.getFragmentTag(room))
                                    .addToBackStack(CommonUtils.getFragmentTag(room))
                                    .commit()

                            childFragment = room
                        }
            }

    // Returns an empty string when no detail is open, whereas getCurrentRoomId returns null in
    // that case.
    val dsRoomId: String
        get() = (childFragment as? RoomDetailFragment)?.arguments?.getString("ROOM_ID") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rooms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with the removal in onDestroyView, so registrations do not pile up when the view
        // is recreated.
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setup list
        roomsAdapter = ZoneFloorSections(onZoneSelected)
        // gridSize is shared by the spacing decoration and the layout manager, so the spacing
        // matches the column count.
        zoneList.adapter = roomsAdapter
        val gridSize = resources.getInteger(R.integer.grid_size_for_large_cells)
        zoneList
                .addItemDecoration(
                        SectionSpacingDecoration(
                                gridSize,
                                resources
                                        .getDimensionPixelSize(R.dimen.recycler_view_grid_spacing)
                        )
                )
        // The lambda gives the layout manager the adapter's view type for each position, which
        // lets it tell sections from zones when laying out the grid.
        zoneList.layoutManager =
                SectionedGridLayoutManager(
                        zoneList.context,
                        gridSize
                ) { position ->
                    roomsAdapter.getItemViewType(position)
                }

        // The refresh hides the list at once. RoomsLoadAction runs through doOnTerminate, so it
        // runs after both success and error.
        swipeRefresh.setOnRefreshListener {
            showRefreshing(true)
            // ViewModelProviders returns the same fragment-scoped RoomsViewModel on every call.
            // The apartment is fetched on the io scheduler and delivered on the main thread.
            disposables +=
                ViewModelProviders.of(this@RoomsFragment, viewModelFactory)[RoomsViewModel::class.java]
                    .apartmentService
                    .getApartment(SessionTokens.apartmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(RoomsLoadAction(this@RoomsFragment))
                    .subscribe(
                        ApartmentSelectionConsumer<Any>(this@RoomsFragment),
                        RoomsErrorConsumer<Any>(this@RoomsFragment)
                    )
        }
    }

    /**
     * show or hide refreshing layouts ans its related content.
     * @param refreshing: indicator whether to show or hide the refreshing layout.
     */
    fun showRefreshing(refreshing: Boolean) {
        // For example, true shows both spinners and sets the list to GONE; false reverses this, so
        // the list and the progress bar are never visible together.
        swipeRefresh.isRefreshing = refreshing
        progressBar.visibility =
                if (refreshing) View.VISIBLE else View.GONE
        zoneList.visibility =
                if (refreshing) View.GONE else View.VISIBLE
    }

    override fun onPendingUpdate() {
        clearNetworkError()
        // Clears any shown network error, then chains the steps in order: apartment, floors,
        // zones, zone status, scenarios. Each switchMapResource step gets the same view model.
        // Errors go only to ErrorLogConsumer, so this path shows no error UI.
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[RoomsViewModel::class.java]
        disposables +=
                viewModel
                        .apartmentService
                        .apartmentById(SessionTokens.apartmentId)
                        .switchMapResource(ApartmentFloorsLoader(viewModel))
                        .switchMapResource(RoomsZonesConsumer(viewModel))
                        .switchMapResource(ZoneStatusUpdater(viewModel))
                        .switchMapResource(RoomsScenariosConsumer(viewModel))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RoomsUpdateConsumer<Any>(this), ErrorLogConsumer.INSTANCE)
    }

    // Returns false when the activity is not a MainActivity, because the safe cast yields null and
    // null never equals the rooms item id.
    override fun isEditAllowed(): Boolean {
        return (activity as? MainActivity)?.selectedNavItemId == R.id.action_rooms
    }

    override fun onEditModeEntered() {
        // Attaching the ItemTouchHelper enables drag reordering on the grid.
        roomsAdapter.itemTouchHelper.attachToRecyclerView(zoneList)
        roomsAdapter.enableAll()
    }

    override fun onEditModeExited(persist: Boolean) {
        // Passing null detaches the helper. When persist is false, the items are disabled and
        // nothing is saved.
        roomsAdapter.itemTouchHelper.attachToRecyclerView(null)
        roomsAdapter.disableAll()
        if (!persist) return
        // Section headers are dropped, so the zones keep their on-screen order. For example,
        // [Floor A, z1, z2, Floor B, z3] becomes [z1, z2, z3]. Any non-section item that is not a
        // ZoneType makes the cast throw.
        val res = roomsAdapter.getItems()
                .filter { it !is SectionItem }
                .map { (it as ZoneType).dsZone as UserSettingApplicable }
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[RoomsViewModel::class.java]
        viewModel
                .userSettingsService
                .saveSortOrder(
                        res,
                        CommonUtils.getLifecycleTag(viewModel)
                )
    }

    // Events are forwarded only when the child implements TouchListener; otherwise they are
    // dropped.
    override fun onTouchEvent(event: MotionEvent) {
        (childFragment as? TouchListener)?.onTouchEvent(event)
    }

    override fun getTitleRes(): Int {
        return childFragment?.getTitleRes() ?: R.string.rooms
    }

    // A Titled child supplies its own string. Otherwise the title comes from getTitleRes.
    override fun getTitle(): String =
            (childFragment as? Titled)?.title ?: getString(getTitleRes())

    /**
     * The id of the room whose detail is open, or null while the rooms overview is shown.
     */
    fun getCurrentRoomId(): String? = (childFragment as? RoomDetailFragment)?.arguments?.getString("ROOM_ID")

    // Any back-stack change leaves edit mode without saving. A count of zero means the last detail
    // was popped, so the child is cleared and the listener is told that no detail is shown.
    override fun onBackStackChanged() {
        exitEditMode(false)
        if (childFragmentManager.backStackEntryCount == 0) {
            removeChildFragment()
            listener?.onStatusChanged(false)
        } else {
            listener?.onStatusChanged(true)
        }
    }

    private val defaultIds = listOf(R.string.add_scenario, R.string.configure_switch)

    // The open child's own ids take precedence; otherwise the two default actions are offered.
    override fun getIds(): List<Int> = (childFragment as? FabMenuIds)?.getIds() ?: defaultIds

    // Exposes the offline views from the layout as the views used to show messages and errors.
    public override val messageView: AppCompatTextView
        get() = offlineText
    public override val actionView: AppCompatTextView
        get() = offlineTextTitle
    public override val errorPanelView: View
        get() = offlineViewCard

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showError(fragment: RoomsFragment, e: Throwable) {
            if (e is ErrorException) {
                e.apply { fragment.showExceptionDialog(this) }
            } else {
                Toast.makeText(fragment.context, R.string.internal_server_error, Toast.LENGTH_LONG).show()
                Log.e(CommonUtils.getFragmentTag(fragment), e.message, e)
            }
        }
    }

    override fun handleNotification(dsNotificationEvent: DsNotificationEvent) {
        super.handleNotification(dsNotificationEvent)
        // Only status or structure changes trigger a reload; other events are handled only by
        // super.
        if (dsNotificationEvent == DsNotificationEvent.ApartmentStatusChanged ||
            dsNotificationEvent == DsNotificationEvent.ApartmentStructureChanged) {
            onPendingUpdate()
        }
    }

    /**
     * Update apartment when user returns to app.
     */
    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh onPendingUpdate chain.
        onPendingUpdate()
    }

    override fun onDestroyView() {
        // The listener is removed before super tears down the view, matching the registration in
        // onViewCreated.
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroyView()
    }
}
