package app.room.detail.scenario

import app.home.getLifecycleTag
import app.repository.Resource
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ui.ScenarioType
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

/**
 * Converts the scenarios of a zone with the zone status to the UI type ScenarioTypes.
 *
 * @param viewModel the viewModel
 * @param scenarios the scenarios that get converted
 * @param zoneHolder the zone of the scenarios
 * @param applicationTypes the application types of the scenarios
 * @param tag the userSettingTag
 *
 * @property scenarios the converted scenarios
 */

class ZoneScenarioMapper(private val viewModel: RoomDetailScenarioViewModel,
                         private var scenarios: Ref.ObjectRef<MutableList<ScenarioType>>,
                         private val zoneHolder: Ref.ObjectRef<DsZone>,
                         private val applicationTypes: Ref.ObjectRef<Set<DsApplicationType>>,
                         private val tag: String): (DsZoneStatus) -> Any {
    /**
     * Writes its result back into scenarios, so each call starts from the list the previous call
     * produced.
     */
    override fun invoke(status: DsZoneStatus): Any {

        // When ids repeat, the last status wins; the LinkedHashMap keeps first-seen order.
        val statusMap: MutableMap<String, DsScenarioStatus> = status.scenarios
                .associateByTo(LinkedHashMap(), { it.id }, { it })

        val atomicFilteredUiScenarios = arrayListOf<ScenarioType>()

        // The value of the matching branch is appended, so kept scenarios stay in their original
        // order.
        scenarios.element.forEach { scenarioType ->
            // the scenarios get the current status, ApplicationScenarios also their zone and pending state
            (if(scenarioType is ScenarioType.SimpleSystemScenario){
                scenarioType.copy(zoneStatus = status)
            }
            else if(scenarioType is ScenarioType.ToggleSystemScenario){
                scenarioType.copy(zoneStatus = status)
            }
            else if(scenarioType is ScenarioType.ToggleAreaScenario){
                scenarioType.copy(zoneStatus = status)
            }
            else if(scenarioType is ScenarioType.ApplicationScenario){
                scenarioType.copy(scenarioStatus = statusMap[scenarioType.scenario.id],
                        zone = zoneHolder.element,
                        pendingState = viewModel.pendingStateService.getPendingState(scenarioType.scenario.id))
            }
            // ClimateScenarios and VentilationScenarios are added again below
            else if(scenarioType is ScenarioType.ClimateScenario || scenarioType is ScenarioType.VentilationScenario ){
                // Skips only this element, like continue; invoke itself goes on.
                return@forEach
            }
            else{
                scenarioType
            })?.apply{
                atomicFilteredUiScenarios.add(this)
            }
        }

        // A climate scenario is built from the current status when the zone reports a temperature
        // or has the TEMPERATURE application type.
        val hasClimate = (status.temperature != null || applicationTypes.element.contains(DsApplicationType.TEMPERATURE))
        val climateScenario = when {
            hasClimate -> ScenarioType.ClimateScenario(zoneStatus = status)
            else -> null
        }?.also { scenario ->
            atomicFilteredUiScenarios.add(scenario)
        }

        /*
        Adds the ventilation and recirculation scenarios
         */
        val hasVentilation = applicationTypes.element.contains(DsApplicationType.VENTILATION)
        // Both flags can be true, which yields two VentilationScenarios that differ only in
        // dsApplicationType.
        val hasRecirculation = applicationTypes.element.contains(DsApplicationType.RECIRCULATION)
        val dynamicList = arrayListOf<ScenarioType>()

        // Ventilation is added before recirculation.
        when {
            hasVentilation -> dynamicList.add(ScenarioType.VentilationScenario(
                    zoneStatus = status,
                    applicationType = DsApplicationType.VENTILATION))
        }

        when {
            hasRecirculation -> dynamicList.add(ScenarioType.VentilationScenario(
                    zoneStatus = status,
                    applicationType = DsApplicationType.RECIRCULATION))
        }

        // Before user settings, the order is: kept scenarios, climate, ventilation, recirculation.
        // Climate and ventilation entries are rebuilt on every call because the loop above drops
        // them.
        atomicFilteredUiScenarios.addAll(dynamicList)

        // applies the user settings for the scenarios of this zone
        scenarios.element = viewModel.userSettingsService.applyUserSettings(
                atomicFilteredUiScenarios,
                viewModel.getLifecycleTag() + " " + tag
        ).map { it as ScenarioType }.toMutableList()

        // applies the user settings that don't depend on the zone
        scenarios.element = viewModel.userSettingsService.applyDefaultUserSettings(scenarios.element)
                .map { it as ScenarioType }.toMutableList()

        // toList copies the list, so later writes to scenarios.element don't change what was
        // emitted.
        return Observable.just(Resource.success(scenarios.element.toList()))
    }

}
