package app.dashboard;

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import q0.x.b.l;
import q0.x.c.k;
import q0.x.c.m;

public final class VentilationScenarioPredicate extends m implements l<ScenarioType, Boolean> {
    public static final VentilationScenarioPredicate INSTANCE = new VentilationScenarioPredicate();

    public VentilationScenarioPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(ScenarioType scenarioType) {
        k.g(scenarioType, "it");
        // Both checks must hold: a ventilation scenario with any other application type, and every
        // other scenario type, gives false.
        return Boolean.valueOf((scenarioType instanceof ScenarioType.VentilationUnitScenario) && ((ScenarioType.VentilationUnitScenario) scenarioType).getApplicationType() == DsApplicationType.VENTILATION_UNIT);
    }
}
