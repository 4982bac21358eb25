/*
 * Shows shade devices as a grid inside a dialog-style fragment and lets the user operate them or
 * persist the current scenario. newInstance packs zone, application and area into the arguments
 * and shows the fragment at once. onCreateView inflates the layout, and onViewCreated wires the
 * toolbar, the reset and done buttons, the blinds adapter and its grid. Device taps and the reset
 * button each start an Rx request through the base fragment's viewModel and keep the subscription
 * in disposables. The progress bar is shown while a Loading resource arrives and hidden on any
 * other resource. onResume reloads the scenario, and onConnectionChanged toggles the list and both
 * buttons together.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.shades

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.BaseShadeScenarioFragment
import ch.galterel.androidenduser.model.DsArea
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ui.TargetPendingState
import app.devices.reorder.ItemAdapter
import app.devices.reorder.SectionGridItemDecoration
import app.repository.Resource
import app.scenes.shades.BlindsAdapter
import app.shades.ShadeTouchListener
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdHocShadesFragment : BaseShadeScenarioFragment() {

    /**
     * Set in onViewCreated. listAdapter and onConnectionChanged read it, so calling them before
     * the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var adhocShadesAdapter: BlindsAdapter

    override fun isShadeEnabled(): Boolean = true

    companion object {

        /**
         * Arguments are stored under fixed keys that onViewCreated reads back, and area may be
         * null. The fragment is shown right away with its class simple name as tag, so the caller
         * need not call show.
         */
        fun newInstance(
            supportFragmentManager: FragmentManager,
            zoneId: String,
            application: String,
            area: DsArea?
        ): AdHocShadesFragment {
            val newFragment = AdHocShadesFragment()

            val bundle = Bundle()
            bundle.putString("BUNDLE_ZONE_ID", zoneId)
            bundle.putString("BUNDLE_APPLICATION", application)
            bundle.putParcelable("BUNDLE_AREA", area)
            newFragment.arguments = bundle

            newFragment.show(supportFragmentManager, AdHocShadesFragment::class.java.simpleName)
            return newFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        // This is null when there are no arguments, which counts as not coming from a scenario.
        // Any fragment made by newInstance has the zone key, so its reset button is hidden.
        val isFromScenario = bundle?.containsKey("BUNDLE_ZONE_ID")

        val fragmentNavigationIcon: AppCompatImageView =
            requireView().findViewById(R.id.fragmentNavigationIcon)
        // Action 0 in ButtonClickListener only dismisses the fragment.
        fragmentNavigationIcon.setOnClickListener(ButtonClickListener(0, this))
        val toolbarTitle: TextView = requireView().findViewById(R.id.toolbarTitle)
        toolbarTitle.text = getString(R.string.temp_settings_change)

        val resetScenarioFab: Button = requireView().findViewById(R.id.resetScenarioButton)
        if (isFromScenario == true) {
            resetScenarioFab.visibility = View.GONE
        } else {
        resetScenarioFab.setVisibility(View.VISIBLE)
        }

        val resetScenarioBtn: MaterialButton =
            requireView().findViewById(R.id.resetScenarioButton)
        // Persists whatever scenario is loaded at click time. With no scenario loaded, the click
        // does nothing.
        resetScenarioBtn.setOnClickListener()
        { view ->
            val currentScenario = scenario
            if (currentScenario != null) {
                // Work runs on the io scheduler and results come back on the main thread, so the
                // view lookups below happen on the UI thread.
                disposables.add(viewModel.persistScenario(currentScenario)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { resource ->
                        if (resource is Resource.Loading<*>) {
                            val progressBar: ContentLoadingProgressBar =
                                requireView().findViewById(R.id.progressBar)
                            progressBar.show()
                        } else {
                            val success: Boolean = resource is Resource.Success<*>
                            val progressBar: ContentLoadingProgressBar =
                                requireView().findViewById(R.id.progressBar)
                            progressBar.hide()
                        }
                    })
            }
        }

        val adHocDoneButton: MaterialButton =
            requireView().findViewById(R.id.adHocDoneButton)
        // Action 1 dismisses the fragment and then notifies the host activity if it implements
        // MessageCallback.
        adHocDoneButton.setOnClickListener(ButtonClickListener(1, this))

        adhocShadesAdapter =
            BlindsAdapter(outputValueHandler, invokeScenarioAction, deviceAction)

        val recyclerView: RecyclerView = requireView().findViewById(R.id.adHocDeviceList)
        recyclerView.setAdapter(adhocShadesAdapter)
        val spanCount : Int =
            resources.getInteger(R.integer.nonscalable_grid_size_for_large_cells)
        val layoutManager =
            GridLayoutManager(context, spanCount)
        // Example: with spanCount 4, cells of view type 37, 38, 15, 16 or 17 take one column each,
        // so four fit in a row, while any other view type fills the whole row.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adhocShadesAdapter.getItemViewType(position)
                // these item view types take a single column, all others the full row
                if (viewType == 37
                    || viewType == 38
                ) {
                    return 1
                } else if (viewType == 15
                    || viewType == 16
                    || viewType == 17
                ) {
                    return 1
                }
                return spanCount
            }
        })
        recyclerView.setLayoutManager(layoutManager)
        val spacing : Int =
            resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing)
        // The decoration gets the spacing, the column count and view types 11 and 12 to treat
        // specially; how it uses them is decided inside SectionGridItemDecoration.
        recyclerView.addItemDecoration(
                SectionGridItemDecoration(
                    spacing,
                    spanCount,
                    listOf(
                        11,
                        12
                    )
                )
            )

        recyclerView.addOnItemTouchListener(ShadeTouchListener(context!!))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onScenarioLoaded() {
        //Nothing to do
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the scenario is reloaded after returning
        // from another screen.
        refreshScenario()
    }

    /**
     * Looked up on each read, so it is only valid while the view exists.
     */
    override val progressBar: ContentLoadingProgressBar
        get() = requireView().findViewById(R.id.progressBar)

    override val listAdapter: ItemAdapter
        get() = adhocShadesAdapter

    /**
     * Keeps the list and both action buttons in step with connectivity.
     */
    override fun onConnectionChanged(isEnabled: Boolean) {
            listAdapter.setAllEnabled(isEnabled)
            val resetScenarioBtn : Button = requireView().findViewById(R.id.resetScenarioButton)
            resetScenarioBtn.isEnabled = isEnabled
            val adHocDoneButton : Button = requireView().findViewById(R.id.adHocDoneButton)
            adHocDoneButton.isEnabled = isEnabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_adhoc_shades_scenario, container, false)
    }

    /**
     * The fourth and fifth arguments are ignored. Nothing happens without internet. A device with
     * no status gets no request, though the activity's user-interaction hook still fires when
     * internet is up.
     */
    private val deviceAction: (String, DsDevice, DsDeviceStatus?, TargetPendingState?, Boolean) -> Unit =
        { actionId,
          device,
          status,
          _,
          _ ->
            if (connectionService.internetAvailable) {
                activity?.onUserInteraction()
                if (status != null) {
                    disposables.add(viewModel.invokeDeviceAction(actionId, device)
                        .subscribe { resource ->
                            if (resource is Resource.Loading<*>) {
                                progressBar.show()
                            } else {
                                progressBar.hide()
                            }
                        })
                }
            }
        }
}
