/*
 * Binds SwitchType list items into a card cell that shows a sub-module's name and icon, styles it
 * by whether the item is selected, and reports taps on the card. createViewHolder inflates the
 * cell into a SwitchViewHolder, and bindViewHolder fills it in. For the icon it asks
 * SwitchIconResolver for a drawable and falls back to an empty icon when that returns null. Each
 * bind attaches a new SwitchClickListener, which reaches back through the holder's adapter field
 * to invoke the callback given to the constructor. The enabled and highlighted hooks of the
 * delegate interface do nothing here.
 */
package app.ui.switches;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.home.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.ProxyHelper;

public final class SwitchCellAdapter implements ItemAdapterDelegate {

    /**
     * Receives the sub-module of a tapped cell. SwitchClickListener invokes it; this class never
     * calls it directly.
     */
    public final Function1<DsSubModule, Unit> switchClickListener;

    public SwitchCellAdapter(Function1<? super DsSubModule, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The cast only drops the wildcard. The function only ever receives DsSubModule values, so
        // a function declared over a supertype still accepts them.
        this.switchClickListener = (Function1<DsSubModule, Unit>) clickListener;
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Both casts assume this delegate only gets holders it created and SwitchType items. Any
        // other pairing throws ClassCastException here.
        SwitchViewHolder switchViewHolder = (SwitchViewHolder) viewHolder;
        SwitchType switchType = (SwitchType) listItem;
        Intrinsics.checkNotNullParameter(switchType, "switchType");
        AppCompatTextView appCompatTextView = (AppCompatTextView) switchViewHolder.findCellView(R.id.switchName);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "switchName");
        appCompatTextView.setText(switchType.getSubModule().getName());
        AppCompatImageView appCompatImageView = (AppCompatImageView) switchViewHolder.findCellView(R.id.switchIcon);
        SwitchIconResolver instance = SwitchIconResolver.INSTANCE;
        DsSubModule submodule = switchType.getSubModule();
        boolean selected = switchType.isSelected();
        boolean ignoreGrouping = switchType.getIgnoreGrouping();
        Integer iconResId = instance.resolveIcon(submodule, selected, ignoreGrouping);
        // A null from the resolver means an unsupported application type or input mode, and it
        // shows ic_empty_icon. Because setImageResource runs on every bind, a recycled cell never
        // keeps the previous item's icon.
        appCompatImageView.setImageResource(iconResId != null ? iconResId.intValue() : R.drawable.ic_empty_icon);
        RelativeLayout relativeLayout = (RelativeLayout) switchViewHolder.findCellView(R.id.cardBackground);
        View view = switchViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The background colour comes from a theme attribute: the active surface colour when the
        // item is selected, the neutral one otherwise.
        relativeLayout.setBackgroundColor(CommonUtils.getColorFromAttrDefault(context, switchType.isSelected() ? R.attr.colorSurfaceActive : R.attr.colorSurfaceNeutral, null, false, 6));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) switchViewHolder.findCellView(R.id.switchName);
        View view2 = switchViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        Context context2 = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        // The text colour follows the same selection flag as the background. After this, the touch
        // layout gets a fresh SwitchClickListener that captures this holder and item, so a
        // recycled holder reports the sub-module it now shows.
        appCompatTextView2.setTextColor(CommonUtils.getColorFromAttrDefault(context2, switchType.isSelected() ? R.attr.colorOnSurfaceActive : R.attr.colorOnSurfaceInactive, null, false, 6));
        ((MaterialCardView) switchViewHolder.findCellView(R.id.touchLayout)).setOnClickListener(new SwitchClickListener(switchViewHolder, switchType));
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflation happens in the SwitchViewHolder constructor, so each call yields a new cell
        // with an empty view cache.
        return new SwitchViewHolder(viewGroup);
    }

    /**
     * No-op: this cell does not change for the enabled state.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setEnabled(boolean enabled) {
    }

    /**
     * No-op: this cell does not change for the highlighted state.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setHighlighted(boolean highlighted) {
    }

    public final class SwitchViewHolder extends RecyclerView.ViewHolder {
        /**
         * A lazily created map from view id to child view. Repeated findCellView calls for the
         * same id, such as switchName twice per bind, skip findViewById after the first lookup.
         */
        public HashMap viewCache;

        /**
         * Lets SwitchClickListener reach the adapter's callback when it holds only the holder.
         */
        final SwitchCellAdapter adapter = SwitchCellAdapter.this;

        public SwitchViewHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_switch, viewGroup, false));
        }

        /**
         * Returns the child view with the given id and caches it. A lookup that found nothing is
         * stored as null, but get then returns null again, so that id is searched on every call.
         * Returns null without searching only if itemView is null.
         */
        public View findCellView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(i);
            if (view == null) {
                View view2 = this.itemView;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(i);
                this.viewCache.put(i, view);
            }
            return view;
        }
    }
}
