/*
 * Hosts a tab strip and a view pager of application types, and leaves the pages to the adapter a
 * subclass builds in createAdapter. A caller passes the types to setApplicationTypes once the view
 * exists; it installs the adapter and attaches a touch listener to each tab. Entering edit mode
 * turns paging off, and leaving it turns paging back on.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.rooms.detail.applicationtype.ApplicationTypePagerAdapter
import app.rooms.detail.applicationtype.ApplicationTypeTouchListener
import ch.galterel.androidenduser.BaseParentFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.DisableableViewPager
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import com.google.android.material.tabs.TabLayout

abstract class ApplicationTypeContainerFragment() : BaseParentFragment() {

    abstract fun createAdapter(applicationTypes: List<DsApplicationType>): ApplicationTypePagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_room_detail_application_type_container, container, false)
    }

    override fun getTitleRes(): Int = R.string.empty

    override fun onEditModeEntered() {
        // With no view, the call does nothing.
        view?.findViewById<DisableableViewPager>(R.id.roomDetailApplicationTypeContainerViewPager)?.pagingDisabled = true
    }

    /**
     * Paging is re-enabled whether or not changes are persisted.
     */
    override fun onEditModeExited(persistChanges: Boolean) {
        view?.findViewById<DisableableViewPager>(R.id.roomDetailApplicationTypeContainerViewPager)?.pagingDisabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Must run after onCreateView and before the view is destroyed, since requireView throws
     * otherwise; each call replaces the adapter.
     */
    fun setApplicationTypes(applicationTypes: List<DsApplicationType>) {
        val adapter = createAdapter(applicationTypes)
        requireView().findViewById<DisableableViewPager>(R.id.roomDetailApplicationTypeContainerViewPager).apply {
            this.adapter = adapter
            // the inner padding dimension is applied as a pixel value
            pageMargin = resources.getDimensionPixelSize(R.dimen.padding_inner)
        }
        // set a touch listener on every tab view
        val viewGroup: ViewGroup = requireView().findViewById<TabLayout>(R.id.roomDetailApplicationTypeContainerTabLayout).getChildAt(0) as ViewGroup
        for (i in 0 until viewGroup.childCount) {
            viewGroup.getChildAt(i).setOnTouchListener(ApplicationTypeTouchListener(this))
        }
    }
}
