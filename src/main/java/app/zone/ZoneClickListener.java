package app.zone;

import android.view.View;

import ch.galterel.androidenduser.model.ui.ZoneType;

/**
 * Click listener for a zone item in the list.
 */
public final class ZoneClickListener implements View.OnClickListener{

    /**
     * Holder for Zone.
     */
    public final ZoneAdapter.ZoneViewHolder holder;

    /**
     * The associated Zone.
     */
    public final ZoneType zone;

    /**
     * Creates a new zone click listener.
     *
     * @param viewHolder The view holder associated with the zone.
     * @param zone The zone for which the click was registered.
     */
    public ZoneClickListener(ZoneAdapter.ZoneViewHolder viewHolder, ZoneType zone) {
        holder = viewHolder;
        this.zone = zone;
    }


    /**
     * Called when a view has been clicked.
     */
    @Override
    public final void onClick(View v)
    {
        // The zone is fixed when this listener is built. The callback receives that zone's floor,
        // zone, status and scenarios in this order, even if the holder has since been rebound.
        holder.adapter.clickListener.invoke(this.zone.getDsFloor(), this.zone.getDsZone(), this.zone.getDsZoneStatus(), this.zone.getDsScenarios());
    }
}
