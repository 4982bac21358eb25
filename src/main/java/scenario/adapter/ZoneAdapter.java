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

import q0.r;
import q0.x.b.l;
import q0.x.c.k;

import shared.ui.view.helpers.ProxyHelper;

/**
 * List delegate for choosing a zone. It reuses the application-type cell layout, but rows show
 * only the zone name.
 */
public final class ZoneAdapter implements ItemAdapterDelegate {
    public final l<DsZone, r> onItemClick;

    /**
     * Holder over cell_simple_text_with_image. Views are cached per id after the first successful
     * lookup.
     */
    public final class ZoneViewHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        // enclosing adapter, reached from the click listener
        final ZoneAdapter adapter;

        public ZoneViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_simple_text_with_image, parent, false));
            k.g(parent, "parent");
            this.adapter = ZoneAdapter.this;
        }

        /**
         * A missing view is not cached as a hit: get returns null again and the lookup repeats.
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

    public ZoneAdapter(l<? super DsZone, r> clickListener) {
        k.g(clickListener, "clickListener");
        this.onItemClick = (l<DsZone, r>) clickListener;
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        k.g(holder, "holder");
        k.g(item, "item");
        ZoneViewHolder zoneViewHolder = (ZoneViewHolder) holder;
        SimpleZoneType simpleZoneType = (SimpleZoneType) item;
        k.g(simpleZoneType, "zoneType");
        AppCompatTextView appCompatTextView = (AppCompatTextView) zoneViewHolder.findCachedViewById(R.id.simpleRowName);
        k.f(appCompatTextView, "simpleRowName");
        appCompatTextView.setText(simpleZoneType.getZone().getName());
        AppCompatImageView appCompatImageView = (AppCompatImageView) zoneViewHolder.findCachedViewById(R.id.simpleRowIcon);
        k.f(appCompatImageView, "simpleRowIcon");
        // 8 is View.GONE. Zones have no icon, so the icon is removed from layout rather than left
        // as empty space.
        appCompatImageView.setVisibility(8);
        ((MaterialCardView) zoneViewHolder.findCachedViewById(R.id.touchLayout)).setOnClickListener(new ZoneClickListener(zoneViewHolder, simpleZoneType));
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        k.g(viewGroup, "parent");
        return new ZoneViewHolder(viewGroup);
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setEnabled(boolean z) {
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setHighlighted(boolean z) {
    }
}
