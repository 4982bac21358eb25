package app.room.detail.scenario

import app.repository.Resource
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ui.ScenarioType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import io.reactivex.Observable

/**
 * Stores the target pending state of the scenario and rebuilds its ScenarioType with the
 * scenario, the zone status and the current pending state.
 */
class ScenarioStateMapper (
        private val viewModel: RoomDetailScenarioViewModel,
        private val pendingState: TargetPendingState?,
        private val scenario: DsScenario,
        private val type: ScenarioType,
        private val atomicEndResult: DsZoneStatus,

): (Any) -> Observable<Resource<ScenarioType>> {
    /**
     * The argument is ignored; only the constructor values are used.
     */
    override fun invoke(p1: Any): Observable<Resource<ScenarioType>> {

        // The state is stored first so the getPendingState call below returns it. With a non-null
        // state, a scenario that is not a DsApplicationScenario makes the cast throw.
        pendingState?.let{ state ->
            viewModel.pendingStateService
                    .putPendingState((scenario as DsApplicationScenario).id, state)
        }

        val result = when (type) {
            is ScenarioType.ApplicationScenario -> {
                /**
                 * Needs scenarioStatus from old object as a parameter.
                 */
                ScenarioType.ApplicationScenario(
                        scenario = scenario as DsApplicationScenario,
                        scenarioStatus = type.scenarioStatus,
                        zone = type.zone,
                        pendingState = viewModel.pendingStateService.getPendingState(scenario.id)
                )
            }
            is ScenarioType.ToggleSystemScenario -> {
                // The rebuilt toggle always has no pending state and takes its status from
                // atomicEndResult.
                ScenarioType.ToggleSystemScenario(
                        scenarioState1 = type.scenarioState1,
                        scenarioState2 = type.scenarioState2,
                        stopScenario = type.stopScenario,
                        zoneStatus = atomicEndResult
                )
            }
            is ScenarioType.SimpleSystemScenario -> {
                // The apartment status is always null here, whatever the old object held.
                ScenarioType.SimpleSystemScenario(
                        scenario = scenario as DsApplicationScenario,
                        zoneStatus = atomicEndResult
                )
            }
            is ScenarioType.UserScenario ->{
                // Only userScenario is carried over; other fields get their defaults.
                ScenarioType.UserScenario(
                        userScenario = type.userScenario
                )
            }
            else -> type
        }
        // Emits one item, either the rebuilt type or the unchanged one.
        return Observable.just(Resource.success(result))
    }
}
