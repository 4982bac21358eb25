/*
 * Reports a long press on a climate cell to the adapter's click handler as a deactivation. It
 * passes a newly created DsApplicationScenario, the holder's current position and the bound item's
 * zone status.
 */
package app.climate.ui;

import android.view.View;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class ClimateLongClickListener implements View.OnLongClickListener {
    public final ClimateAdapter.ClimateViewHolder viewHolder;
    public final ScenarioType.ClimateScenario climateType;

    public ClimateLongClickListener(
            ClimateAdapter.ClimateViewHolder viewHolder,
            ScenarioType.ClimateScenario climateType
    ) {
        this.viewHolder = viewHolder;
        this.climateType = climateType;
    }

    @Override
    public final boolean onLongClick(View v) {
        viewHolder.adapter.clickListener.onDeactivate(
                new DsApplicationScenario(),
                viewHolder.getAdapterPosition(),
                null,
                climateType.getZoneStatus(),
                null
        );
        // Returning true consumes the long press.
        return true;
    }
}
