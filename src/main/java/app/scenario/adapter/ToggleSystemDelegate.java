/*
 * Fills a RecyclerView toggle cell for a scenario whose two states are judged against apartment
 * status as well as zone status. bindViewHolder asks the ScenarioApplier singleton, for each
 * state, whether it is active in the apartment and whether something is moving, then colors,
 * titles and icons each half. Dashboard shade tiles skip the activity check, so both of their
 * halves stay neutral. setHighlighted only stores a flag in selectable, which later binds read to
 * enable or disable the two touch areas. The two constructor flags choose whether the zone name
 * and the dashboard selection icon appear.
 */
package app.scenario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CommonUtils;
import app.devices.reorder.ListItem;
import app.scenario.ScenarioApplier;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.HashMap;

import unnamed.ToggleSystemScenarioClickListener;
import unnamed.ToggleSystemScenarioLongClickListener;
import app.util.ProxyHelper;

public final class ToggleSystemDelegate extends BaseScenarioDelegate {
    /**
     * When true, each bind puts the scenario's zone name in the room label; otherwise the label
     * gets empty text.
     */
    public final boolean showZoneName;
    /**
     * When true, the selection icon is shown in its selected or deselected form; otherwise it is
     * set to GONE.
     */
    public final boolean showSelectedStatus;
    /**
     * Written only by setHighlighted and read at bind time; while it is true, the bind leaves both
     * tile touch areas disabled.
     */
    public boolean selectable;

    /**
     * Holds one inflated cell plus a per-holder cache of child views looked up by id.
     */
    public final class ToggleSystemViewHolder extends RecyclerView.ViewHolder {
        /** The enclosing ToggleSystemDelegate, read by the listeners in unnamed/. */
        public final ToggleSystemDelegate delegate = ToggleSystemDelegate.this;
        /**
         * Lazily created map from view id to child view, kept across rebinds of this holder.
         */
        public HashMap _$_findViewCache;

        /**
         * Looks an id up in the cache first; otherwise it searches itemView and stores the result.
         * A stored null reads back like a missing key, so an absent id costs a fresh search each
         * time.
         */
        public View _$_findCachedViewById(int i) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
            if (view == null) {
                View view2 = this.itemView;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(i);
                this._$_findViewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }

