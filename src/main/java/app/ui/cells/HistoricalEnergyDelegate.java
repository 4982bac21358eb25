/*
 * Supplies a RecyclerView card that shows a historical energy chart and its date range for a
 * HistoricalEnergyConsumptionViewType item. bindViewHolder fills the title, date range and chart,
 * and toggles a no-data text. It also attaches a DetailedEnergyClickListener, which runs the
 * constructor's callback through the holder's delegate reference. Child views come from a
 * per-holder id cache, and highlight and enable requests do nothing.
 */
package app.ui.cells;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.energyConsumption.HistoricalEnergyConsumptionView;
import ch.galterel.androidenduser.model.ui.HistoricalEnergyConsumptionViewType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricalEnergyDelegate implements ItemAdapterDelegate {
    /**
     * Run when the card is tapped; the constructor requires it to be non-null.
     */
    public final Function0<Unit> clickListener;

    public final class HistoricalEnergyHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;
        /**
         * Read by DetailedEnergyClickListener to reach clickListener.
         */
        public final HistoricalEnergyDelegate delegate = HistoricalEnergyDelegate.this;

        public HistoricalEnergyHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_historical_energy_consumption, viewGroup, false));
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
        }

        /**
         * Unlike the cockpit and detailed holders, this lookup returns null without caching when
         * itemView is null. Otherwise a miss calls findViewById and caches the result.
         */
        public View findView(int i) {
            View view;
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            HashMap hashMap = this.viewCache;
            if (hashMap == null || (view = (View) hashMap.get(Integer.valueOf(i))) == null) {
                View itemView = this.itemView;
                if (itemView == null) {
                    return null;
                }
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
    }

    public HistoricalEnergyDelegate(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "clickListener");
        this.clickListener = function0;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Wrong holder or item types make the conditional casts yield null, so the bind is
        // skipped.
        HistoricalEnergyHolder historicalEnergyHolder = (HistoricalEnergyHolder) (!(viewHolder instanceof HistoricalEnergyHolder) ? null : viewHolder);
        if (historicalEnergyHolder != null) {
            HistoricalEnergyConsumptionViewType historicalEnergyConsumptionViewType = (HistoricalEnergyConsumptionViewType) (!(listItem instanceof HistoricalEnergyConsumptionViewType) ? null : listItem);
            if (historicalEnergyConsumptionViewType != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) historicalEnergyHolder.findView(R.id.title);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "title");
                // The title is the fixed unit text kWh, not a resource string.
                appCompatTextView.setText("kWh");
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) historicalEnergyHolder.findView(R.id.dateRange);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "dateRange");
                appCompatTextView2.setText(historicalEnergyConsumptionViewType.getFormattedDateRange());
                ((HistoricalEnergyConsumptionView) historicalEnergyHolder.findView(R.id.historicalEnergyChart)).setData(historicalEnergyConsumptionViewType.getData());
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) historicalEnergyHolder.findView(R.id.noDataText);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "noDataText");
                appCompatTextView3.setVisibility(historicalEnergyConsumptionViewType.getData().isEmpty() ? 0 : 8);
                ((MaterialCardView) historicalEnergyHolder.findView(R.id.touchLayout)).setOnClickListener(new DetailedEnergyClickListener(historicalEnergyHolder));
            }
        }
    }

    @Override
    public void setHighlighted(boolean z) {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates a fresh cell_historical_energy_consumption card for each call.
        return new HistoricalEnergyHolder(viewGroup);
    }

    @Override
    public void setEnabled(boolean z) {
    }
}
