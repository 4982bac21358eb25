/*
 * Selector functions over toggle-area scenarios: kind 0 returns the area number, and kind 1
 * returns the application of the scenario's first state.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class ToggleAreaMapper extends Lambda implements Function1 {
    /**
     * APPLICATION is kind 1 and AREA_NUMBER is kind 0.
     */
    public static final ToggleAreaMapper APPLICATION = new ToggleAreaMapper(1);
    public static final ToggleAreaMapper AREA_NUMBER = new ToggleAreaMapper(0);
    public final int kind;

    public ToggleAreaMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Null is rejected first; a ScenarioType that is not a ToggleAreaScenario then
                // fails the cast with a ClassCastException.
                Intrinsics.checkNotNullParameter((ScenarioType) obj, "it");
                return ((ScenarioType.ToggleAreaScenario) obj).getArea().getAreaNumber();
            case 1:
                Intrinsics.checkNotNullParameter((ScenarioType) obj, "it");
                return ((ScenarioType.ToggleAreaScenario) obj).getScenarioState1().getApplication();
            default:
                throw null;
        }
    }
}