        public ToggleSystemViewHolder(ViewGroup viewGroup) {
            // Inflates the same toggle cell layout that ToggleAreaDelegate uses.
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_scenario_toggle_system, viewGroup, false));
        }
    }

    @Override // app.scenario.adapter.BaseScenarioDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ToggleSystemViewHolder(viewGroup);
    }

    @Override // app.scenario.adapter.BaseScenarioDelegate
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        // A holder or item of a mismatched type turns into null, so the bind quietly does nothing
        // rather than failing on a cast.
        if (!(viewHolder instanceof ToggleSystemViewHolder)) {
            viewHolder = null;
        }
        ToggleSystemViewHolder toggleSystemViewHolder = (ToggleSystemViewHolder) viewHolder;
        if (toggleSystemViewHolder != null) {
            if (!(listItem instanceof ScenarioType.ToggleSystemScenario)) {
                listItem = null;
            }
            ScenarioType.ToggleSystemScenario toggleSystemScenario = (ScenarioType.ToggleSystemScenario) listItem;
            View view = toggleSystemViewHolder.itemView;
            if (toggleSystemScenario != null) {
                // Stays false for dashboard shade tiles, so their state 1 half is always painted
                // neutral whatever the apartment reports.
                boolean z = false;
                if (!toggleSystemScenario.isDashboardShadeTile()) {
                    // The activity check uses state 1, the apartment status and the zone status,
                    // with null for both remaining arguments.
                    z = ScenarioApplier.INSTANCE.isActiveInApartment(toggleSystemScenario.getScenarioState1(), toggleSystemScenario.getApartmentStatus(), toggleSystemScenario.getZoneStatus(), null, null);
                }
                ScenarioApplier scenarioApplier = ScenarioApplier.INSTANCE;
                // Unlike in the area delegate, the moving check also receives the apartment
                // status; the indicator is VISIBLE (0) while moving and GONE (8) otherwise.
                boolean isMoving = scenarioApplier.isMoving(toggleSystemScenario.getScenarioState1(), toggleSystemScenario.getZoneStatus(), toggleSystemScenario.getApartmentStatus());
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) toggleSystemViewHolder._$_findCachedViewById(R.id.scenarioInProgressIndicator);
                contentLoadingProgressBar.setVisibility(isMoving ? 0 : 8);
                ((ContentLoadingProgressBar) toggleSystemViewHolder._$_findCachedViewById(R.id.scenarioInProgressIndicator)).setOnClickListener(new ToggleSystemScenarioClickListener(0, toggleSystemScenario, view, toggleSystemViewHolder, toggleSystemScenario));
                AppCompatTextView appCompatTextView = (AppCompatTextView) toggleSystemViewHolder._$_findCachedViewById(R.id.roomName);
                // Starts empty and is reused: as the room label when showZoneName is false, and as
                // the state 1 title when no title resource is found.
                String str = "";
                String zoneName;
                if (this.showZoneName) {
                    DsZone zone = toggleSystemScenario.getZone();
                    // A missing zone yields null, which a TextView shows as empty text.
                    zoneName = zone != null ? zone.getName() : null;
                } else {
                    zoneName = str;
                }
                appCompatTextView.setText(zoneName);
                FrameLayout frameLayout = (FrameLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.activeTileTouch);
                frameLayout.setEnabled(view.isEnabled());
                FrameLayout frameLayout2 = (FrameLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.activeTileTouch);
                // This touch area ends the bind with an enabled state that is the negation of
                // selectable; for example, after setHighlighted(true) the next bind leaves it
                // disabled even if the row is enabled.
                frameLayout2.setEnabled(!this.selectable);
                ((FrameLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.activeTileTouch)).setOnClickListener(new ToggleSystemScenarioClickListener(1, toggleSystemScenario, view, toggleSystemViewHolder, toggleSystemScenario));
                ((FrameLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.activeTileTouch)).setOnLongClickListener(new ToggleSystemScenarioLongClickListener(0, toggleSystemScenario, view, toggleSystemViewHolder, toggleSystemScenario));
                ConstraintLayout constraintLayout = (ConstraintLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.activeTile);
                Context context = view.getContext();
                // Example: with state 1 active in the apartment, the tile uses colorSurfaceActive
                // and its title colorOnSurfaceActive; otherwise the tile uses colorSurfaceNeutral
                // and the title colorOnSurfaceInactive.
                constraintLayout.setBackgroundColor(CommonUtils.getColorFromAttrDefault(context, z ? R.attr.colorSurfaceActive : R.attr.colorSurfaceNeutral, null, false, 6));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) toggleSystemViewHolder._$_findCachedViewById(R.id.activeScenarioName);
                Context context2 = view.getContext();
                appCompatTextView2.setTextColor(CommonUtils.getColorFromAttrDefault(context2, z ? R.attr.colorOnSurfaceActive : R.attr.colorOnSurfaceInactive, null, false, 6));
                // Titles for these tiles come from getSystemScenarioTitleResId, not from the
                // lookup the area delegate uses.
                Integer scenarioTitleResId = scenarioApplier.getSystemScenarioTitleResId(toggleSystemScenario.getScenarioState1());
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) toggleSystemViewHolder._$_findCachedViewById(R.id.activeScenarioName);
                if (scenarioTitleResId != null) {
                    str = view.getContext().getString(scenarioTitleResId.intValue());
                }
                appCompatTextView3.setText(str);
                // Shade tiles pass false as the fourth argument.
                Integer scenarioIcon = scenarioApplier.getScenarioIcon(toggleSystemScenario.getScenarioState1(), toggleSystemScenario.getApartmentStatus(), toggleSystemScenario.getZoneStatus(), !toggleSystemScenario.isDashboardShadeTile(), null);
                AppCompatImageView appCompatImageView = (AppCompatImageView) toggleSystemViewHolder._$_findCachedViewById(R.id.activeScenarioIcon);
                // A null icon falls back to ic_empty_icon, so the image never keeps a drawable
                // from a previously bound row.
                appCompatImageView.setImageResource(scenarioIcon != null ? scenarioIcon.intValue() : R.drawable.ic_empty_icon);
                // State 2 follows the same shade-tile rule, so a shade tile shows both halves
                // neutral.
                boolean z2 = false;
                if (!toggleSystemScenario.isDashboardShadeTile()) {
                    z2 = scenarioApplier.isActiveInApartment(toggleSystemScenario.getScenarioState2(), toggleSystemScenario.getApartmentStatus(), toggleSystemScenario.getZoneStatus(), null, null);
                }
                FrameLayout frameLayout3 = (FrameLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.inactiveTileTouch);
                frameLayout3.setEnabled(view.isEnabled());
                FrameLayout frameLayout4 = (FrameLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.inactiveTileTouch);
                // As for the first half, selectable decides the final enabled state.
                frameLayout4.setEnabled(!this.selectable);
                ((FrameLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.inactiveTileTouch)).setOnClickListener(new ToggleSystemScenarioClickListener(2, toggleSystemScenario, view, toggleSystemViewHolder, toggleSystemScenario));
                ((FrameLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.inactiveTileTouch)).setOnLongClickListener(new ToggleSystemScenarioLongClickListener(1, toggleSystemScenario, view, toggleSystemViewHolder, toggleSystemScenario));
                ConstraintLayout constraintLayout2 = (ConstraintLayout) toggleSystemViewHolder._$_findCachedViewById(R.id.inactiveTile);
                Context context3 = view.getContext();
                constraintLayout2.setBackgroundColor(CommonUtils.getColorFromAttrDefault(context3, z2 ? R.attr.colorSurfaceActive : R.attr.colorSurfaceNeutral, null, false, 6));
                Integer scenarioTitleResId2 = scenarioApplier.getSystemScenarioTitleResId(toggleSystemScenario.getScenarioState2());
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) toggleSystemViewHolder._$_findCachedViewById(R.id.inactiveScenarioName);
                // A state with no title resource gets empty text.
                appCompatTextView4.setText(scenarioTitleResId2 != null ? view.getContext().getString(scenarioTitleResId2.intValue()) : "");
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) toggleSystemViewHolder._$_findCachedViewById(R.id.inactiveScenarioName);
                Context context4 = view.getContext();
                appCompatTextView5.setTextColor(CommonUtils.getColorFromAttrDefault(context4, z2 ? R.attr.colorOnSurfaceActive : R.attr.colorOnSurfaceInactive, null, false, 6));
                // Built the same way as the state 1 icon, but from state 2.
                Integer scenarioIcon2 = scenarioApplier.getScenarioIcon(toggleSystemScenario.getScenarioState2(), toggleSystemScenario.getApartmentStatus(), toggleSystemScenario.getZoneStatus(), !toggleSystemScenario.isDashboardShadeTile(), null);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) toggleSystemViewHolder._$_findCachedViewById(R.id.inactiveScenarioIcon);
                appCompatImageView2.setImageResource(scenarioIcon2 != null ? scenarioIcon2.intValue() : R.drawable.ic_empty_icon);
                boolean showOnDashboard = toggleSystemScenario.getShowOnDashboard();
                // Example: a scenario whose getShowOnDashboard is true shows ic_selected; one
                // whose value is false shows ic_deselected.
                if (this.showSelectedStatus) {
                    ImageView imageView = (AppCompatImageView) toggleSystemViewHolder._$_findCachedViewById(R.id.scenarioSelectedStatusIcon);
                    imageView.setVisibility(0);
                    ((AppCompatImageView) toggleSystemViewHolder._$_findCachedViewById(R.id.scenarioSelectedStatusIcon)).setImageResource(showOnDashboard ? R.drawable.ic_selected : R.drawable.ic_deselected);
                    // Returning keeps the icon visible; it is hidden below only when
                    // showSelectedStatus is false.
                    return;
                }
                ImageView imageView2 = (AppCompatImageView) toggleSystemViewHolder._$_findCachedViewById(R.id.scenarioSelectedStatusIcon);
                imageView2.setVisibility(8);
            }
        }
    }

    /**
     * Changes no view itself; the stored flag takes effect when rows are next bound.
     */
    @Override // app.scenario.adapter.BaseScenarioDelegate
    public void setHighlighted(boolean z) {
        this.selectable = z;
    }

    /**
     * No-op; this delegate ignores enabled changes from the adapter.
     */
    @Override // app.scenario.adapter.BaseScenarioDelegate
    public void setEnabled(boolean z) {
    }

    // Default-argument form: bits 2 and 4 of the mask reset the flags to false.
    public ToggleSystemDelegate(ScenarioClickHandler scenarioClickHandler, boolean z, boolean z2, int i) {
        // Example: mask 4 with both flags true gives showZoneName true and showSelectedStatus
        // false; mask 6 clears both.
        this(scenarioClickHandler, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2);
    }

    /**
     * selectable is not set here and starts false, so the touch areas start enabled.
     */
    public ToggleSystemDelegate(ScenarioClickHandler scenarioClickHandler, boolean z, boolean z2) {
        super(scenarioClickHandler);
        this.showZoneName = z;
        this.showSelectedStatus = z2;
    }
}
