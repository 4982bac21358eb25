/*
 * Binds a climate cell in a RecyclerView list from a ScenarioType.ClimateScenario item. The zone
 * status supplies the last temperature scene icon, the temperature text and the optional humidity
 * and CO2 row. The edit mode flag is set through setHighlighted and read on each bind. It decides
 * whether the edit icon shows, whether the cell is enabled and whether the climate circle is
 * pushed down. ClimateViewHolder inflates the cell layout and caches child views by id, and the
 * listeners attached while binding reach back through the holder's adapter field to call
 * clickListener or editScenario.
 */
package app.climate.ui;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.home.CommonUtils;
import app.scenario.adapter.BaseScenarioDelegate.ScenarioClickHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationTemperatureScene;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter delegate that creates and binds the climate cell of a scenario list.
 *
 * You can display multiple items from different objects as long as there are delegates for those
 * objects. This is useful to display items based on different models in a single list.
 */
public final class ClimateAdapter implements ItemAdapterDelegate {

    /**
     * Receives long presses on the cell through ClimateLongClickListener, which calls its
     * onDeactivate.
     */
    public final ScenarioClickHandler clickListener;
    /**
     * Called by ClimateEditClickListener when the edit icon is tapped, with a null scenario and
     * the cell's adapter position.
     */
    public final Function2<DsApplicationScenario, Integer, Unit> editScenario;
    /**
     * Shared by every cell this adapter binds; a change only shows on cells bound after
     * setHighlighted sets it.
     */
    public boolean editMode;

    public ClimateAdapter(
            ScenarioClickHandler clickListener,
            Function2<? super DsApplicationScenario, ? super Integer, Unit> editScenario
    ) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(editScenario, "editScenario");
        this.clickListener = clickListener;
        // The cast narrows the wildcard type so listeners can call invoke with a scenario and an
        // Integer position.
        this.editScenario = (Function2<DsApplicationScenario, Integer, Unit>) editScenario;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Both casts assume the list pairs this delegate only with its own holders and
        // ClimateScenario items; any other type throws ClassCastException.
        final ClimateViewHolder viewHolder = (ClimateViewHolder) holder;
        ScenarioType.ClimateScenario temperatureSetPoint = (ScenarioType.ClimateScenario) item;

        Intrinsics.checkNotNullParameter(temperatureSetPoint, "climateType");

        // Show edit icon only for zones with temperature control while in edit mode
        boolean isClimateEdit = (temperatureSetPoint.hasTemperatureControl()) && editMode;

        final AppCompatImageView editIcon = (AppCompatImageView) viewHolder.findCachedView(R.id.editIcon);
        Intrinsics.checkNotNullExpressionValue(editIcon, "editIcon");
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so hiding it does not
        // move the views around it.
        editIcon.setVisibility(isClimateEdit ? View.VISIBLE : View.INVISIBLE);

        final MaterialCardView cellLayout = (MaterialCardView) viewHolder.findCachedView(R.id.cellTouchLayout);
        Intrinsics.checkNotNullExpressionValue(cellLayout, "cellTouchLayout");
        // A disabled card does not react to taps while in edit mode; the edit icon gets its own
        // click listener below.
        cellLayout.setEnabled(!editMode);

