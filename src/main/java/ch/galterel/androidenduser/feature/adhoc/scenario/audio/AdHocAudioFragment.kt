/*
 * Runs an ad hoc audio scenario from a dialog. When the view is created it builds one button per
 * media action and the scenario picker, and it takes the scenario id from the arguments into the
 * ViewModel. Each resume starts two separate Rx chains, one for the scenario and one for the room
 * label. Both work on the io scheduler and deliver on the main thread, and each subscription goes
 * into the base class's disposables. The scenario chain passes one shared Ref holder to both of
 * its stages and hands its results to AdHocAudioConsumer. The companion's showScenario renders the
 * loaded scenario. Media buttons go through executeMedia, which does nothing until the ViewModel
 * can supply a scenario.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProviders
import app.adhoc.scenario.audio.AdHocAudioConsumer
import app.adhoc.scenario.audio.AudioScenarioType
import app.adhoc.scenario.audio.ResultZonePairMapper
import app.adhoc.scenario.audio.ScenarioStatusLookup
import app.adhoc.scenario.audio.ScenarioZoneLoader
import app.adhoc.scenario.audio.ZoneFloorLoader
import app.home.getFragmentTag
import app.home.switchMapResource
import app.repository.Resource
import app.repository.SessionTokens
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsFloor
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import com.google.android.material.button.MaterialButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * Ad hoc control of an audio scenario: shows the scenario of BUNDLE_SCENARIO_ID with its room,
 * sends the media actions (play, pause, volume...) through it, and lets the user pick another
 * audio scenario of the zone in BUNDLE_ZONE_ID.
 */
class AdHocAudioFragment : BaseDialogFragment(), AudioScenarioSelectionFragment.ScenarioSelectionListener {

    /**
     * Scoped to this fragment, so scenarioId lives as long as the fragment's ViewModel store and
     * not just the view. Being lazy, it is created on first use, which needs viewModelFactory to
     * be set by then.
     */
    private val viewModel: AdHocAudioViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[AdHocAudioViewModel::class.java]
    }

    /**
     * Empty when there are no arguments or no zone id in them; loadRoom then skips the room
     * lookup.
     */
    private val zoneId: String
        get() = arguments?.getString(BUNDLE_ZONE_ID) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_adhoc_audio, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<AppCompatTextView>(R.id.toolbarTitle).setText(R.string.temp_settings_change)
        view.findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener { dismiss() }
        // One button per media action of the scenario.
        val actions = view.findViewById<LinearLayout>(R.id.mediaActions)
        // A constant whose title() is null still gets a clickable button, only without text.
        DsActionId.Media.values().forEach { media ->
            actions.addView(MaterialButton(view.context).apply {
                media.title()?.let { setText(it) }
                setOnClickListener { executeMedia(media) }
            })
        }
        // Shown on childFragmentManager, which makes this fragment the picker's parent. The
        // current scenario id is read from the ViewModel when the button is tapped, not when the
        // view is built.
        view.findViewById<MaterialButton>(R.id.selectScenarioButton).setOnClickListener {
            AudioScenarioSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_ZONE_ID, zoneId)
                    putString(BUNDLE_SCENARIO_ID, viewModel.scenarioId)
                }
            }.show(childFragmentManager, AudioScenarioSelectionFragment::class.java.simpleName)
        }
        // Only an empty id is seeded, so a scenario chosen through onScenarioSelected and kept in
        // the ViewModel is not replaced by the argument when the view is rebuilt. This runs before
        // onResume, so loadScenario already sees the id.
        if (viewModel.scenarioId.isEmpty()) {
            viewModel.scenarioId = arguments?.getString(BUNDLE_SCENARIO_ID) ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Both loads start again on every resume, and each adds a new disposable.
        loadScenario()
        loadRoom()
    }

    /** The picked scenario becomes the one the media actions go through. */
    override fun onScenarioSelected(id: String) {
        // Set before loadScenario, because that method reads viewModel.scenarioId when it builds
        // its request.
        viewModel.scenarioId = id
        loadScenario()
    }

    private fun loadScenario() {
        // One holder, handed to both ScenarioZoneLoader and ScenarioStatusLookup in this chain; a
        // new one is made on each load.
        val scenarioRef = Ref.ObjectRef<DsApplicationScenario>()
        disposables.add(viewModel.scenarioService.getScenarioById(DsApplicationScenario::class.java, viewModel.scenarioId)
            .switchMapResource { scenario ->
                @Suppress("UNCHECKED_CAST")
                ScenarioZoneLoader(viewModel, scenarioRef).invoke(scenario) as Observable<Resource<DsZoneStatus>>
            }
            .switchMapResource { zoneStatus ->
                @Suppress("UNCHECKED_CAST")
                ScenarioStatusLookup(viewModel, scenarioRef).invoke(zoneStatus) as Observable<Resource<AudioScenarioType>>
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AdHocAudioConsumer<Any>(this)))
    }

    private fun loadRoom() {
        // Without a zone id the room label keeps whatever text it had.
        if (zoneId.isEmpty()) return
        val zoneRef = Ref.ObjectRef<DsZone>()
        disposables.add(viewModel.zoneService.getZone(SessionTokens.apartmentId, zoneId)
            .switchMapResource { zone ->
                @Suppress("UNCHECKED_CAST")
                ZoneFloorLoader(viewModel, zoneRef).invoke(zone) as Observable<Resource<DsFloor>>
            }
            .flatMap { ResultZonePairMapper<Any, Any>(zoneRef).apply(it) as Observable<*> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result is Resource.Success<*>) {
                    // first is the floor and second the zone, and either can be null.
                    // listOfNotNull drops the null ones: floor "Ground" with zone "Kitchen" gives
                    // "Ground, Kitchen", a null zone gives "Ground", and both null give an empty
                    // label.
                    val pair = result.data as Pair<*, *>
                    val floor = pair.first as DsFloor?
                    val zone = pair.second as DsZone?
                    requireView().findViewById<AppCompatTextView>(R.id.roomLabel).text =
                        listOfNotNull(floor?.name, zone?.name).joinToString(", ")
                }
            })
    }

    private fun executeMedia(media: DsActionId.Media) {
        // Nothing is sent before the scenario has loaded.
        val scenario = viewModel.scenarioForMedia(media) ?: return
        // Looked up once here; the subscriber below uses the same reference for each emission.
        val progressBar = requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar)
        // Loading shows the bar. Error hides it and passes the result to handleError. Every other
        // result hides it and sends this fragment's tag to the target fragment, if that fragment
        // implements MessageCallback.
        disposables.add(viewModel.executeScenario(scenario)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is Resource.Loading<*> -> progressBar.show()
                    is Resource.Error<*> -> {
                        progressBar.hide()
                        handleError(result)
                    }
                    else -> {
                        progressBar.hide()
                        (targetFragment as? MessageCallback)?.onMessage(getFragmentTag(this))
                    }
                }
            })
    }

    companion object {
        private const val BUNDLE_SCENARIO_ID = "BUNDLE_SCENARIO_ID"
        private const val BUNDLE_ZONE_ID = "BUNDLE_ZONE_ID"

        /** Shows the loaded scenario's name and hides the progress bar. */
        @JvmStatic
        fun showScenario(fragment: AdHocAudioFragment, scenario: AudioScenarioType) {
            // Returns quietly when the fragment has no view, for example when a result arrives
            // after onDestroyView.
            val view = fragment.view ?: return
            view.findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
            view.findViewById<AppCompatTextView>(R.id.scenarioName).text = scenario.scenario.name
        }
    }
}
