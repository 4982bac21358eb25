/*
 * Zero-argument callback that redraws every row of the light scenario fragment's adapter when
 * invoked.
 */
package app.scenario.light.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.AdjustLightScenarioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadFragmentAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdjustLightScenarioFragment callback;

    public ReloadFragmentAction(AdjustLightScenarioFragment callback) {
        super(0);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // notifyDataSetChanged rebinds all visible rows without any item-level change detail, so
        // every row is redrawn even if only one changed.
        AdjustLightScenarioFragment adjustLightScenarioFragment = this.callback;
        // The fragment has no reload(): its rows are redrawn from the adapter.
        adjustLightScenarioFragment.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
