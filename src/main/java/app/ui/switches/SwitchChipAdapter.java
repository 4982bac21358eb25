/*
 * Binds SwitchChipType items into a chip cell showing a switch's icon, its name with the
 * configured tap count, and a delete icon only when the chip is deletable. The icon comes from
 * SwitchIconResolver with both selection and grouping flags off, and falls back to an empty
 * drawable on null. Taps on the delete icon and on the details area go to DelegatingClickListener
 * instances built with the holder, which exposes this adapter. The two callbacks passed to the
 * constructor are kept as public fields; this class never invokes them.
 */
package app.ui.switches;

import unnamed.DelegatingClickListener;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchChipType;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.ProxyHelper;

public final class SwitchChipAdapter implements ItemAdapterDelegate {

    /**
     * Stored as given; nothing in this class calls it.
     */
    public final Function1<Integer, Unit> clickListener;

    /**
     * Stored as given; nothing in this class calls it.
     */
    public final Function1<Integer, Unit> openSwitchDetails;

    public SwitchChipAdapter(Function1<? super Integer, Unit> clickListener, Function1<? super Integer, Unit> openSwitchDetails) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(openSwitchDetails, "openSwitchDetails");
        this.clickListener = (Function1<Integer, Unit>) clickListener;
        this.openSwitchDetails = (Function1<Integer, Unit>) openSwitchDetails;
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Casts assume this delegate only gets its own ChipViewHolder and SwitchChipType items; a
        // mismatch throws ClassCastException.
        ChipViewHolder chipViewHolder = (ChipViewHolder) viewHolder;
        SwitchChipType switchChipType = (SwitchChipType) listItem;
        Intrinsics.checkNotNullParameter(switchChipType, "switchCellType");
        AppCompatImageView appCompatImageView = (AppCompatImageView) chipViewHolder.findCellView(R.id.switchIcon);
        SwitchIconResolver instance = SwitchIconResolver.INSTANCE;
        DsSubModule submodule = switchChipType.getSwitch();
        // With selected=false and ignoreGrouping=false the chip always gets an inactive icon. A
        // sub-module that represents a group gets the grouped variant, the rest get the plain one.
        Integer iconResId = instance.resolveIcon(submodule, false, false);
        appCompatImageView.setImageResource(iconResId != null ? iconResId.intValue() : R.drawable.ic_empty_icon);
        AppCompatTextView appCompatTextView = (AppCompatTextView) chipViewHolder.findCellView(R.id.switchName);
        // Builds "<name> <taps>x", so a switch named Hall with a configuration of 2 taps shows
        // "Hall 2x".
        appCompatTextView.setText(ProxyHelper.newStringBuilder(appCompatTextView, "switchName").append(switchChipType.getSwitch().getName()).append(' ').append(switchChipType.getSwitchTapConfiguration().getNumberOfTaps()).append('x').toString());
        // The delete listener is only attached to deletable chips. The visibility update below
        // runs on every bind.
        if (switchChipType.isDeletable()) {
            ((AppCompatImageView) chipViewHolder.findCellView(R.id.deleteIcon)).setOnClickListener(new DelegatingClickListener(0, chipViewHolder));
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) chipViewHolder.findCellView(R.id.deleteIcon);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "deleteIcon");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a non-deletable chip keeps the space the
        // icon takes up. After this, the details area gets a listener built with 1 and the holder
        // on every bind.
        appCompatImageView2.setVisibility(switchChipType.isDeletable() ? 0 : 4);
        ((RelativeLayout) chipViewHolder.findCellView(R.id.switchDetails)).setOnClickListener(new DelegatingClickListener(1, chipViewHolder));
    }

    @Override // app.devices.reorder.ItemAdapterDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each call inflates a new chip cell with an empty view cache.
        return new ChipViewHolder(viewGroup);
    }

    /**
     * No-op: the chip does not change for the enabled state.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setEnabled(boolean enabled) {
    }

    /**
     * No-op: the chip does not change for the highlighted state.
     */
    @Override // app.devices.reorder.ItemAdapterDelegate
    public void setHighlighted(boolean highlighted) {
    }

    public final class ChipViewHolder extends RecyclerView.ViewHolder {
        /** The enclosing SwitchChipAdapter, read by the listeners in unnamed/. */
        public final SwitchChipAdapter adapter = SwitchChipAdapter.this;
        /**
         * A lazily created id-to-view map that spares repeated findViewById calls, for example for
         * deleteIcon, which is looked up twice per bind.
         */
        public HashMap viewCache;

        public ChipViewHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_switch_chip_cell, viewGroup, false));
        }

        /**
         * Works like the cell adapter's lookup. It returns and caches the child with the given id,
         * and it searches again for ids whose cached value is null. It returns null only if
         * itemView is null.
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
