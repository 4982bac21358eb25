/*
 * Shows a room's button submodules in tabs, one tab per application type. onViewCreated reads the
 * room id from the arguments and links the tab layout to the pager. It then subscribes to the view
 * model's application types and passes each successful list to setApplicationTypes. createAdapter
 * builds the pager adapter, and its page callback gives every RoomDetailButtonFragment the
 * submodules of its application type. The tab listener keeps childFragment pointing at the
 * fragment of the selected tab.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.buttons

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import app.repository.Resource
import app.rooms.detail.applicationtype.ApplicationTypePagerAdapter
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.DisableableViewPager
import ch.galterel.androidenduser.feature.main.rooms.detail.ApplicationTypeContainerFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail.RoomDetailButtonFragment
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType

/**
 * Fragment which is used to show all [RoomDetailButtonFragment] in a tabbed view. It extends from [ApplicationTypeContainerFragment].
 */
class RoomDetailButtonContainerFragment : ApplicationTypeContainerFragment() {

    companion object {
        //region Constants

        const val DEFAULT_VALUE = 0

        //endregion
    }

    //region Fields

    private val viewModel: RoomDetailButtonContainerViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(RoomDetailButtonContainerViewModel::class.java) }
    /**
     * Empty until onViewCreated reads "ROOM_ID". createAdapter passes this value into the pager
     * adapter, so it must be set before any application types arrive.
     */
    private var roomId = ""

    //endregion
    //region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //region Initialization

        roomId = arguments?.getString("ROOM_ID") ?: ""

        //endregion
        //region Setup

        val roomDetailApplicationTypeContainerTabLayout = view.findViewById<TabLayout>(R.id.roomDetailApplicationTypeContainerTabLayout)
        val roomDetailApplicationTypeContainerViewPager = view.findViewById<DisableableViewPager>(R.id.roomDetailApplicationTypeContainerViewPager)
        // Linking the tabs to the pager here means the pages the adapter creates later turn into
        // tabs without further wiring.
        roomDetailApplicationTypeContainerTabLayout.setupWithViewPager(roomDetailApplicationTypeContainerViewPager)
        // Only Resource.Success updates the tabs; errors and loading states are dropped without
        // feedback. The subscription goes into disposables rather than being kept locally.
        disposables.add(viewModel.loadApplicationTypes(roomId).forEach {
            if (it is Resource.Success) {
                setApplicationTypes(it.data)
            }
        })
        roomDetailApplicationTypeContainerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                tab?.let {
                    // The tab position indexes straight into the adapter's fragments list, so tab
                    // 2 selects the third page fragment.
                    childFragment = roomDetailApplicationTypeContainerViewPager.adapter.let { it as ApplicationTypePagerAdapter }.fragments.get(it.position)
                }


            }
        })

        //endregion
    }

    //endregion
    //region Utility

    override fun createAdapter(applicationTypes: List<DsApplicationType>): ApplicationTypePagerAdapter {
        return ApplicationTypePagerAdapter(
                childFragmentManager,
                applicationTypes,
                null,
                roomId,
                ApplicationTypePagerAdapter.TabDataType.SWITCH,
                context,
                { fragment ->
                    (fragment as RoomDetailButtonFragment).let {
                        // A new adapter's tab is selected before its page is made, so the first
                        // page made becomes the child fragment here.
                        if (childFragment == null) childFragment = it
                        // The submodules come from the view model by the page's own application
                        // type. setSubModules then reloads that page if it is already added.
                        val list = viewModel.getSubModules(it.applicationType)
                        it.setSubModules(list)
                    }

                })
    }

    //endregion
    //region Lifecycle

    override fun onDestroyView() {
        super.onDestroyView()
    }

//endregion
}
