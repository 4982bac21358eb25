/*
 * Handles taps on a temperature set point cell and reports the bound item's set point to the
 * owning adapter's listener.
 */
package app.climate.ui;

import android.view.View;

import ch.galterel.androidenduser.model.ui.TemperatureSetPointViewType;

public final class TemperatureSetPointClickListener implements View.OnClickListener {

    public final TemperatureSetPointAdapter.TemperatureSetPointViewHolder viewHolder;
    /**
     * Captured at bind time; its set point is read only when the cell is tapped.
     */
    public final TemperatureSetPointViewType viewType;

    public TemperatureSetPointClickListener(TemperatureSetPointAdapter.TemperatureSetPointViewHolder viewHolder, TemperatureSetPointViewType viewType) {
        this.viewHolder = viewHolder;
        this.viewType = viewType;
    }

    @Override
    public final void onClick(View v) {
        // Passes the set point of the clicked cell to the adapter's click listener
        this.viewHolder.adapter.clickListener.invoke(viewType.getSetPoint());
    }
}
