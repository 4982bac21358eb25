/*
 * Shows a dialog for choosing a zone, with one tab per floor of the current apartment. The toolbar
 * icon and title depend on the subtype of the WorkflowMode argument. Floors load in onStart
 * through ApartmentFloorsLoader and go to FloorPagerAdapter. The adapter creates a
 * ZoneSelectionPageFragment for each floor, passing the floor id and the same mode. An apartment
 * with no floors gets one default-named floor, so the pager always shows at least one tab.
 */
package ch.galterel.androidenduser.feature.createScenario

import io.reactivex.Observable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import app.repository.Resource
import app.home.switchMapResource
import app.createscenario.selection.ApartmentFloorsLoader
import app.createscenario.selection.WorkflowMode
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsFloor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_zone_selection.*

class ZoneSelectionFragment : BaseDialogFragment() {

    private lateinit var floorAdapter: FloorPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments?.getParcelable<WorkflowMode>(BUNDLE_WORKFLOW_MODE)
        // Create-scenario mode shows a back arrow, while the other three modes show a close icon.
        // A null or unlisted mode keeps the layout's defaults, and every mode dismisses on click.
        if (arguments is WorkflowMode.CreateScenarioMode) {
            fragmentNavigationIcon.setImageResource(R.drawable.ic_arrow_back_24dp)
            toolbarTitle.setText(R.string.add_scenario)
        } else if (arguments is WorkflowMode.ConfigureButtonMode) {
            fragmentNavigationIcon.setImageResource(R.drawable.ic_close)
            toolbarTitle.setText(R.string.configure_switch)
        } else if (arguments is WorkflowMode.AddScenarioToDashboardMode) {
            fragmentNavigationIcon.setImageResource(R.drawable.ic_close)
            toolbarTitle.setText(R.string.show_scenario)
        } else if (arguments is WorkflowMode.AddDeviceToDashboardMode) {
            fragmentNavigationIcon.setImageResource(R.drawable.ic_close)
            toolbarTitle.setText(R.string.add_to_dashboard)
        }
        fragmentNavigationIcon.setOnClickListener {
            dismiss()
        }
        // Tab titles come from the pager adapter's getPageTitle, which uses the floor names.
        floorsTabLayout.setupWithViewPager(floorsViewPager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val arguments = arguments?.getParcelable<WorkflowMode>(BUNDLE_WORKFLOW_MODE)
        // The child fragment manager holds the page fragments inside this dialog. The adapter has
        // to exist before onStart assigns floors to it.
        floorAdapter = FloorPagerAdapter(childFragmentManager, arguments)
        floorsViewPager.adapter = floorAdapter
    }

    override fun onStart() {
        super.onStart()
        // The view model comes from the activity's store, so it is shared with the activity and
        // outlives this dialog.
        val viewModel = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(ZoneSelectionViewModel::class.java)
        disposables.add(viewModel.apartmentService
            .apartmentById(viewModel.userSettingsService.apartmentId)
            .switchMapResource { ApartmentFloorsLoader(viewModel).invoke(it) as Observable<Resource<Any>> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is Resource.Success<*> -> {
                        // If the apartment has no floors, a single DsFloor that carries only the
                        // default name is shown in their place.
                        if ((it.data as List<DsFloor>).isEmpty()) {
                            floorAdapter.floors =
                                listOf(
                                    DsFloor(
                                        name = getString(R.string.floor_default_name)
                                    )
                                )
                        } else {
                            floorAdapter.floors = it.data as List<DsFloor>
                        }
                    }
                    is Resource.Error<*> -> handleError(it)
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_zone_selection, container, false)
    }

    private class ZoneSelectionTag

    private inner class FloorPagerAdapter(
        fm: FragmentManager,
        private val workflowMode: WorkflowMode?
    ) : FragmentPagerAdapter(fm) {

        /**
         * The setter calls notifyDataSetChanged so the pager and the tabs refresh when floors are
         * replaced. The list starts empty, so no pages show until loading succeeds.
         */
        var floors: List<DsFloor> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int = floors.size

        override fun getPageTitle(position: Int): CharSequence? {
            return floors[position].name
        }

        override fun getItem(position: Int): Fragment {
            // Each page receives the floor id at its position along with the dialog's workflow
            // mode.
            return ZoneSelectionPageFragment.newInstance(floors[position].id, workflowMode)
        }
    }

    companion object {

        private const val BUNDLE_WORKFLOW_MODE = "BUNDLE_WORKFLOW_MODE"

        /**
         * Creates a new dialog, stores the mode (which may be null) under the bundle key and shows
         * it under the tag class name.
         */
        fun show(supportFragmentManager: FragmentManager, workflowMode: WorkflowMode?) {
            ZoneSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_WORKFLOW_MODE, workflowMode)
                }
                show(
                    supportFragmentManager,
                    ZoneSelectionTag::class.java.simpleName
                )
            }
        }
    }
}
