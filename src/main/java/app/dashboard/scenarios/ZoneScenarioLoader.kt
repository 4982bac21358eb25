package app.dashboard.scenarios

import app.scenario.ScenarioCatalog
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionViewModel
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ui.ScenarioType
import io.reactivex.Observable
import app.repository.Resource
import kotlin.jvm.internal.Ref

/**
 * Pipe that builds the zone scenario list from the loaded devices, then applies the
 * user settings to it. Finishes with [Resource.Success] wrapping the (scenarios, zoneName) pair.
 */
class ZoneScenarioLoader(
    private val viewModel: ScenarioSelectionViewModel,
    private val zoneRef: Ref.ObjectRef<DsZone?>
) : (Any?) -> Any? {

    /**
     * zoneRef.element must be set before this runs. Scenarios are appended, so entries already in
     * viewModel.scenarios stay ahead of the built ones; those built from an earlier device list
     * (the stored one, before the server's) are replaced.
     */
    override operator fun invoke(input: Any?): Any? {
        viewModel.scenarios.removeAll { it !is ScenarioType.ApplicationScenario }
        @Suppress("UNCHECKED_CAST")
        viewModel.scenarios.addAll(
            ScenarioCatalog.ScenarioResolver.INSTANCE.buildScenarios(zoneRef.element!!, input as List<DsDevice>, false))

        // User settings apply to the whole combined list, not only the new entries.
        val scenariosForDisplay = viewModel.userSettingsService
            .applyUserSettings(viewModel.scenarios).map { it as ScenarioType }

        // The zone name (the search text) may be null and passes into the Pair unchanged.
        return viewModel.searchText
            .let { Pair(scenariosForDisplay, it) }
            .let { Observable.just<Resource<Pair<List<ScenarioType>, String?>>>(Resource.Success(it)) }
    }
}
