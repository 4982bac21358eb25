/*
 * Stateless predicate, shared through INSTANCE, that accepts a scenario type only when it is a
 * ventilation-unit scenario whose application type is VENTILATION_UNIT.
 */
package app.dashboard;

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VentilationScenarioPredicate extends Lambda<Boolean> implements Function1<ScenarioType, Boolean> {
    public static final VentilationScenarioPredicate INSTANCE = new VentilationScenarioPredicate();

    public VentilationScenarioPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(ScenarioType scenarioType) {
        Intrinsics.checkNotNullParameter(scenarioType, "it");
        // Any other scenario type gives false without its application type being read. A
        // ventilation-unit scenario with a null or different application type also gives false,
        // since == compares enum identity.
        return Boolean.valueOf((scenarioType instanceof ScenarioType.VentilationUnitScenario) && ((ScenarioType.VentilationUnitScenario) scenarioType).getApplicationType() == DsApplicationType.VENTILATION_UNIT);
    }
}
