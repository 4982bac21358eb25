/*
 * Shows each zone list item as a card with the zone name and no icon, and reports taps on it.
 * createViewHolder inflates the shared text-with-image cell. bindViewHolder casts holder and item,
 * sets the name, hides the icon and attaches a ZoneClickListener that passes the item's DsZone to
 * onItemClick. Holders cache looked-up views by id.
 */
package scenario.adapter;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ui.createscenario.SimpleZoneType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.ProxyHelper;

public final class ZoneAdapter implements ItemAdapterDelegate {
    /**
     * Callback run with the tapped zone.
     */
    public final Function1<DsZone, Unit> onItemClick;

    public final class ZoneViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        // enclosing adapter, reached from the click listener
        final ZoneAdapter adapter;

        public ZoneViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_simple_text_with_image, parent, false));
            Intrinsics.checkNotNullParameter(parent, "parent");
            this.adapter = ZoneAdapter.this;
        }

        /**
         * Same lazy cache as in the application-type adapter: a miss is looked up in itemView and
         * stored, a null result is retried on the next call, and a null itemView returns null.
         */
        public View findCachedViewById(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View containerView = this.itemView;
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
    }

    public ZoneAdapter(Function1<? super DsZone, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The wildcard listener is narrowed to the exact type it is invoked with.
        this.onItemClick = (Function1<DsZone, Unit>) clickListener;
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The holder must come from createViewHolder and the item must be a SimpleZoneType, or the
        // cast throws.
        ZoneViewHolder zoneViewHolder = (ZoneViewHolder) holder;
        SimpleZoneType simpleZoneType = (SimpleZoneType) item;
        Intrinsics.checkNotNullParameter(simpleZoneType, "zoneType");
        AppCompatTextView appCompatTextView = (AppCompatTextView) zoneViewHolder.findCachedViewById(R.id.simpleRowName);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "simpleRowName");
        appCompatTextView.setText(simpleZoneType.getZone().getName());
        AppCompatImageView appCompatImageView = (AppCompatImageView) zoneViewHolder.findCachedViewById(R.id.simpleRowIcon);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "simpleRowIcon");
        // 8 is View.GONE, so the icon takes no space; the click listener set next is replaced on
        // every bind, so a recycled holder reports its latest zone.
        appCompatImageView.setVisibility(8);
        ((MaterialCardView) zoneViewHolder.findCachedViewById(R.id.touchLayout)).setOnClickListener(new ZoneClickListener(zoneViewHolder, simpleZoneType));
    }

    /**
     * Inflates a new holder on each call; binding is left to bindViewHolder.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ZoneViewHolder(viewGroup);
    }

    /**
     * Enabled and highlighted states are ignored.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setEnabled(boolean z) {
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setHighlighted(boolean z) {
    }
}
