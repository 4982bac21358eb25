/*
 * Forwards a tap on a climate cell's edit icon to the adapter's editScenario, with a null scenario
 * and the holder's position at tap time.
 */
package app.climate.ui;

import android.view.View;

public final class ClimateEditClickListener implements View.OnClickListener {
    public final ClimateAdapter.ClimateViewHolder viewHolder;

    public ClimateEditClickListener(ClimateAdapter.ClimateViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        ClimateAdapter.ClimateViewHolder holder = viewHolder;
        holder.adapter.editScenario.invoke(null, holder.getAdapterPosition());
    }
}
