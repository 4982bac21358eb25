/*
 * Fills a RecyclerView cell that toggles one scenario between two states within a single area.
 * createViewHolder inflates the shared toggle cell. bindViewHolder asks the ScenarioApplier
 * singleton, for each of the item's two states, whether that state is active for the item's area
 * number and zone status, then colors, titles and icons the two halves from those answers. The two
 * constructor flags decide whether the room label shows the zone name and whether the dashboard
 * selection icon appears. Taps and long presses on the cell go to listener objects built from the
 * holder, its item view and the bound scenario.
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

import unnamed.ScenarioLongClickListener;
import unnamed.ToggleAreaScenarioClickListener;
import app.util.ProxyHelper;

public final class ToggleAreaDelegate extends BaseScenarioDelegate {
    /**
     * When true, each bind writes the scenario's zone name into the room label; when false the
     * label is cleared to empty text.
     */
    public final boolean showZoneName;
    /**
     * When true, each bind shows the selection icon in its selected or deselected form; when false
     * the icon is set to GONE and takes no space.
     */
    public final boolean showSelectedStatus;

    /**
     * Holds one inflated toggle cell and a lookup cache, so rebinding a recycled row does not
     * search its view tree again for the same ids.
     */
    public final class ToggleAreaViewHolder extends RecyclerView.ViewHolder {
        /** The enclosing ToggleAreaDelegate, read by the listeners in unnamed/. */
        public final ToggleAreaDelegate delegate = ToggleAreaDelegate.this;
        /**
         * Created on first lookup and kept for the holder's life, mapping a view id to the child
         * found for it; the raw map forces a cast at each call site.
         */
        public HashMap _$_findViewCache;

        /**
         * Returns the child with this id, searching itemView only when the cache has no non-null
         * entry for it. A failed search stores null, and a stored null reads back like an absent
         * key, so an id that is not in the layout is searched again on every call.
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

        public ToggleAreaViewHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_scenario_toggle_system, viewGroup, false));
        }
    }

    @Override // app.scenario.adapter.BaseScenarioDelegate
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ToggleAreaViewHolder(viewGroup);
    }

    @Override // app.scenario.adapter.BaseScenarioDelegate
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        // A holder or item of the wrong type becomes null, so the casts below cannot throw; the
        // bind then changes nothing.
        if (!(viewHolder instanceof ToggleAreaViewHolder)) {
            viewHolder = null;
        }
        ToggleAreaViewHolder toggleAreaViewHolder = (ToggleAreaViewHolder) viewHolder;
        if (toggleAreaViewHolder != null) {
            if (!(listItem instanceof ScenarioType.ToggleAreaScenario)) {
                listItem = null;
            }
            ScenarioType.ToggleAreaScenario toggleAreaScenario = (ScenarioType.ToggleAreaScenario) listItem;
            View view = toggleAreaViewHolder.itemView;
            if (toggleAreaScenario != null) {
                ScenarioApplier scenarioApplier = ScenarioApplier.INSTANCE;
                // State 1 paints the views whose ids start with active, and state 2 those starting
                // with inactive. Each half is colored by its own state's result, so both halves
                // can look active at once, or neither can.
                boolean isActiveInArea = scenarioApplier.isActiveInArea(toggleAreaScenario.getScenarioState1(), toggleAreaScenario.getArea().getAreaNumber(), toggleAreaScenario.getZoneStatus());
                // Area tiles pass null as the third argument, so only state 1 and the zone status
                // decide whether the progress indicator shows.
                boolean isMoving = scenarioApplier.isMoving(toggleAreaScenario.getScenarioState1(), toggleAreaScenario.getZoneStatus(), null);
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) toggleAreaViewHolder._$_findCachedViewById(R.id.scenarioInProgressIndicator);
                // 0 is View.VISIBLE and 8 is View.GONE, so the indicator leaves no gap while
                // nothing moves.
                contentLoadingProgressBar.setVisibility(isMoving ? 0 : 8);
                ((ContentLoadingProgressBar) toggleAreaViewHolder._$_findCachedViewById(R.id.scenarioInProgressIndicator)).setOnClickListener(new ToggleAreaScenarioClickListener(0, view, toggleAreaViewHolder, toggleAreaScenario));
                AppCompatTextView appCompatTextView = (AppCompatTextView) toggleAreaViewHolder._$_findCachedViewById(R.id.roomName);
                // Starts empty and serves twice: as the cleared room label when showZoneName is
                // false, and as the state 1 title when the applier returns no title resource.
                String str = "";
                String zoneName;
                if (this.showZoneName) {
                    DsZone zone = toggleAreaScenario.getZone();
                    // With the flag on but no zone, setText receives null, which a TextView shows
                    // as empty text.
                    zoneName = zone != null ? zone.getName() : null;
                } else {
                    zoneName = str;
                }
                appCompatTextView.setText(zoneName);
                FrameLayout frameLayout = (FrameLayout) toggleAreaViewHolder._$_findCachedViewById(R.id.activeTileTouch);
                // Each touch area takes input only while the whole row is enabled and is not drawn
                // in a layout-editor preview, where isInEditMode returns true.
                frameLayout.setEnabled(view.isEnabled() && !view.isInEditMode());
                ((FrameLayout) toggleAreaViewHolder._$_findCachedViewById(R.id.activeTileTouch)).setOnClickListener(new ToggleAreaScenarioClickListener(1, view, toggleAreaViewHolder, toggleAreaScenario));
                ((FrameLayout) toggleAreaViewHolder._$_findCachedViewById(R.id.activeTileTouch)).setOnLongClickListener(new ScenarioLongClickListener(0, view, toggleAreaViewHolder, toggleAreaScenario));
                ConstraintLayout constraintLayout = (ConstraintLayout) toggleAreaViewHolder._$_findCachedViewById(R.id.activeTile);
                Context context = view.getContext();
                // Example: if state 1 is active in area 3, the tile gets colorSurfaceActive and
                // its texts below get colorOnSurfaceActive; otherwise the tile gets
                // colorSurfaceNeutral and the texts colorOnSurfaceInactive.
                constraintLayout.setBackgroundColor(CommonUtils.getColorFromAttrDefault(context, isActiveInArea ? R.attr.colorSurfaceActive : R.attr.colorSurfaceNeutral, null, false, 6));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) toggleAreaViewHolder._$_findCachedViewById(R.id.activeScenarioName);
                Context context2 = view.getContext();
                appCompatTextView2.setTextColor(CommonUtils.getColorFromAttrDefault(context2, isActiveInArea ? R.attr.colorOnSurfaceActive : R.attr.colorOnSurfaceInactive, null, false, 6));
                Integer scenarioTitleResId = scenarioApplier.getScenarioTitleResId(toggleAreaScenario.getScenarioState1());
                if (scenarioTitleResId != null) {
                    str = view.getContext().getString(scenarioTitleResId.intValue());
                }
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) toggleAreaViewHolder._$_findCachedViewById(R.id.activeScenarioName);
                appCompatTextView3.setText(str);
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) toggleAreaViewHolder._$_findCachedViewById(R.id.additionalScenarioInfo);
                // Made visible on every bind and filled from R.string.area with the area number as
                // its format argument; it is colored like the state 1 title.
                appCompatTextView4.setVisibility(0);
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) toggleAreaViewHolder._$_findCachedViewById(R.id.additionalScenarioInfo);
                Context context4 = view.getContext();
                appCompatTextView5.setText(context4.getString(R.string.area, toggleAreaScenario.getArea().getAreaNumber()));
                AppCompatTextView appCompatTextView6 = (AppCompatTextView) toggleAreaViewHolder._$_findCachedViewById(R.id.additionalScenarioInfo);
                Context context5 = view.getContext();
                appCompatTextView6.setTextColor(CommonUtils.getColorFromAttrDefault(context5, isActiveInArea ? R.attr.colorOnSurfaceActive : R.attr.colorOnSurfaceInactive, null, false, 6));
                // Area tiles give the icon lookup no apartment status, true as the fourth
                // argument, and this half's active flag. A null icon falls back to ic_empty_icon,
                // so a recycled image never keeps the previous row's drawable.
                Integer scenarioIcon = scenarioApplier.getScenarioIcon(toggleAreaScenario.getScenarioState1(), null, toggleAreaScenario.getZoneStatus(), true, isActiveInArea);
                AppCompatImageView appCompatImageView = (AppCompatImageView) toggleAreaViewHolder._$_findCachedViewById(R.id.activeScenarioIcon);
                appCompatImageView.setImageResource(scenarioIcon != null ? scenarioIcon.intValue() : R.drawable.ic_empty_icon);
                // Same derivation as for state 1, against the same area number and zone status.
                boolean isActiveInArea2 = scenarioApplier.isActiveInArea(toggleAreaScenario.getScenarioState2(), toggleAreaScenario.getArea().getAreaNumber(), toggleAreaScenario.getZoneStatus());
                FrameLayout frameLayout2 = (FrameLayout) toggleAreaViewHolder._$_findCachedViewById(R.id.inactiveTileTouch);
                frameLayout2.setEnabled(view.isEnabled() && !view.isInEditMode());
                ((FrameLayout) toggleAreaViewHolder._$_findCachedViewById(R.id.inactiveTileTouch)).setOnClickListener(new ToggleAreaScenarioClickListener(2, view, toggleAreaViewHolder, toggleAreaScenario));
                ((FrameLayout) toggleAreaViewHolder._$_findCachedViewById(R.id.inactiveTileTouch)).setOnLongClickListener(new ScenarioLongClickListener(1, view, toggleAreaViewHolder, toggleAreaScenario));
                ConstraintLayout constraintLayout2 = (ConstraintLayout) toggleAreaViewHolder._$_findCachedViewById(R.id.inactiveTile);
                Context context6 = view.getContext();
                constraintLayout2.setBackgroundColor(CommonUtils.getColorFromAttrDefault(context6, isActiveInArea2 ? R.attr.colorSurfaceActive : R.attr.colorSurfaceNeutral, null, false, 6));
                Integer scenarioTitleResId2 = scenarioApplier.getScenarioTitleResId(toggleAreaScenario.getScenarioState2());
                AppCompatTextView appCompatTextView7 = (AppCompatTextView) toggleAreaViewHolder._$_findCachedViewById(R.id.inactiveScenarioName);
                // A state with no title resource shows empty text rather than a title left over
                // from a previously bound row.
                appCompatTextView7.setText(scenarioTitleResId2 != null ? view.getContext().getString(scenarioTitleResId2.intValue()) : "");
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) toggleAreaViewHolder._$_findCachedViewById(R.id.inactiveScenarioName);
                Context context7 = view.getContext();
                appCompatTextView8.setTextColor(CommonUtils.getColorFromAttrDefault(context7, isActiveInArea2 ? R.attr.colorOnSurfaceActive : R.attr.colorOnSurfaceInactive, null, false, 6));
                Integer scenarioIcon2 = scenarioApplier.getScenarioIcon(toggleAreaScenario.getScenarioState2(), null, toggleAreaScenario.getZoneStatus(), true, isActiveInArea2);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) toggleAreaViewHolder._$_findCachedViewById(R.id.inactiveScenarioIcon);
                appCompatImageView2.setImageResource(scenarioIcon2 != null ? scenarioIcon2.intValue() : R.drawable.ic_empty_icon);
                boolean showOnDashboard = toggleAreaScenario.getShowOnDashboard();
                // The selection icon reflects getShowOnDashboard: ic_selected when true,
                // ic_deselected when false.
                if (this.showSelectedStatus) {
                    ImageView imageView = (AppCompatImageView) toggleAreaViewHolder._$_findCachedViewById(R.id.scenarioSelectedStatusIcon);
                    imageView.setVisibility(0);
                    ((AppCompatImageView) toggleAreaViewHolder._$_findCachedViewById(R.id.scenarioSelectedStatusIcon)).setImageResource(showOnDashboard ? R.drawable.ic_selected : R.drawable.ic_deselected);
                    // Returning here keeps the icon visible; the hide below runs only when
                    // showSelectedStatus is false.
                    return;
                }
                ImageView imageView2 = (AppCompatImageView) toggleAreaViewHolder._$_findCachedViewById(R.id.scenarioSelectedStatusIcon);
                imageView2.setVisibility(8);
            }
        }
    }

    /**
     * No-op: highlighting leaves this delegate's tiles as bound, unlike ToggleSystemDelegate,
     * which stores the flag.
     */
    @Override // app.scenario.adapter.BaseScenarioDelegate
    public void setHighlighted(boolean z) {
    }

    /**
     * No-op: the enabled state of the touch areas is read from the item view at each bind instead.
     */
    @Override // app.scenario.adapter.BaseScenarioDelegate
    public void setEnabled(boolean z) {
    }

    // Default-argument form: bits 2 and 4 of the mask reset the flags to false.
    public ToggleAreaDelegate(ScenarioClickHandler scenarioClickHandler, boolean z, boolean z2, int i) {
        // Example: mask 2 with both flags true gives showZoneName false and showSelectedStatus
        // true; mask 6 clears both; mask 0 keeps both.
        this(scenarioClickHandler, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2);
    }

    /**
     * Stores both flags once; they never change afterwards.
     */
    public ToggleAreaDelegate(ScenarioClickHandler scenarioClickHandler, boolean z, boolean z2) {
        super(scenarioClickHandler);
        this.showZoneName = z;
        this.showSelectedStatus = z2;
    }
}
