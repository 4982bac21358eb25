package app.dashboard.scenarios

import app.home.lifecycleTag
import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionViewModel
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ui.ScenarioType

/**
 * Replaces the view model's scenarios with the given application scenarios after applying
 * the user settings, then loads the devices of the zone with the given title.
 */
class ScenarioListUpdater(
    private val viewModel: ScenarioSelectionViewModel, val title: String
) : (Any?) -> Any? {

    /**
     * input must be a List<DsApplicationScenario>. Scenarios are replaced, not appended. The
     * zone-device lookup result becomes this pipe's output for the next stage.
     */
    override operator fun invoke(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return viewModel.userSettingsService.applyUserSettingsFor(input as List<DsApplicationScenario>, viewModel.lifecycleTag)
            .map { ScenarioType.ApplicationScenario(it as DsApplicationScenario) }.let { scenarios ->
                viewModel.scenarios.clear()
                viewModel.scenarios.addAll(scenarios)
                viewModel.deviceService.getZoneDevices(viewModel.userSettingsService.apartmentId, title)

            }
    }
}
