/*
 * Turns a click on an ad hoc light control into a light action. The mode set at construction picks
 * brighter, darker or all lights forced off, and the stored holder and view type are passed to the
 * light view holder's static applyLightAction.
 */
package unnamed;

import android.view.View;

import app.ui.scenario.cell.AdhocLightControlDelegate;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocExecuteScenarioViewType;

public final class AdhocBrightnessClickListener implements View.OnClickListener {
    /**
     * Picks the action: 0 is brighter, 1 darker, 2 all lights forced off. Any other value makes
     * onClick throw a NullPointerException.
     */
    public final int mode;
    /**
     * Cast to the light view holder on every click, so it must always be one.
     */
    public final Object activity;
    public final Object viewType;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdhocLightControlDelegate.LightViewHolder.applyLightAction(((AdhocLightControlDelegate.LightViewHolder) this.activity), (AdhocExecuteScenarioViewType) this.viewType, DsActionId.Light.BRIGHTER);
                return;
            case 1:
                AdhocLightControlDelegate.LightViewHolder.applyLightAction(((AdhocLightControlDelegate.LightViewHolder) this.activity), (AdhocExecuteScenarioViewType) this.viewType, DsActionId.Light.DARKER);
                return;
            case 2:
                AdhocLightControlDelegate.LightViewHolder.applyLightAction(((AdhocLightControlDelegate.LightViewHolder) this.activity), (AdhocExecuteScenarioViewType) this.viewType, DsActionId.Light.ALL_LIGHTS_FORCED_OFF);
                return;
        }
        throw null;
    }

    public AdhocBrightnessClickListener(int mode, Object activity, Object viewType) {
        this.mode = mode;
        this.activity = activity;
        this.viewType = viewType;
    }
}
