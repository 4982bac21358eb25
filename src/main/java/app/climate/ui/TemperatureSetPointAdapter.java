/*
 * Binds a temperature set point cell from a TemperatureSetPointViewType item. The set point's id
 * picks a DsTemperatureLevel whose icon and title fill the mode views, and its value fills the
 * temperature text. A tap on the card passes the item's set point to the adapter's clickListener
 * through TemperatureSetPointClickListener, which reaches the adapter through the holder. The
 * holder inflates cell_temperature_setpoint and caches child views by id.
 */
package app.climate.ui;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.home.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.application.DsSetPoint;
import ch.galterel.androidenduser.model.ds.enums.DsTemperatureLevel;
import ch.galterel.androidenduser.model.ui.TemperatureSetPointViewType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter delegate that creates and binds the temperature set point cell of a scenario list.
 *
 * You can display multiple items from different objects as long as there are delegates for those
 * objects. This is useful to display items based on different models in a single list.
 */
public final class TemperatureSetPointAdapter implements ItemAdapterDelegate {

    /**
     * Invoked with the set point of a tapped cell.
     */
    public final Function1<DsSetPoint, Unit> clickListener;

    public TemperatureSetPointAdapter(
            Function1<? super DsSetPoint, Unit> clickListener
    ) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The cast narrows the wildcard type so the click listener can call invoke with a
        // DsSetPoint.
        this.clickListener = (Function1<DsSetPoint, Unit>) clickListener;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Both casts assume this delegate only receives its own holders and
        // TemperatureSetPointViewType items; any other type throws ClassCastException.
        final TemperatureSetPointViewHolder viewHolder = (TemperatureSetPointViewHolder) holder;
        TemperatureSetPointViewType temperatureSetPoint = (TemperatureSetPointViewType) item;

        Intrinsics.checkNotNullParameter(temperatureSetPoint, "temperatureSetPoint");

        // Null when fromApi finds no level for the id; the icon and title then fall back to empty
        // resources.
        final DsTemperatureLevel scene = DsTemperatureLevel.Companion.fromApi(
                temperatureSetPoint.getSetPoint().getId());

        // Mode Icon
        final AppCompatImageView modeIcon = (AppCompatImageView) viewHolder.findCachedView(R.id.modeIcon);
        final Integer image = scene != null ? scene.image() : null;
        modeIcon.setImageResource(image != null ? image : R.drawable.ic_empty_icon);

        // Mode Text
        final AppCompatTextView modeText = (AppCompatTextView) viewHolder.findCachedView(R.id.modeText);
        final Integer title = scene != null ? scene.title() : null;
        // The int overload of setText treats the value as a string resource id, so both branches
        // resolve a resource.
        modeText.setText(title != null ? title : R.string.empty);

        // Temperature value
        final AppCompatTextView temperatureValue = (AppCompatTextView) viewHolder.findCachedView(R.id.temperatureValue);
        Intrinsics.checkNotNullExpressionValue(temperatureValue, "temperatureValue");
        // formatDecimalsDefault receives the set point value with 0 and 1 as its other arguments,
        // and its result fills the temperature_value format string.
        temperatureValue.setText(viewHolder.itemView.getContext().getString(
                R.string.temperature_value,
                CommonUtils.formatDecimalsDefault(temperatureSetPoint.getSetPoint().getValue(), 0, 1)
        ));

        // On Click Listener
        final MaterialCardView touchLayout = (MaterialCardView) viewHolder.findCachedView(R.id.touchLayout);
        // A fresh listener per bind captures this item, so a recycled card never reports the
        // previous item's set point.
        touchLayout.setOnClickListener(
                new TemperatureSetPointClickListener(
                        viewHolder, temperatureSetPoint
                )
        );
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        return new TemperatureSetPointViewHolder(parent);
    }

    /**
     * Does nothing; the enabled state is not used by this delegate.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * Does nothing; unlike the climate cell, this cell has no edit mode.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
    }

    /**
     * Holds one inflated cell_temperature_setpoint view and looks up its child views lazily.
     */
    public final class TemperatureSetPointViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, read by the cell's click listener
        public final TemperatureSetPointAdapter adapter = TemperatureSetPointAdapter.this;

        public HashMap viewCache;

        public TemperatureSetPointViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.cell_temperature_setpoint,
                    parent,
                    false
            ));

            Intrinsics.checkNotNullParameter(parent, "parent");
        }

        /**
         * Calls findViewById only on the first request for an id; a cached null counts as a miss,
         * so a missing id is searched again on each call.
         */
        public View findCachedView(int i) {
            if (viewCache == null)
                viewCache = new HashMap();
            View view = (View) viewCache.get(i);
            if (view == null) {
                View view2 = itemView;
                if (view2 == null) return null;
                view = view2.findViewById(i);
                viewCache.put(i, view);
            }
            return view;
        }
    }
}
