/*
 * Shows a room's devices grouped by application type, one pager tab per type. onViewCreated reads
 * the room id, links the tab layout to the pager, and subscribes to the apartment stream mapped to
 * devices for that zone. Each successful result is passed to setApplicationTypes. createAdapter
 * builds the pager adapter, and its page callback fills each device page from the view model's
 * devicesByType map. A tab listener keeps childFragment pointing at the page of the selected tab.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device

import app.home.flatMapResource
import app.repository.Resource
import app.repository.SessionTokens
import app.rooms.detail.applicationtype.ApartmentDevicesByZoneFunction
import app.rooms.detail.applicationtype.ApplicationTypePagerAdapter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.DisableableViewPager
import ch.galterel.androidenduser.feature.main.rooms.detail.ApplicationTypeContainerFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.ApplicationTypeViewModel
import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceFragment
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType

import com.google.android.material.tabs.TabLayout

class RoomDetailDeviceContainerFragment : ApplicationTypeContainerFragment() {

    /**
     * Holds the room id from the arguments. It stays empty when the argument is missing.
     */
    private var zoneId: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read first, because both the zone function below and createAdapter's adapter use zoneId.
        zoneId = arguments?.getString("ROOM_ID") ?: ""
        requireView().findViewById<TabLayout>(R.id.roomDetailApplicationTypeContainerTabLayout)
                .setupWithViewPager(
                        requireView().findViewById<DisableableViewPager>(
                                R.id.roomDetailApplicationTypeContainerViewPager
                        )
                )
        val viewPager = requireView().findViewById<ViewPager>(R.id.roomDetailApplicationTypeContainerViewPager)
        // The ViewPager keeps two pages on each side of the current one. With up to five types,
        // every page stays created.
        viewPager.offscreenPageLimit = 2
        // The provider is scoped to this fragment, so the lookup in createAdapter's callback
        // returns this same view model instance.
        val viewModel: ApplicationTypeViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RoomDetailDeviceContainerViewModel::class.java)
        // The Observable forEach subscription is kept in disposables. Loading and error resources
        // are ignored, and only each Success passes its data on.
        disposables.add(
                viewModel.apartmentService.apartmentById(SessionTokens.apartmentId)
                        .flatMapResource(ApartmentDevicesByZoneFunction(viewModel, zoneId))
                        .forEach { resource ->
                            if (resource is Resource.Success) {
                                // init viewPager adapter
                                setApplicationTypes(
                                        resource.data
                                )
                            }

                        }
        )

        // Only selection does work here. Reselecting or unselecting a tab leaves childFragment
        // unchanged.
        requireView().findViewById<TabLayout>(R.id.roomDetailApplicationTypeContainerTabLayout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            /**
             * Callback method to be invoked when a tab's selection state changes from selected to unselected.
             *
             * @param tab The tab which was unselected.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            /**
             * Callback method to be invoked when a tab's selection state changes from unselected to selected.
             *
             * @param tab The tab which became selected.
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or position skips the update.
                tab?.position?.let {
                    // The tab index is used directly as the index into the adapter's fragments
                    // list, so tabs and fragments must stay in the same order.
                    childFragment =
                            (requireView().findViewById<DisableableViewPager>(R.id.roomDetailApplicationTypeContainerViewPager).adapter as ApplicationTypePagerAdapter)
                                    .fragments.get(it)

                }
            }

        })

    }


    /**
     * Builds the pager adapter in DEVICE mode for this zone. The lambda runs for each page
     * fragment the adapter hands back.
     */
    override fun createAdapter(applicationTypes: List<DsApplicationType>): ApplicationTypePagerAdapter {
        return ApplicationTypePagerAdapter(
                childFragmentManager,
                applicationTypes,
                null,
                zoneId,
                ApplicationTypePagerAdapter.TabDataType.DEVICE,
                requireContext()
        ) { fragment ->
            // init selected view pager fragment
            val viewModel: ApplicationTypeViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RoomDetailDeviceContainerViewModel::class.java)
            // The cast means every page this adapter makes in DEVICE mode is expected to be a
            // RoomDetailDeviceFragment.
            val deviceFragment = fragment as RoomDetailDeviceFragment
            // The first tab is selected before the pager makes its page, so its page, made first,
            // becomes the child fragment here.
            if (childFragment == null) childFragment = deviceFragment
            // A type with no entry in devicesByType gives an empty list. toList copies the set, so
            // the page does not share the view model's collection.
            val dsDevices: List<DsDevice> =
                    viewModel.devicesByType[deviceFragment.applicationType]?.toList() ?: emptyList()
            // hand the devices of the selected type to the fragment
            deviceFragment.devices.clear()
            // Clearing before adding means a repeated callback replaces the page's devices rather
            // than appending duplicates.
            deviceFragment.devices.addAll(dsDevices)
            // A page not yet added only receives the list, and refreshDevices runs only once it is
            // attached.
            if (deviceFragment.isAdded) {
                deviceFragment.refreshDevices()
            }
        }
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
