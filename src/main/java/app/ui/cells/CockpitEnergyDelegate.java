/*
 * Supplies a RecyclerView cell that shows current energy consumption and production for a
 * CurrentPowerViewType list item. The adapter calls createViewHolder to inflate the cell and
 * bindViewHolder to fill it. The holder looks up child views through a per-holder id cache and
 * keeps a reference to its delegate. Taps on the card reach the constructor's callback through
 * CockpitEnergyClickListener, which reads the callback back from the holder. Highlight and enable
 * requests have no effect on this cell.
 */
package app.ui.cells;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsMeteringValue;
import ch.galterel.androidenduser.model.ui.CurrentPowerViewType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CockpitEnergyDelegate implements ItemAdapterDelegate {
    /**
     * Run when the card is tapped; the constructor requires it to be non-null.
     */
    public final Function0<Unit> clickListener;

    /**
     * Inner, non-static holder, so each instance is tied to the delegate that created it.
     */
    public final class CockpitEnergyHolder extends RecyclerView.ViewHolder {
        /**
         * Maps a view id to the view found for it. It is created on first lookup so that repeated
         * binds skip findViewById.
         */
        public HashMap viewCache;
        /**
         * Lets CockpitEnergyClickListener reach clickListener from the holder alone.
         */
        public final CockpitEnergyDelegate delegate = CockpitEnergyDelegate.this;

        public CockpitEnergyHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_cockpit_energy, viewGroup, false));
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
        }

        /**
         * Returns the child with the given id and searches the item view only on a cache miss. A
         * null result is cached too, but it still counts as a miss on the next call, so the search
         * repeats.
         */
        public View findView(int i) {
            View view;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            HashMap hashMap = this.viewCache;
            if (hashMap == null || (view = (View) hashMap.get(Integer.valueOf(i))) == null) {
                View itemView = getItemView();
                View findViewById = itemView.findViewById(i);
                HashMap hashMap2 = this.viewCache;
                if (hashMap2 != null) {
                    hashMap2.put(Integer.valueOf(i), findViewById);
                    return findViewById;
                }
                return findViewById;
            }
            return view;
        }

        public View getItemView() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            return view;
        }
    }

    public CockpitEnergyDelegate(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "clickListener");
        this.clickListener = function0;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Holders or items of another type make these conditional casts yield null, and then
        // nothing is bound.
        CockpitEnergyHolder cockpitEnergyHolder = (CockpitEnergyHolder) (!(viewHolder instanceof CockpitEnergyHolder) ? null : viewHolder);
        if (cockpitEnergyHolder != null) {
            CurrentPowerViewType currentPowerViewType = (CurrentPowerViewType) (!(listItem instanceof CurrentPowerViewType) ? null : listItem);
            Double d = null;
            if (currentPowerViewType != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) cockpitEnergyHolder.findView(R.id.noDataText);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "noDataText");
                // i starts as View.VISIBLE (0) and switches to View.GONE (8) when production data
                // is absent.
                int i = 0;
                // The no-data text is shown only while the consumption value is null.
                appCompatTextView.setVisibility(currentPowerViewType.getConsumptionMeteringValue().getValue() == null ? 0 : 8);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) cockpitEnergyHolder.findView(R.id.energyConsumptionValue);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "energyConsumptionValue");
                appCompatTextView2.setText(currentPowerViewType.getFormattedConsumptionValue());
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) cockpitEnergyHolder.findView(R.id.energyProductionValue);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "energyProductionValue");
                DsMeteringValue productionMeteringValue = currentPowerViewType.getProductionMeteringValue();
                // The production value and its icon are shown only when a production metering
                // object exists and holds a number. A missing metering object counts as no data.
                appCompatTextView3.setVisibility((productionMeteringValue != null ? productionMeteringValue.getValue() : null) != null ? 0 : 8);
                AppCompatImageView appCompatImageView = (AppCompatImageView) cockpitEnergyHolder.findView(R.id.productionIcon);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "productionIcon");
                DsMeteringValue productionMeteringValue2 = currentPowerViewType.getProductionMeteringValue();
                if ((productionMeteringValue2 != null ? productionMeteringValue2.getValue() : null) == null) {
                    i = 8;
                }
                appCompatImageView.setVisibility(i);
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) cockpitEnergyHolder.findView(R.id.energyProductionValue);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "energyProductionValue");
                appCompatTextView4.setText(currentPowerViewType.getFormattedProductionValue());
            }
            // The consumption value is read again to decide whether the card becomes tappable.
            if (currentPowerViewType != null) {
                DsMeteringValue consumptionMeteringValue = currentPowerViewType.getConsumptionMeteringValue();
                if (consumptionMeteringValue != null) {
                    d = consumptionMeteringValue.getValue();
                }
            }
            // The click listener is attached only when consumption data exists. With a null value,
            // this bind gives the card no listener.
            if (d != null) {
                ((MaterialCardView) cockpitEnergyHolder.findView(R.id.touchLayout)).setOnClickListener(new CockpitEnergyClickListener(cockpitEnergyHolder));
            }
        }
    }

    @Override
    public void setHighlighted(boolean z) {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each call inflates a fresh cell_cockpit_energy layout into a new holder without
        // attaching it to the parent.
        return new CockpitEnergyHolder(viewGroup);
    }

    @Override
    public void setEnabled(boolean z) {
    }
}
