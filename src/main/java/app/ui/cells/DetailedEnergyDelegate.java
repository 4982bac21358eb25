/*
 * Supplies a RecyclerView row that shows one energy reading as a label and a rounded value.
 * Apartment items get a fixed produced or consumed total label, while other energy items show
 * their circuit name. Both paths round the metering value to a whole number. Both also color it
 * with the consumption color when the value is flagged as consumption. Child views are found
 * through a per-holder id cache, and the row takes no click, highlight or enable handling.
 */
package app.ui.cells;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import kotlin.math.MathKt;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ui.EnergyViewType;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedEnergyDelegate implements ItemAdapterDelegate {

    /**
     * Holder whose viewCache memoizes child lookups by id; unlike the other holders it keeps no
     * link to its delegate.
     */
    public final class DetailedEnergyHolder extends RecyclerView.ViewHolder {
        public HashMap viewCache;

        public DetailedEnergyHolder(ViewGroup viewGroup) {
            // Inflates with a LayoutInflater from the parent's context without attaching to the
            // parent, so RecyclerView can add the row itself.
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_detailed_energy_item, viewGroup, false));
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
        }

        /**
         * Cached id lookup: a miss searches the item view and stores the result, null included, so
         * a missing id is searched again on every call.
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

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Long l;
        int i;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Apartment items take this branch and return. Every other item falls through to the
        // generic circuit branch below.
        if (listItem instanceof EnergyViewType.Apartment) {
            DetailedEnergyHolder detailedEnergyHolder = (DetailedEnergyHolder) (!(viewHolder instanceof DetailedEnergyHolder) ? null : viewHolder);
            if (detailedEnergyHolder != null) {
                EnergyViewType.Apartment apartment = (EnergyViewType.Apartment) listItem;
                Intrinsics.checkNotNullParameter(apartment, "apartmentEnergyViewType");
                // Production totals and consumption totals use different string resources for the
                // label.
                if (apartment.isProductionValue()) {
                    i = R.string.produced_energy_total_label;
                } else {
                    i = R.string.consumed_energy_total_label;
                }
                AppCompatTextView appCompatTextView = (AppCompatTextView) detailedEnergyHolder.findView(R.id.circuitName);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "circuitName");
                View view = detailedEnergyHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                appCompatTextView.setText(view.getContext().getString(i));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) detailedEnergyHolder.findView(R.id.circuitValue);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "circuitValue");
                Double value = apartment.getDsMeteringValue().getValue();
                // The metering value is shown as the whole number that MathKt.roundToLong
                // returns.
                appCompatTextView2.setText(String.valueOf(value != null ? Long.valueOf(MathKt.roundToLong(value.doubleValue())) : null));
                // The consumption color is applied only for apartment consumption values; for
                // other values this bind does not touch the text color.
                if (apartment.getDsMeteringValue().isApartmentEnergyConsumptionValue()) {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) detailedEnergyHolder.findView(R.id.circuitValue);
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) detailedEnergyHolder.findView(R.id.circuitValue);
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "circuitValue");
                    appCompatTextView3.setTextColor(ContextCompat.getColor(appCompatTextView4.getContext(), R.color.energy_consumption));
                    return;
                }
                return;
            }
            return;
        }
        DetailedEnergyHolder detailedEnergyHolder2 = (DetailedEnergyHolder) (!(viewHolder instanceof DetailedEnergyHolder) ? null : viewHolder);
        if (detailedEnergyHolder2 != null) {
            // Items reaching here must be EnergyViewType, or this cast throws ClassCastException.
            // A holder of the wrong type has already been skipped by the null check above.
            EnergyViewType energyViewType = (EnergyViewType) listItem;
            Intrinsics.checkNotNullParameter(energyViewType, "energyViewType");
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) detailedEnergyHolder2.findView(R.id.circuitName);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "circuitName");
            appCompatTextView5.setText(energyViewType.getCircuitName());
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) detailedEnergyHolder2.findView(R.id.circuitValue);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "circuitValue");
            // Rounding example: 12.5 becomes 13 and 12.4 becomes 12, and NaN makes roundToLong
            // throw IllegalArgumentException. A null value leaves l null, and String.valueOf then
            // writes the text "null".
            Double value2 = energyViewType.getDsMeteringValue().getValue();
            if (value2 != null) {
                l = Long.valueOf(MathKt.roundToLong(value2.doubleValue()));
            } else {
                l = null;
            }
            appCompatTextView6.setText(String.valueOf(l));
            // This branch checks isCircuitEnergyConsumptionValue, not the apartment variant used
            // in the branch above.
            if (energyViewType.getDsMeteringValue().isCircuitEnergyConsumptionValue()) {
                AppCompatTextView appCompatTextView7 = (AppCompatTextView) detailedEnergyHolder2.findView(R.id.circuitValue);
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) detailedEnergyHolder2.findView(R.id.circuitValue);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView8, "circuitValue");
                appCompatTextView7.setTextColor(ContextCompat.getColor(appCompatTextView8.getContext(), R.color.energy_consumption));
            }
        }
    }

    @Override
    public void setHighlighted(boolean z) {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates a new cell_detailed_energy_item row for each call.
        return new DetailedEnergyHolder(viewGroup);
    }

    @Override
    public void setEnabled(boolean z) {
    }
}
