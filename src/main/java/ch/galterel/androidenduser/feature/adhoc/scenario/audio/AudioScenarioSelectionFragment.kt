/*
 * Shows a dialog listing one zone's scenarios after AudioScenarioFilter, marking the row whose id
 * matches the scenario id argument. loadScenarios subscribes to the scenario service off the main
 * thread and hands each successful list to ScenarioAdapter, whose setter redraws all rows. The
 * adapter is built in onActivityCreated, which runs before onResume starts the first load. An
 * ApartmentStructureChanged notification reloads the list. Tapping a row calls that scenario
 * through the service and routes the outcome to ScenarioResultConsumer or ErrorConsumer.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adhoc.scenario.audio.AudioScenarioFilter
import app.adhoc.scenario.audio.ScenarioClickListener
import app.adhoc.scenario.audio.ErrorConsumer
import app.adhoc.scenario.audio.ScenarioResultConsumer
import app.home.switchMapResource
import app.repository.Resource
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.settings.SettingsItemView
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates

class AudioScenarioSelectionFragment : BaseDialogFragment() {

    companion object {
        const val UNSET_INDEX = 0
    }

    private val viewModel: AudioScenarioSelectionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[AudioScenarioSelectionViewModel::class.java]
    }

    /**
     * Null until onActivityCreated, which is why loadScenarios writes to it with ?. instead of
     * assuming it exists.
     */
    private var scenarioAdapter: ScenarioAdapter? = null

    private var scenariosDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_audio_scenario_selection, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing argument falls back to an empty string, which ScenarioAdapter compares against
        // each scenario id.
        val scenarioId = arguments?.getString("BUNDLE_SCENARIO_ID") ?: ""

        scenarioAdapter = ScenarioAdapter({
            // The cast assumes the row holds a DsApplicationScenario, the class requested in
            // loadScenarios. Any other DsScenario subtype throws ClassCastException here.
            val clickedScenario = it as DsApplicationScenario
            // The call runs on the io scheduler and delivers on the main thread, where the
            // consumers can touch this fragment.
            disposables.add(viewModel.scenarioService.callScenario(clickedScenario)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ScenarioResultConsumer<Any>(this, clickedScenario),
                    ErrorConsumer<Any>(this)))
        }, scenarioId)

        requireView().findViewById<RecyclerView>(R.id.scenarioList).adapter = scenarioAdapter
        requireView().findViewById<RecyclerView>(R.id.scenarioList).layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).setText(R.string.select_scenario)
    }

    override fun onNotificationEvent(event: DsNotificationEvent) {
        when (event) {
            // A changed apartment structure can change which scenarios exist, so the list is
            // fetched again. Other events are ignored.
            DsNotificationEvent.ApartmentStructureChanged -> loadScenarios()
            else -> {
                // nothing to do
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadScenarios()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Receives terminal errors of the scenario stream and drops them, so they never reach
     * handleError. Per-item failures arrive as Resource.Error instead.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable?) {
            // ignored
        }
    }

    /**
     * Each call disposes the previous scenario subscription and adds a new one to
     * disposables.
     */
    fun loadScenarios() {
        val zoneId = arguments?.getString("BUNDLE_ZONE_ID") ?: ""
        // Disposing first keeps a resume and a notification from leaving two streams writing to
        // the adapter.
        scenariosDisposable?.dispose()
        disposables.add(
            viewModel.scenarioService.observeScenarios(zoneId, DsApplicationScenario::class)
                .switchMapResource(AudioScenarioFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if(result is Resource.Success) {
                        // Assigning triggers the observable setter and a full redraw. States other
                        // than Success and Error, such as Loading, match neither branch, so the
                        // previous list stays on screen.
                        scenarioAdapter?.scenarios = result.data
                    } else if(result is Resource.Error) {
                        handleError(result)
                    }
                }, ErrorConsumer).also { scenariosDisposable = it })
    }

    class ScenarioAdapter(
        var scenarioClickAction: (DsScenario) -> Unit,
        private val selectedScenarioId: String) : RecyclerView.Adapter<ScenarioAdapter.ScenarioViewHolder>() {

        /**
         * Every assignment, even of an equal list, calls notifyDataSetChanged and rebinds all
         * visible rows.
         */
        var scenarios: List<DsScenario> by Delegates.observable(emptyList<DsScenario>()) { _, _, _ -> notifyDataSetChanged() }

        inner class ScenarioViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(SettingsItemView(parent.context)) {
            // Lets ScenarioClickListener (Java) reach this adapter
            val adapter get() = this@ScenarioAdapter
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScenarioViewHolder {
            return ScenarioViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ScenarioViewHolder, position: Int) {
            val scenario = scenarios[position]
            (holder.itemView as? SettingsItemView)?.apply {
                hideTopSeparator()
                // INVISIBLE hides the line but keeps its space in the row, unlike GONE.
                findViewById<View>(R.id.settingsItemBottomSeparator).visibility = View.INVISIBLE
                setTitle(scenario.name)
                // Only rows whose id equals the id given at construction are marked, so duplicate
                // ids would mark several rows.
                setIsSelected(selectedScenarioId == scenario.id)
                // A new listener per bind carries this row's scenario and the holder, through
                // which it can reach the adapter and its click action.
                setOnClickListener(ScenarioClickListener(holder, scenario))
            }
        }

        override fun getItemCount(): Int {
            return scenarios.size
        }

    }

    interface ScenarioSelectionListener {
        fun onScenarioSelected(id: String)
    }

}