        // Shift the climate circle down by padding_inner while the edit icon is shown
        final AppCompatImageView outerCircle = (AppCompatImageView) viewHolder.findCachedView(R.id.climateCircleOuter);
        Intrinsics.checkNotNullExpressionValue(outerCircle, "climateCircleOuter");
        // Only ConstraintLayout params are adjusted here; with any other params type the circle
        // keeps its current margin.
        ConstraintLayout.LayoutParams params = outerCircle.getLayoutParams() instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) outerCircle.getLayoutParams() : null;
        if (params != null) {
            // Example: in edit mode with temperature control the margin becomes the pixel size of
            // padding_inner. In every other case it is set to 0, which also undoes the shift on a
            // recycled cell.
            params.topMargin = isClimateEdit ?
                    viewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.padding_inner) :
                    0;
            final AppCompatImageView climateCircleOuter = (AppCompatImageView) viewHolder.findCachedView(R.id.climateCircleOuter);
            Intrinsics.checkNotNullExpressionValue(climateCircleOuter, "climateCircleOuter");
            // Reassigning the params makes the view apply the changed margin; changing the object
            // alone does not request a new layout.
            climateCircleOuter.setLayoutParams(params);
        }

        // Icon of the last temperature scene
        final AppCompatImageView temperatureSceneIcon = (AppCompatImageView) viewHolder.findCachedView(R.id.temperatureSceneIcon);
        // Stays null unless both the zone status and its last temperature scene exist; in that
        // case it holds the scene's image resource.
        Integer scene = null;
        DsZoneStatus zoneStatus = temperatureSetPoint.getZoneStatus();
        if (zoneStatus != null) {
            DsApplicationTemperatureScene tempscene = zoneStatus.lastTemperatureScene();
            if (tempscene != null) {
                scene = tempscene.image();
            }
        }
        // The empty icon replaces any image left from a previous item when no scene is known.
        temperatureSceneIcon.setImageResource(scene != null ? scene : R.drawable.ic_empty_icon);

        Double temperature;
        Double humidity;
        Double co2;

        // Each reading is null when the zone status is missing, so a missing status clears the
        // temperature and hides the info row.
        DsZoneStatus temperatureZoneStatus = temperatureSetPoint.getZoneStatus();
        temperature  = ((temperatureZoneStatus != null) ? temperatureZoneStatus.getTemperature() : null);

        DsZoneStatus humdityZoneStatus = temperatureSetPoint.getZoneStatus();
        humidity  = ((humdityZoneStatus != null) ? humdityZoneStatus.getHumidity() : null);

        DsZoneStatus co2ZoneStatus = temperatureSetPoint.getZoneStatus();
        co2  = ((co2ZoneStatus != null) ? co2ZoneStatus.getCarbonDioxide() : null);

        // One decimal is requested. If formatDecimals yields "21.5", the text reads "21.5°".
        if (temperature != null) {
            final AppCompatTextView temperatureText = (AppCompatTextView) viewHolder.findCachedView(R.id.temperatureText);
            Intrinsics.checkNotNullExpressionValue(temperatureText, "temperatureText");
            final StringBuilder builder = new StringBuilder();
            temperatureText.setText(
                    builder.append(CommonUtils.formatDecimals(temperature, 1)).append('°').toString()
            );
        } else {
            final AppCompatTextView temperatureText = (AppCompatTextView) viewHolder.findCachedView(R.id.temperatureText);
            Intrinsics.checkNotNullExpressionValue(temperatureText, "temperatureText");
            // Cleared, not skipped, because a recycled holder would otherwise keep showing the
            // previous item's temperature.
            temperatureText.setText("");
        }

        // The row is hidden only when both readings are missing. With one present the row shows
        // and only the missing value is hidden, so humidity with no CO2 shows just the humidity
        // text.
        if (humidity == null && co2 == null) {
            final LinearLayout climateInfoRow = (LinearLayout) viewHolder.findCachedView(R.id.climateInfoRow);
            Intrinsics.checkNotNullExpressionValue(climateInfoRow, "climateInfoRow");
            climateInfoRow.setVisibility(View.GONE);
        } else {
            final LinearLayout climateInfoRow = (LinearLayout) viewHolder.findCachedView(R.id.climateInfoRow);
            Intrinsics.checkNotNullExpressionValue(climateInfoRow, "climateInfoRow");
            climateInfoRow.setVisibility(View.VISIBLE);
            if (humidity != null) {
                final AppCompatTextView humidityValue = (AppCompatTextView) viewHolder.findCachedView(R.id.humidityValue);
                Intrinsics.checkNotNullExpressionValue(humidityValue, "humidityValue");
                humidityValue.setVisibility(View.VISIBLE);
                final AppCompatTextView humidityValue2 = (AppCompatTextView) viewHolder.findCachedView(R.id.humidityValue);
                Intrinsics.checkNotNullExpressionValue(humidityValue2, "humidityValue");
                final StringBuilder builder = new StringBuilder();
                // Zero decimals plus a percent sign. If formatDecimals yields "45", the text reads
                // "45%".
                humidityValue2.setText(
                        builder.append(CommonUtils.formatDecimals(humidity, 0)).append('%').toString()
                );
            } else {
                final TextView humidityValue = (AppCompatTextView) viewHolder.findCachedView(R.id.humidityValue);
                Intrinsics.checkNotNullExpressionValue(humidityValue, "humidityValue");
                humidityValue.setVisibility(View.GONE);
            }

            if (co2 != null) {
                final TextView co2Value = (AppCompatTextView) viewHolder.findCachedView(R.id.co2Value);
                Intrinsics.checkNotNullExpressionValue(co2Value, "co2Value");
                co2Value.setVisibility(View.VISIBLE);
                final TextView co2Value2 = (AppCompatTextView) viewHolder.findCachedView(R.id.co2Value);
                Intrinsics.checkNotNullExpressionValue(co2Value2, "co2Value");
                // Unlike humidity, the CO2 text gets no unit suffix; zero decimals are requested.
                co2Value2.setText(CommonUtils.formatDecimals(co2, 0));
            } else {
                final TextView co2Value = (AppCompatTextView) viewHolder.findCachedView(R.id.co2Value);
                Intrinsics.checkNotNullExpressionValue(co2Value, "co2Value");
                co2Value.setVisibility(View.GONE);
            }
        }
        // New listeners are made on each bind so they capture this item; positions are read from
        // the holder at click time, not now.
        cellLayout.setOnLongClickListener(
                new ClimateLongClickListener(viewHolder, temperatureSetPoint));
        editIcon.setOnClickListener(
                new ClimateEditClickListener(viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The holder inflates its own layout without attaching it to parent; RecyclerView attaches
        // it later.
        return new ClimateViewHolder(parent);
    }

    /**
     * Does nothing; the enabled state is not used by this delegate.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Only stores the flag; cells already on screen keep their look until they are bound
        // again.
        editMode = highlighted;
    }

    /**
     * Holds one inflated cell_climate view and looks up its child views lazily.
     */
    public final class ClimateViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, read by the cell's click listeners
        public final ClimateAdapter adapter = ClimateAdapter.this;

        /**
         * Raw map from view id to found view, created on the first lookup.
         */
        public HashMap viewCache;

        public ClimateViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.cell_climate,
                    parent,
                    false
            ));
            Intrinsics.checkNotNullParameter(parent, "parent");
        }

        /**
         * Calls findViewById only on the first request for an id and caches the result. A null
         * result is cached too, and because null counts as a miss, a missing id is searched again
         * on each call.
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
