/*
 * Shows one room's detail as three tab pages (scenarios, devices, buttons) in a pager. It loads
 * the room's zone through the view model to fill the name field and the toolbar title. Entering
 * edit mode grows a room-name container from zero height. Leaving it collapses the container and,
 * when saving, sends a name patch for the loaded zone. The pager adapter tracks the page on screen
 * so touch events and the inherited childFragment follow it, and every subscription goes into the
 * inherited disposables.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders

import app.repository.Resource
import app.error.AppException
import app.account.data.ConstantTruePredicate
import app.account.data.ZoneApiErrorMapper
import app.feature.main.listeners.Titled
import app.feature.main.listeners.TouchListener
import app.dashboard.fabmenu.FabMenuIds
import app.rooms.detail.applicationtype.FloorResourceMapper
import app.rooms.detail.applicationtype.RoomDetailZoneMapper
import app.rooms.detail.applicationtype.RoomFragmentCallback
import app.rooms.detail.applicationtype.FloorIdResourceMapper
import app.rooms.detail.applicationtype.ZoneResourceMapper
import app.home.CommonUtils
import app.ui.support.ViewHeightAnimationListener
import app.ui.support.ViewHeightUpdateListener
import app.ui.support.HideOnEndListener
import app.ui.support.ShowOnStartListener

import ch.galterel.androidenduser.BaseActivity
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.DisableableViewPager
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.RoomDetailButtonContainerFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.device.RoomDetailDeviceContainerFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.enums.device.DsPatchOperation

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import androidx.fragment.app.FragmentStatePagerAdapter
import app.repository.SessionTokens

/**
 * Works as a TouchListener so touches reach the visible page, as FabMenuIds to supply menu entries
 * and as Titled so the toolbar can ask for the room name.
 */
class RoomDetailFragment : BaseParentFragment(), TouchListener, FabMenuIds, Titled {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts empty and is filled only by setToolbarTitle, so getTitle returns an empty string
     * until the zone has loaded.
     */
    var roomTitle: String = ""

    var pagerAdapter: RoomPagerAdapter? = null

    /**
     * Looked up on every access, so it is null whenever the fragment has no view.
     */
    override val errorPanelView: View?
        get() = view?.findViewById<MaterialCardView>(R.id.offlineViewCard)

    override fun getTitle(): String {
        return roomTitle
    }

    /**
     * The shown title comes from getTitle; this resource only stands for an empty string.
     */
    override fun getTitleRes(): Int {
        return R.string.empty
    }

