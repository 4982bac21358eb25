/*
 * Shows a dialog with a grid of application types that can start a new scenario. In onStart the
 * type list comes from one of two places: the view model's fixed supportedApplicationTypes when
 * the WorkflowMode argument has no zone id, or otherwise the zone's devices passed through
 * ApplicationTypesFunction. Each returned DsApplicationType is wrapped in an ApplicationTypeType
 * and handed to the inner adapter. Tapping a type passes a CreateScenarioMode with that type and
 * the same zone id to WorkflowNavigator. The adapter is created in onActivityCreated, which runs
 * before onStart, so the subscriber always has an adapter to update.
 */
package ch.galterel.androidenduser.feature.createScenario

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.repository.Resource
import app.devices.reorder.ItemAdapter
import app.devices.reorder.SectionGridItemDecoration
import scenario.adapter.ApplicationTypeAdapter as ApplicationTypeAdapterDelegate
import app.home.switchMapResource
import app.createscenario.selection.ApplicationTypesFunction
import app.createscenario.selection.WorkflowMode
import app.createscenario.selection.WorkflowNavigator
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ui.createscenario.ApplicationTypeType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_application_type_selection.*

class ApplicationTypeSelectionFragment : BaseDialogFragment() {

    // Assigned in onActivityCreated and read by the onStart subscriber, so it must not be touched
    // before onActivityCreated has run.
    private lateinit var applicationTypeAdapter: ApplicationTypeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbarTitle.setText(R.string.add_scenario)
        fragmentNavigationIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applicationTypeAdapter = ApplicationTypeAdapter()
        // The same column count goes to the item decoration and to the GridLayoutManager, so the
        // spacing matches the grid.
        val columns = resources.getInteger(R.integer.nonscalable_grid_size_single_column)
        applicationTypeList.apply {
            adapter = applicationTypeAdapter
            addItemDecoration(
                SectionGridItemDecoration(
                    (resources.getDimensionPixelSize(R.dimen.recycler_view_grid_half_spacing)),
                    columns
                )
            )
            layoutManager = GridLayoutManager(context, columns)
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model is scoped to this fragment, so a new dialog instance gets its own view
        // model.
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ApplicationTypeSelectionViewModel::class.java)
        val arguments = arguments?.getParcelable<WorkflowMode>(BUNDLE_KEY_WORKFLOW_MODE)
        val zoneId = arguments?.zoneId
        // isNullOrEmpty covers both a missing mode and an empty zone id. For example, show(fm,
        // null) leaves arguments null, so zoneId is null and the fixed list is used without a
        // device query.
        val target = if (zoneId.isNullOrEmpty()) {
            Observable.just(Resource.Success(ApplicationTypeSelectionViewModel.supportedApplicationTypes))
        } else {
            viewModel.deviceService.getZoneDevices(
                viewModel.userSettingsService.apartmentId, zoneId
            ).switchMapResource(ApplicationTypesFunction.INSTANCE)
        }
        // Loading runs on the io scheduler and results arrive on the main thread because the
        // adapter changes views. Resource states other than Success and Error fall through the
        // when and are ignored.
        disposables.add(target.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is Resource.Success<*> -> {
                        val mapper = it.data as Iterable<DsApplicationType>
                        val mValues = mutableListOf<ApplicationTypeType>()
                        mapper.forEach {
                            mValues.add(ApplicationTypeType(it))
                        }
                        applicationTypeAdapter.updateItems(mValues)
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
        return inflater.inflate(R.layout.fragment_application_type_selection, container, false)
    }

    private inner class ApplicationTypeAdapter : ItemAdapter() {

        /**
         * The arguments are read again when the tap happens. If the fragment has no activity at
         * that moment, the lambda logs a warning and returns without navigating.
         */
        private val onTypeSelected: (DsApplicationType) -> Unit =
            onTypeSelected@{ typeSelected: DsApplicationType ->
                val arguments = arguments?.getParcelable<WorkflowMode>(BUNDLE_KEY_WORKFLOW_MODE)
                WorkflowNavigator.showWorkflowFragment(
                    activity ?: let {
                        Log.w(
                            ApplicationTypeSelectionFragment::class.java.simpleName,
                            "Fragment wasn't attached to activity, can't proceed with create scenario!"
                        )
                        return@onTypeSelected
                    },
                    WorkflowMode.CreateScenarioMode(typeSelected, arguments?.zoneId, false)
                )
            }

        init {
            // 18 is the view type rendered by the application type delegate
            holders.put(18, ApplicationTypeAdapterDelegate(onTypeSelected))
        }
    }

    // Declared only so that its simple name can serve as the fragment transaction tag.
    private class ApplicationTypeSelectionTag

    companion object {

        private const val BUNDLE_KEY_WORKFLOW_MODE = "BUNDLE_KEY_WORKFLOW_MODE"

        /**
         * Creates a new dialog, stores the mode (which may be null) under the bundle key and shows
         * it under the tag class name.
         */
        fun show(supportFragmentManager: FragmentManager, workflowMode: WorkflowMode?) {
            ApplicationTypeSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_WORKFLOW_MODE, workflowMode)
                }
                show(
                    supportFragmentManager,
                    ApplicationTypeSelectionTag::class.java.simpleName
                )
            }
        }
    }
}
