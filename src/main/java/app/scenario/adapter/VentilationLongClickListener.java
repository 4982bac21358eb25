/*
 * Handles a long press on a ventilation or recirculation tile by asking the adapter's click
 * handler to deactivate it, passing a default DsApplicationScenario, the holder's current position
 * and the tile's zone status.
 */
package app.scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class VentilationLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        // Scenario with all fields at their defaults
        this.holder.adapter.clickListener.onDeactivate(
                new DsApplicationScenario(), this.holder.getAdapterPosition(),
                null, this.scenario.getZoneStatus(), null);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public VentilationLongClickListener(VentilationScenarioAdapter.VentilationScenarioViewHolder holder,
                                        ScenarioType.VentilationScenario scenario) {
        this.holder = holder;
        this.scenario = scenario;
    }

    public final VentilationScenarioAdapter.VentilationScenarioViewHolder holder;

    public final ScenarioType.VentilationScenario scenario;
}