    /**
     * Both string resource ids double as the ids of the two menu entries this screen offers.
     */
    override fun getIds(): List<Int> {
        return listOf(R.string.add_scenario, R.string.configure_switch)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_room_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The pager and its three pages are built only while the fragment is attached to an
        // activity; inside the block, members such as childFragmentManager still resolve to the
        // fragment.
        activity?.run {
            // A missing ROOM_ID argument falls back to an empty string, and that value is still
            // handed to all three pages.
            val roomId: String = arguments?.getString("ROOM_ID") ?: ""

            val scenarioFragment = RoomDetailScenarioFragment()

            // Each page gets its own Bundle under the same ROOM_ID key, so every page reads the
            // room the same way.
            val scenarioBundle = Bundle()
            scenarioBundle.putString("ROOM_ID", roomId)
            scenarioFragment.arguments = scenarioBundle

            val devicesFragment = RoomDetailDeviceContainerFragment()

            val devicesBundle = Bundle()
            devicesBundle.putString("ROOM_ID", roomId)
            devicesFragment.arguments = devicesBundle

            val buttonsFragment = RoomDetailButtonContainerFragment()

            val buttonsBundle = Bundle()
            buttonsBundle.putString("ROOM_ID", roomId)
            buttonsFragment.arguments = buttonsBundle

            val fragmentManager: FragmentManager = childFragmentManager

            // The order of addFragment calls fixes the page positions 0, 1 and 2, which
            // getPageTitle and the tab listener below both rely on.
            pagerAdapter = RoomPagerAdapter(fragmentManager)
            pagerAdapter?.addFragment(scenarioFragment)
            pagerAdapter?.addFragment(devicesFragment)
            pagerAdapter?.addFragment(buttonsFragment)

            view.findViewById<DisableableViewPager>(R.id.roomDetailViewPager).run {

                adapter = pagerAdapter
            }

            // Sets pagingDisabled on the same pager, so the tab layout wired below is what moves
            // between pages.
            view.findViewById<DisableableViewPager>(R.id.roomDetailViewPager).pagingDisabled = true
        }

        // setupWithViewPager builds the tabs from the adapter's getPageTitle. It runs outside the
        // activity block, so with no activity there is no adapter and no tabs are created.
        view.findViewById<TabLayout>(R.id.roomTabLayout).setupWithViewPager(view.findViewById<DisableableViewPager>(R.id.roomDetailViewPager))

        val roomNameContainer: RelativeLayout = view.findViewById(R.id.roomNameContainer)
        // Hidden until onEditModeEntered measures it and animates its height up from 0.
        roomNameContainer.visibility = View.GONE

        val clearRoomName: AppCompatImageView = view.findViewById(R.id.roomNameClearButton)
        // Clearing the field fires the watcher below with empty text, which shows the error and
        // disables Done.
        clearRoomName.setOnClickListener {
            val roomNameEditText: TextInputEditText = view.findViewById(R.id.roomNameEditText)
            roomNameEditText.setText("")
        }

        val roomNameTextChangeListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Null or empty text shows the required-name error and disables the toolbar Done
            // button. Any other text, even just a space, clears the error and enables Done again.
            // For example, typing "A" enables Done, and deleting it disables Done.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.length == 0) {
                    view.findViewById<TextInputLayout>(R.id.roomNameTextInputLayout).isErrorEnabled = true
                    view.findViewById<TextInputLayout>(R.id.roomNameTextInputLayout).error = getString(R.string.you_must_enter_room_name)
                    activity?.findViewById<MaterialButton>(R.id.toolbarDoneButton)?.isEnabled = false
                } else {
                    view.findViewById<TextInputLayout>(R.id.roomNameTextInputLayout).isErrorEnabled = false
                    view.findViewById<TextInputLayout>(R.id.roomNameTextInputLayout).error = null
                    activity?.findViewById<MaterialButton>(R.id.toolbarDoneButton)?.isEnabled = true
                }
            }

        }

        val roomNameEditText: TextInputEditText = view.findViewById(R.id.roomNameEditText)
        roomNameEditText.addTextChangedListener(roomNameTextChangeListener)

        // The zone is requested only when ROOM_ID is present; unlike the pager setup, there is no
        // empty-string fallback here.
        arguments?.getString("ROOM_ID")?.let { roomId ->
            ViewModelProviders.of(this, viewModelFactory)[RoomDetailViewModel::class.java].run {

                // getZone feeds ZoneResourceMapper, then FloorIdResourceMapper through switchMap,
                // so a newer emission drops the earlier floor lookup, then FloorResourceMapper.
                // All three mappers get the view model, and the subscriber treats the data it
                // receives as a DsZone.
                val mDisposable = zoneService.getZone(SessionTokens.apartmentId, roomId)
                    .flatMap(ZoneResourceMapper<Any, Any>(this))
                    .switchMap { FloorIdResourceMapper<Any, Any>(this).apply(it as Resource<String>) }
                    .flatMap { FloorResourceMapper<Any, Any>(this).apply(it as Resource<*>) }
                    .subscribe {

                        // A success writes the zone name into both the field and the toolbar, and
                        // a null name leaves the field empty, which triggers the watcher's error
                        // state. Errors go to the inherited handleError, and all other states are
                        // ignored.
                        when (it) {
                            is Resource.Success<*> -> {
                                roomNameEditText.setText((it.data as DsZone?)?.name)

                                setToolbarTitle((it.data as DsZone?)?.name)
                            }
                            is Resource.Error<*> -> handleError(it)
                        }
                    }

                // Kept in the inherited disposables so the subscription can be cleared along with
                // the fragment's others.
                disposables.add(mDisposable)
            }
        }

        val roomTabLayout: TabLayout = view.findViewById(R.id.roomTabLayout)
        val roomModeListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position: Int = it.position
                    val bundle: Bundle = Bundle()
                    // Positions follow the addFragment order. A position above 2 logs the event
                    // with an empty bundle.
                    when (position) {
                        0 -> bundle.putString("roomMode", "scenarios")
                        1 -> bundle.putString("roomMode", "devices")
                        2 -> bundle.putString("roomMode", "buttons")
                    }
                    (activity as BaseActivity).logEvent("RoomDetailRoomModeChanged", bundle)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        }
        // Registers the tab listener only once (the tab layout skips a listener it already holds)
        roomTabLayout.addOnTabSelectedListener(roomModeListener)

        // Tabs ignore touches while in edit mode
        val tabStrip: ViewGroup = view.findViewById<TabLayout>(R.id.roomTabLayout).getChildAt(0) as ViewGroup
        // The first child of the TabLayout holds the tab views. Returning the inherited editMode
        // flag consumes the touch while editing, so the tab never sees the tap. Only tabs that
        // exist at this point get the listener.
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return editMode
                }

            })
        }
    }

    /**
     * Measures the hidden container to find its natural height, then animates from 0 to that
     * height with ShowOnStartListener attached.
     */
    override fun onEditModeEntered() {
        (activity as BaseActivity).logEvent("RoomDetailEditModeStarted")

        val roomNameContainer: RelativeLayout? = view?.findViewById(R.id.roomNameContainer)

        roomNameContainer?.let {
            val heightTo: Int
            val anim: ValueAnimator
            // Width is capped at the display width with AT_MOST and height is UNSPECIFIED, so
            // measuredHeight is the content's full height even while the view is GONE. For
            // example, a 1080-pixel-wide display gives an AT_MOST 1080 width spec.
            val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(
                (roomNameContainer.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.run {
                    val size = Point()

                    getSize(size)

                    return@run size.x
                }, View.MeasureSpec.AT_MOST
            )

            val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            roomNameContainer.measure(widthSpec, heightSpec)

            heightTo = roomNameContainer.measuredHeight

            anim = ValueAnimator.ofInt(0, heightTo)

            anim.addUpdateListener(ViewHeightUpdateListener(roomNameContainer))

            anim.addListener(ShowOnStartListener(roomNameContainer))
            // Expanding uses the platform's medium animation time, while collapsing below uses the
            // short one.
            anim.duration = roomNameContainer.context!!.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            anim.start()
        }
    }

    /**
     * Animates from the height of the last measure pass down to 0. Keyboard hiding, hiding the
     * container and any save happen in collapseEnd.
     */
    override fun onEditModeExited(save: Boolean) {
        val roomNameContainer: RelativeLayout? = view?.findViewById(R.id.roomNameContainer)

        roomNameContainer?.let {
            val heightFrom: Int = roomNameContainer.measuredHeight
            val anim: ValueAnimator = ValueAnimator.ofInt(heightFrom, 0)

            anim.addUpdateListener(ViewHeightAnimationListener(roomNameContainer))

            // Handed to HideOnEndListener as its callback. It looks views up again instead of
            // reusing earlier references because it runs later, once the animation calls it.
            val collapseEnd = object : (Animator) -> Unit {
                override fun invoke(animator: Animator) {
                    CommonUtils.hideKeyboard(this@RoomDetailFragment, null)

                    view?.findViewById<RelativeLayout>(R.id.roomNameContainer)?.visibility = View.GONE

                    if (save) {
                        // The name is read when the callback runs, so it is the field's text after
                        // the collapse and not when exit began.
                        val roomName: String = requireView().findViewById<AppCompatEditText>(R.id.roomNameEditText).text.toString()
                        val mDisposable: Disposable = ViewModelProviders.of(this@RoomDetailFragment, viewModelFactory)[RoomDetailViewModel::class.java].run {
                            // When a zone is loaded, a single replace operation on "/name" is
                            // sent. The result becomes a Resource through mapToResource and
                            // ConstantTruePredicate, and errors are mapped through
                            // ZoneApiErrorMapper. A loading state comes first, and each item then
                            // passes through RoomDetailZoneMapper with the new name, so the
                            // callback sees Loading and then Success or Error.
                            this.zone?.let { zone ->
                                val patch = StatePatch(DsPatchOperation.REPLACE.toApi(), "/name", roomName)

                                CommonUtils.errorToResource(
                                    CommonUtils.mapToResource(
                                        zoneService.zoneApi.patchZone(zone.apartmentId, zone.id, listOf(patch)),
                                        ConstantTruePredicate.INSTANCE
                                    ),
                                    ZoneApiErrorMapper(zoneService) as (Throwable) -> Observable<Resource<Boolean>>
                                )
                                    .startWith(Resource.loading<Boolean>())
                                    .map(RoomDetailZoneMapper<Any, Any>(this, roomName))
                            } ?: run {
                                // If no zone has been loaded yet, a single error is emitted
                                // instead, so RoomFragmentCallback handles this through the same
                                // path as a failed request.
                                Observable.just<Any>(Resource.Error<Any>(AppException("Zone is not loaded")))
                            }
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(RoomFragmentCallback<Any>(this@RoomDetailFragment, roomName))

                        // The request runs on the io scheduler and its results reach
                        // RoomFragmentCallback on the main thread; the disposable joins the
                        // others.
                        disposables.add(mDisposable)
                    }
                }
            }

            anim.addListener(HideOnEndListener(roomNameContainer, collapseEnd))
            anim.duration = roomNameContainer.context!!.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            anim.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes the event to the page on screen only when it implements TouchListener. Before the
     * first setPrimaryItem, currentFragment is null and the event is dropped.
     */
    override fun onTouchEvent(motionEvent: MotionEvent?) {
        (pagerAdapter?.currentFragment as? TouchListener)?.onTouchEvent(motionEvent)
    }

    /**
     * An inner class so getPageTitle can call the fragment's getString.
     */
    inner class RoomPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Filled once through addFragment, and list order sets each page's position.
         */
        val fragments: MutableList<BaseFragment> = ArrayList()
        /**
         * Maps a position to the fragment instantiateItem returned for it; destroyItem removes the
         * entry.
         */
        val savedStates: SparseArrayCompat<BaseFragment> = SparseArrayCompat()
        var currentFragment: BaseFragment? = null

        // Called with the page that is currently shown
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            // Updates only when the page changes, keeping currentFragment and the inherited
            // childFragment pointing at the same page.
            if (currentFragment != obj) {
                currentFragment = obj as BaseFragment
                childFragment = currentFragment
            }
            super.setPrimaryItem(container, position, obj)
        }

        // Called when a page is removed
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            savedStates.remove(position)
            super.destroyItem(container, position, obj)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Titles match the addFragment order; any other position gets an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return getString(R.string.scenarios)
                1 -> return getString(R.string.devices)
                2 -> return getString(R.string.switches)
            }
            return ""
        }

        /**
         * FragmentStatePagerAdapter may hand back a fragment rebuilt from saved state instead of
         * the instance in fragments, so the returned object is what gets recorded.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment: BaseFragment = super.instantiateItem(container, position) as BaseFragment

            savedStates.put(position, fragment)

            return fragment
        }

        /**
         * Returns the instance created in onViewCreated; a position past the list's end throws
         * IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        fun addFragment(fragment: BaseFragment) {
            fragments.add(fragment)
        }

    }

    /**
     * A null name is stored as an empty string for getTitle, while the toolbar text is set to the
     * null itself, which a TextView shows as empty.
     */
    fun setToolbarTitle(roomName: String?) {
        roomTitle = roomName ?: ""

        activity?.findViewById<TextView>(R.id.toolbarTitle)?.text = roomName
    }

}
