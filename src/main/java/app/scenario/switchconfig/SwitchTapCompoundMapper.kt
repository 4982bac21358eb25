/*
 * Builds the tap configuration rows for a switch from a scenario list. It keeps only the
 * application scenarios of the given type, marks conflicts on the tap configurations, converts the
 * set into SwitchTapCompoundType rows, selects the row half matching the chosen tap configuration
 * and copies view flags from the view model. The chosen configuration is written back to the view
 * model, so a later call can fall back to it. The rows come back as a successful Resource inside a
 * single-item Observable.
 */
package app.scenario.switchconfig

import app.repository.Resource
import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationViewModel
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode
import ch.galterel.androidenduser.model.switches.SwitchConfiguration
import ch.galterel.androidenduser.model.switches.SwitchTapConfigurationSet
import ch.galterel.androidenduser.model.switches.SwitchTapConfigurator
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapCompoundType
import io.reactivex.Observable

/**
 * Mapper used in [SwitchConfigurationViewModel] that turns the scenarios of an application type
 * into selectable [SwitchTapCompoundType]s.
 */
class SwitchTapCompoundMapper(
    private val switchConfigurationViewModel: SwitchConfigurationViewModel,
    private val applicationType: DsApplicationType,
    private val tapConfigurationSet: SwitchTapConfigurationSet,
    private val switchConfigurations: List<SwitchConfiguration>,
    private val buttonInputMode: DsButtonInputMode,
    private val configurationName: String
) : Function1<List<DsScenario>, Any> {
    override fun invoke(p1: List<DsScenario>): Any {
        val allApplicationScenarios: MutableList<DsApplicationScenario> = mutableListOf()
        p1.forEach {
            if (it is DsApplicationScenario && it.applicationType == this.applicationType) {
                allApplicationScenarios.add(it)
            }
        }

        // enrich the scenarios with conflict scenarios
        SwitchTapConfigurator.enrichWithConflictingScenarios(
            tapConfigurationSet.switchTapConfigurations,
            allApplicationScenarios
        )

        // transform configurations
        val configurations =
            SwitchTapConfigurator.transformToSwitchTapCompoundType(
                tapConfigurationSet,
                buttonInputMode,
                configurationName
            )

        // select configuration
        val configuration = when {
            // With several configurations, only one whose selected switch represents a group is
            // used. If none qualifies, or the picked one has no selected tap configuration, the
            // view model's current tapConfiguration is kept. Example: two configurations, neither
            // representative, give null and thus the fallback.
            switchConfigurations.size == 1 -> { // handle single values
                switchConfigurations.first()
            }
            switchConfigurations.size > 1 -> {
                switchConfigurations.firstOrNull { it.selectedSwitch?.isRepresentativeOfAGroup == true }
            }
            else -> null
        }?.selectedTapConfiguration ?: switchConfigurationViewModel.tapConfiguration

        // update taps
        switchConfigurationViewModel.tapConfiguration = configuration
        // Rows are matched by id, and nothing is selected while the configuration is null.
        configuration?.let {
            configurations.forEach { configuration1 ->
                configuration1?.topItem?.also {
                    if (it.switchTapConfiguration?.id == configuration.id) {
                        configuration1.selectTop()
                        // Acts like continue: once the top half matches, the bottom half of that
                        // row is not checked.
                        return@forEach
                    }
                }
                configuration1?.bottomItem?.also { if (it.switchTapConfiguration?.id == configuration.id) configuration1.selectBottom() }
            }
        }

        // Every row gets the same flags, and the second row is visible only in VIEW mode.
        configurations.forEach {
            it.are1ClickTapsEnabled = switchConfigurationViewModel.isOffOptionsEnabled
            it.is2RowVisible =
                (switchConfigurationViewModel.viewMode == SwitchConfigurationMode.VIEW)
            it.switchConfigurationMode = switchConfigurationViewModel.viewMode
        }

        return Observable.just(Resource.success(configurations))
    }
}
