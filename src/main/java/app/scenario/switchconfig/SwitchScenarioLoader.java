/*
 * Second stage of the load, using the mode, tap set and configurations found earlier. It collects
 * the non-null action ids of every tap. It then queries the scenario data source, through a
 * deferred SaveDevicesTask, for DsApplicationScenario entries matching those ids and the zone id.
 * Each resulting resource goes to SwitchTapCompoundMapper together with all the earlier data.
 */
package app.scenario.switchconfig;

import app.repository.Resource;
import app.account.data.ScenarioRepository;
import app.home.CommonUtils;
import app.data.realm.SaveDevicesTask;
import app.data.realm.ScenarioTask;

import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode;
import ch.galterel.androidenduser.model.switches.SwitchConfiguration;
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;
import ch.galterel.androidenduser.model.switches.SwitchTapConfigurationSet;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchScenarioLoader extends Lambda implements Function1 {

    public final SwitchConfigurationViewModel viewModel;
    public final String zoneId;
    public final DsApplicationType applicationType;
    public final String configurationId;

    public SwitchScenarioLoader(SwitchConfigurationViewModel viewModel, String zoneId, DsApplicationType applicationType, String configurationId) {
        super(1);
        this.viewModel = viewModel;
        this.zoneId = zoneId;
        this.applicationType = applicationType;
        this.configurationId = configurationId;
    }

    @Override
    public Object invoke(Object o) {
        SwitchConfigurationViewModel.SwitchConfigurationData data = (SwitchConfigurationViewModel.SwitchConfigurationData) o;

        DsButtonInputMode inputMode = data.inputMode;
        SwitchTapConfigurationSet tapConfigurationSet = data.tapConfigurationSet;
        List<SwitchConfiguration> configurations = data.configurations;

        // Action ids of all taps that have one
        Iterable switchTapConfigurations = tapConfigurationSet.getSwitchTapConfigurations();
        // Taps without an action id are skipped, so e.g. three taps with one null id give two ids
        // to query.
        ArrayList actionIds = new ArrayList<>();
        for (SwitchTapConfiguration configuration : (Iterable<SwitchTapConfiguration>) switchTapConfigurations) {
            String actionId = configuration.getActionId();
            if (actionId != null) {
                actionIds.add(actionId);
            }
        }

        ScenarioRepository scenarioRepository = viewModel.scenarioService;
        ScenarioTask scenarioDataSource = scenarioRepository.scenarioDataSource;
        List scenarioTypes = kotlin.collections.CollectionsKt.listOf(DsApplicationScenario.class);
        // defer postpones the query until subscription, so each subscriber runs it afresh.
        Observable scenarios = Observable.defer(new SaveDevicesTask<>(scenarioDataSource, scenarioTypes, actionIds, zoneId));
        // A Loading resource is emitted first so the view can show progress before the query
        // result arrives; flatMapResource then feeds results to the mapper, which also receives
        // configurationId and the earlier data.
        return CommonUtils.flatMapResource(scenarios.startWith(Resource.loading()),
                (Function1) new SwitchTapCompoundMapper(viewModel, applicationType, tapConfigurationSet, configurations, inputMode, configurationId));
    }
}
