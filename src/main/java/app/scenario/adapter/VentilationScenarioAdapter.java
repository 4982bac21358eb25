/*
 * Binds ventilation, recirculation and ventilation unit tiles in a RecyclerView list.
 * bindViewHolder picks a branch by item type: VentilationScenario items read the first ventilation
 * or recirculation status of their zone, and VentilationUnitScenario items read their apartment's
 * unit status. Both kinds show the level's short title on a background chosen by application type.
 * The locked flag, set through setHighlighted, disables the tile's touch layout at bind time. Each
 * branch installs its own long-click listener, which reaches the shared click handler through the
 * holder's adapter field.
 */
package app.scenario.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVentilationMode;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentVentilationUnitStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import com.google.android.material.card.MaterialCardView;

import io.realm.RealmList;

import java.util.HashMap;

public final class VentilationScenarioAdapter implements ItemAdapterDelegate {

    /**
     * Shared by every holder of this adapter; the long-click listeners call onDeactivate on it.
     */
    public final BaseScenarioDelegate.ScenarioClickHandler clickListener;
    /**
     * Read only in bindViewHolder, so changing it affects each tile only when that tile is bound
     * again.
     */
    public boolean locked;

    public VentilationScenarioAdapter(BaseScenarioDelegate.ScenarioClickHandler clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new VentilationScenarioViewHolder(parent);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setHighlighted(boolean highlight) {
        locked = highlight;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // Default background; only the RECIRCULATION branch replaces it.
        int levelBackground = R.drawable.ic_ventilation_tile_bg;
        // Items of neither scenario type leave the holder exactly as it was.
        if (item instanceof ScenarioType.VentilationScenario) {
            VentilationScenarioViewHolder ventScenVH = (VentilationScenarioViewHolder) holder;
            ScenarioType.VentilationScenario ventilationType = (ScenarioType.VentilationScenario) item;

            FrameLayout cellTouchLayout = (MaterialCardView) ventScenVH.getCachedViewById(R.id.cellTouchLayout);
            cellTouchLayout.setEnabled(!ventScenVH.adapter.locked);

            // Re-apply the outer circle's constraint layout params
            ImageView circleOuter = (AppCompatImageView) ventScenVH.getCachedViewById(R.id.ventilationCircleOuter);
            // setLayoutParams requests a new layout pass, so writing the params back makes the
            // circle measure again with them. Params of any other type are not applied.
            ViewGroup.LayoutParams layoutParams = circleOuter.getLayoutParams();
            ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintParams != null) {
                ImageView circleOuterView =
                        (AppCompatImageView) ventScenVH.getCachedViewById(R.id.ventilationCircleOuter);
                circleOuterView.setLayoutParams(constraintParams);
            }

            // Each lookup is null-safe: a missing zone status, a null list or an empty list all
            // end in a null status. Because firstOrNull is used, only the first entry of each list
            // counts.
            DsZoneStatus zoneStatus = ventilationType.getZoneStatus();
            RealmList<DsApplicationStatusVentilation> ventilationList =
                    zoneStatus == null ? null : zoneStatus.getApplicationStatusVentilation();
            DsApplicationStatusVentilation statusVentilation =
                    ventilationList == null ? null : kotlin.collections.CollectionsKt.firstOrNull(ventilationList);
            DsZoneStatus zoneStatus2 = ventilationType.getZoneStatus();
            RealmList<DsApplicationStatusRecirculation> recirculationList =
                    zoneStatus2 == null ? null : zoneStatus2.getApplicationStatusRecirculation();
            DsApplicationStatusRecirculation statusRecirculation = recirculationList == null
                    ? null : kotlin.collections.CollectionsKt.firstOrNull(recirculationList);
            // Example: a RECIRCULATION item whose recirculation list is empty gets a null level,
            // so its text is cleared while the recirculation background is still set. Application
            // types other than these two leave the level text and background unchanged.
            if (ventilationType.getApplicationType() == DsApplicationType.VENTILATION) {
                TextView levelText = (AppCompatTextView) ventScenVH.getCachedViewById(R.id.levelText);
                DsApplicationStatusVentilationMode level =
                        statusVentilation == null ? null : statusVentilation.getLevel();
                // TextView shows null text as empty, so a missing level clears the label instead
                // of keeping a previous tile's value.
                levelText.setText(level == null ? null : level.shortTitle());
                ((AppCompatTextView) ventScenVH.getCachedViewById(R.id.levelText))
                        .setBackgroundResource(levelBackground);
            } else if (ventilationType.getApplicationType() == DsApplicationType.RECIRCULATION) {
                TextView levelText = (AppCompatTextView) ventScenVH.getCachedViewById(R.id.levelText);
                DsApplicationStatusVentilationMode level =
                        statusRecirculation == null ? null : statusRecirculation.getLevel();
                levelText.setText(level == null ? null : level.shortTitle());
                levelBackground = R.drawable.ic_recirculation_tile_bg;
                ((AppCompatTextView) ventScenVH.getCachedViewById(R.id.levelText))
                        .setBackgroundResource(levelBackground);
            }


            // The listener holds this holder and item, so a long press reports the tile as bound
            // here. It replaces any listener left from a previous bind.
            cellTouchLayout.setOnLongClickListener(new VentilationLongClickListener(ventScenVH, ventilationType));

        } else if (item instanceof ScenarioType.VentilationUnitScenario) {
            VentilationScenarioViewHolder ventScenVH = (VentilationScenarioViewHolder) holder;
            ScenarioType.VentilationUnitScenario ventilationType = (ScenarioType.VentilationUnitScenario) item;

            FrameLayout cellTouchLayout = (MaterialCardView) ventScenVH.getCachedViewById(R.id.cellTouchLayout);
            cellTouchLayout.setEnabled(!ventScenVH.adapter.locked);

            // Re-apply the outer circle's constraint layout params
            ImageView circleOuter = (AppCompatImageView) ventScenVH.getCachedViewById(R.id.ventilationCircleOuter);
            ViewGroup.LayoutParams layoutParams = circleOuter.getLayoutParams();
            ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) layoutParams : null;
            if (constraintParams != null) {
                ImageView circleOuterView =
                        (AppCompatImageView) ventScenVH.getCachedViewById(R.id.ventilationCircleOuter);
                circleOuterView.setLayoutParams(constraintParams);
            }

            // Unit tiles read a single apartment-level status instead of zone lists; a null
            // apartment status gives a null level and an empty label.
            DsApartmentStatus apartmentStatus = ventilationType.getApartmentStatus();
            DsApartmentVentilationUnitStatus ventilationUnitStatus =
                    apartmentStatus == null ? null : apartmentStatus.getApartmentVentilationUnitStatus();
            // Only VENTILATION_UNIT items get their level and the fixed ventilation background
            // here.
            if (ventilationType.getApplicationType() == DsApplicationType.VENTILATION_UNIT) {
                TextView levelText = (AppCompatTextView) ventScenVH.getCachedViewById(R.id.levelText);
                DsApplicationStatusVentilationMode level =
                        ventilationUnitStatus == null ? null : ventilationUnitStatus.getLevel();
                levelText.setText(level == null ? null : level.shortTitle());
                ((AppCompatTextView) ventScenVH.getCachedViewById(R.id.levelText))
                        .setBackgroundResource(R.drawable.ic_ventilation_tile_bg);
            }


            // Unit tiles use a listener that passes the apartment status, not the zone status, to
            // onDeactivate.
            cellTouchLayout.setOnLongClickListener(new VentilationUnitLongClickListener(ventScenVH, ventilationType));

        }
    }

    /** ventilation scenario viewholder */
    public final class VentilationScenarioViewHolder extends RecyclerView.ViewHolder {

        // The adapter that created this holder
        public final VentilationScenarioAdapter adapter = VentilationScenarioAdapter.this;

        /**
         * Maps a view id to the view found for it. It is created on first lookup and kept for the
         * holder's lifetime, so rebinding a recycled tile skips findViewById.
         */
        public HashMap viewCache;

        // Looks up a view of the cell by id, caching the result
        public View getCachedViewById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            // Null entries, from ids not in the layout, count as misses and are searched again
            // each time.
            if (view == null) {
                View root = itemView;
                if (root == null) {
                    return null;
                }
                view = root.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        /**
         * Every holder inflates the same cell_ventilation layout; the bind branches only change
         * its content.
         */
        public VentilationScenarioViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_ventilation, parent, false));
        }
    }
}
