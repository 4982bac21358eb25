package app.shades.scenario.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.BaseShadeScenarioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls refreshScenario on the holder fragment every time it runs. It keeps no state of its own.
 */
public final class FragmentRefreshAction extends Lambda implements Function0 {
    public final BaseShadeScenarioFragment holder;

    @Override
    public Object invoke() {
        this.holder.refreshScenario(null, null);
        return Unit.INSTANCE;
    }

    public FragmentRefreshAction(BaseShadeScenarioFragment holder) {
        super(0);
        this.holder = holder;
    }
}
