/*
 * Lists a zone's switches for a scenario and passes the chosen one on to its configuration. On
 * resume it loads the zone's devices and maps them through SwitchesFunction into SwitchType rows
 * for the private adapter. A tap creates SwitchConfigurationFragment with the switch's sub-module
 * id, the zone, the application type and the scenario name. It forwards this dialog's target
 * fragment to it with request code 100, then dismisses itself. Zone, type and name live only in
 * the arguments that newInstance writes, and newInstance also shows the dialog.
 */
package ch.galterel.androidenduser.feature.createScenario.switchSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.createscenario.selection.SwitchesFunction
import app.home.switchMapResource
import app.repository.Resource
import app.repository.SessionTokens
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationFragment
import ch.galterel.androidenduser.feature.main.settings.SettingsItemView
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ui.createscenario.SwitchType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lists the switches of a zone that can trigger a scenario of the application type. Tapping one
 * opens its tap configuration ([SwitchConfigurationFragment]) for the scenario being edited, whose
 * result goes to this dialog's target fragment (request code 100).
 */
class SwitchSelectionFragment : BaseDialogFragment() {

    /**
     * Scoped to this dialog, so its state goes with the dialog.
     */
    private val viewModel: SwitchSelectionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SwitchSelectionViewModel::class.java]
    }

    private val zoneId: String
        get() = arguments?.getString(BUNDLE_ZONE_ID) ?: ""

    /**
     * Falls back to LIGHT when the argument is missing or is not a DsApplicationType.
     */
    private val applicationType: DsApplicationType
        get() = arguments?.getSerializable(BUNDLE_APPLICATION_TYPE) as? DsApplicationType ?: DsApplicationType.LIGHT

    /**
     * Created with the fragment, before any view exists, and attached to the list in
     * onViewCreated.
     */
    private val switchAdapter = SwitchAdapter { onSwitchSelected(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_switch_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatTextView>(R.id.toolbarTitle).setText(R.string.configure_switch)
        view.findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.switchList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = switchAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume; the null argument passes no extra filter to getFilteredDevices.
        disposables.add(viewModel.deviceService.getFilteredDevices(SessionTokens.apartmentId, zoneId, null)
            .switchMapResource {
                @Suppress("UNCHECKED_CAST")
                SwitchesFunction(viewModel, applicationType).invoke(it) as Observable<Resource<List<SwitchType>>>
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is Resource.Success<*> -> {
                        // Assigning the list goes through the adapter's setter, which redraws
                        // every row.
                        @Suppress("UNCHECKED_CAST")
                        switchAdapter.switches = result.data as List<SwitchType>
                    }
                    is Resource.Error<*> -> handleError(result)
                    else -> {
                    }
                }
            })
    }

    private fun onSwitchSelected(switch: SwitchType) {
        // Read before dismiss; a null target is passed on as null with the request code.
        val target = targetFragment
        // Handed the activity's fragment manager rather than this dialog's child manager, so the
        // configuration does not rely on this dialog staying open.
        SwitchConfigurationFragment.create(
            requireActivity().supportFragmentManager,
            switch.subModule.id,
            zoneId,
            applicationType,
            arguments?.getString(BUNDLE_SCENARIO_NAME) ?: ""
        ).setTargetFragment(target, 100)
        // Dismissed only after the configuration fragment has been created.
        dismiss()
    }

    private class SwitchAdapter(private val onClick: (SwitchType) -> Unit) : RecyclerView.Adapter<SwitchAdapter.SwitchViewHolder>() {

        /**
         * Each assignment replaces the whole list and calls notifyDataSetChanged, with no diffing.
         */
        var switches: List<SwitchType> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * The row view is always a SettingsItemView, which onBindViewHolder relies on when it
         * casts.
         */
        class SwitchViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(SettingsItemView(parent.context))

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SwitchViewHolder(parent)

        override fun onBindViewHolder(holder: SwitchViewHolder, position: Int) {
            val switch = switches[position]
            (holder.itemView as SettingsItemView).apply {
                // Every row hides its top separator.
                hideTopSeparator()
                setTitle(switch.subModule.name)
                // The listener is set again on each bind, so a recycled row reports the switch now
                // bound to it.
                setOnClickListener { onClick(switch) }
            }
        }

        /**
         * An empty list, the initial state, shows no rows.
         */
        override fun getItemCount(): Int = switches.size
    }

    companion object {
        private const val BUNDLE_ZONE_ID = "BUNDLE_ZONE_ID"
        private const val BUNDLE_APPLICATION_TYPE = "BUNDLE_APPLICATION_TYPE"
        private const val BUNDLE_SCENARIO_NAME = "BUNDLE_SCENARIO_NAME"

        /** Shows the selection for the zone's switches; the caller sets the target fragment. */
        fun newInstance(
            fragmentManager: FragmentManager,
            zone: String,
            applicationType: DsApplicationType,
            applicationScenarioName: String
        ): SwitchSelectionFragment {
            // Shown right away under the class's simple name, so a caller's setTargetFragment on
            // the returned instance takes place after show().
            return SwitchSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_ZONE_ID, zone)
                    putSerializable(BUNDLE_APPLICATION_TYPE, applicationType)
                    putString(BUNDLE_SCENARIO_NAME, applicationScenarioName)
                }
                show(fragmentManager, SwitchSelectionFragment::class.java.simpleName)
            }
        }
    }
}
