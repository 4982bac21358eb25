/*
 * Runs after a scenario action result arrives and rebuilds viewModel.scenarios from its current
 * content. When a pending state is given, it is stored first under the scenario id, so the pass
 * over the list reads it back for that scenario and reads the stored value for every other
 * application scenario. System scenarios take the new apartment or zone status only on matching
 * ids (toggle) or when one is given (simple). The list is then ordered by user settings, and the
 * merged dashboard items are emitted once.
 */
package app.dashboard

import app.home.CommonUtils
import app.repository.Resource
import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ui.ScenarioType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import io.reactivex.Observable

// Stores the pending state, updates the pending and status values of the listed scenarios
// and emits the merged items.
class ScenarioStateUpdater(
  val viewModel: DashboardViewModel,
  val pendingState: TargetPendingState?,
  val scenario: DsScenario?,
  val apartmentStatus: DsApartmentStatus?,
  val zoneStatus: DsZoneStatus?,
) : (Any) -> Any? {

  override fun invoke(it: Any): Any? {
    // A non-null pendingState requires scenario to be a non-null DsApplicationScenario; otherwise
    // the cast throws.
    if (pendingState != null) {
      viewModel.pendingStateService.putPendingState(
        (scenario as DsApplicationScenario).id,
        pendingState,
      )
    }
    val isSuccess = viewModel.scenarios.mapTo(mutableListOf()) { scenarioType ->
      var result = scenarioType
      // Other scenario types pass through unchanged. For a toggle scenario, a given status
      // replaces the stored one only when their ids are equal; a null given status with a non-null
      // stored one keeps the stored one.
      when (scenarioType) {
        is ScenarioType.ApplicationScenario ->
          result =
            scenarioType.copy(
              scenarioType.scenario,
              scenarioType.scenarioStatus,
              scenarioType.zone,
              viewModel.pendingStateService.getPendingState(scenarioType.scenario.id),
            )
        is ScenarioType.ToggleSystemScenario ->
          result =
            scenarioType.copy(
              scenarioState1 = scenarioType.scenarioState1,
              scenarioState2 = scenarioType.scenarioState2,
              stopScenario = scenarioType.stopScenario,
              apartmentStatus =
                if (this.apartmentStatus?.id == scenarioType.apartmentStatus?.id)
                  this.apartmentStatus
                else scenarioType.apartmentStatus,
              zoneStatus =
                if (this.zoneStatus?.id == scenarioType.zoneStatus?.id)
                  this.zoneStatus
                else scenarioType.zoneStatus,
            )
        is ScenarioType.SimpleSystemScenario ->
          result =
            scenarioType.copy(
              scenario = scenarioType.scenario,
              apartmentStatus = this.apartmentStatus ?: scenarioType.apartmentStatus,
            )
        else -> {}
      }
      result
    }
    // The new list is built before clearing, because the mapping reads viewModel.scenarios;
    // clearing first would leave nothing to map.
    viewModel.scenarios.clear()
    viewModel.scenarios.addAll(
      viewModel
        .userSettingsService
        .applyUserSettings(isSuccess, CommonUtils.getLifecycleTag(viewModel))
        .map { it as ScenarioType }
    )
    // Emits a single success Resource holding the merged items; the argument it is never read in
    // this method.
    return Observable.just(Resource.success(DashboardViewModel.mergeItems(viewModel)))
  }
}
