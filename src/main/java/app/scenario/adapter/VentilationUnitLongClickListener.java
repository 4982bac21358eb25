/*
 * Handles a long press on a ventilation unit tile by asking the adapter's click handler to
 * deactivate it, passing a default DsApplicationScenario, the holder's position and the apartment
 * status, with the other two arguments null.
 */
package app.scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class VentilationUnitLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        // Scenario with all fields at their defaults
        this.holder.adapter.clickListener.onDeactivate(
                new DsApplicationScenario(), this.holder.getAdapterPosition(),
                this.scenario.getApartmentStatus(), null, null);
        // Returning true marks the long press as consumed.
        return true;
    }

    public VentilationUnitLongClickListener(VentilationScenarioAdapter.VentilationScenarioViewHolder holder, ScenarioType.VentilationUnitScenario scenario) {
        this.holder = holder;
        this.scenario = scenario;
    }

    public final VentilationScenarioAdapter.VentilationScenarioViewHolder holder;
    public final ScenarioType.VentilationUnitScenario scenario;
}
