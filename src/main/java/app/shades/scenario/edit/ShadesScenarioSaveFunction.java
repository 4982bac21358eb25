/*
 * Function that maps a scenario to the shades view model's load of that scenario with its device
 * states, passing along whether the screen is adding or editing.
 */
package app.shades.scenario.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.AdjustScenarioBaseViewModel;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.ShadesScenarioViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * addMode is fixed when the function is created, so every scenario it maps is loaded with the same
 * mode.
 */
public final class ShadesScenarioSaveFunction extends Lambda implements Function1 {
    public final ShadesScenarioViewModel viewModel;
    public final boolean addMode;

    public ShadesScenarioSaveFunction(ShadesScenarioViewModel viewModel, boolean addMode) {
        super(1);
        this.viewModel = viewModel;
        this.addMode = addMode;
    }

    @Override
    public Object invoke(Object o) {
        // The later cast to DsApplicationScenario throws ClassCastException for any other
        // DsScenario subtype.
        DsScenario scenario = (DsScenario)o;
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        // Mask 4 leaves the third argument at its default value
        return this.viewModel.loadScenarioWithStates((DsApplicationScenario)scenario, this.addMode, null);
    }
}
