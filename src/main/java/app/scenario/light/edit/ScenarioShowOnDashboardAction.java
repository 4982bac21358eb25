/*
 * Takes a scenario, writes the chosen show-on-dashboard flag into it, and returns whatever the
 * view model's save call produces, so the caller gets the save result for the updated scenario.
 */
package app.scenario.light.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScenarioShowOnDashboardAction extends Lambda<Object> implements Function1<DsScenario, Object> {
    public final AdjustLightScenarioViewModel viewModel;
    public final boolean showOnDashboard;

    /**
     * The flag is fixed at construction, so each invocation applies that same value.
     */
    public ScenarioShowOnDashboardAction(AdjustLightScenarioViewModel adjustLightScenarioViewModel, boolean showOnDashboard) {
        super(1);
        this.viewModel = adjustLightScenarioViewModel;
        this.showOnDashboard = showOnDashboard;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(DsScenario dsScenario) {
        DsScenario scenario = dsScenario;
        // The argument is cast to DsApplicationScenario, so any other DsScenario throws
        // ClassCastException. The flag is set on the scenario before it is saved.
        DsApplicationScenario applicationScenario = (DsApplicationScenario) scenario;
        applicationScenario.setShowOnDashboard(this.showOnDashboard);
        // The scenario object passed in is changed in place before saving, so the caller's
        // reference also carries the new flag.
        return this.viewModel.saveScenario(applicationScenario);
    }
}
