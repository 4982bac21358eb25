/*
 * Click listener for one zone card: it keeps the holder and item from bind time and, on a tap,
 * passes the item's DsZone to the adapter's onItemClick.
 */
package scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.createscenario.SimpleZoneType;

public final class ZoneClickListener implements View.OnClickListener {
    public final ZoneAdapter.ZoneViewHolder holder;
    public final SimpleZoneType zone;

    public ZoneClickListener(ZoneAdapter.ZoneViewHolder zoneViewHolder, SimpleZoneType zone) {
        this.holder = zoneViewHolder;
        this.zone = zone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.adapter.onItemClick.invoke(this.zone.getZone());
    }
}
