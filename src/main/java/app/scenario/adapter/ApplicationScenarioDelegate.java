/*
 * Binds application scenario rows in a RecyclerView list. Holders inflate the row layout and cache
 * their child views by id. bindViewHolder asks ScenarioApplier whether the scenario is active,
 * then colours and labels the card. It also attaches fresh click, long-click and edit listeners,
 * which reach this delegate again through the holder. The editMode flag set by setHighlighted is
 * read only during binding, so a row shows a change only after it is rebound. The zone-name and
 * selected-status flags are fixed at construction.
 */
package app.scenario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ListItem;
import app.home.CommonUtils;
import app.scenario.ScenarioApplier;
import app.util.ProxyHelper;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplicationScenarioDelegate extends BaseScenarioDelegate {
    /**
     * Set by setHighlighted. When it is true, the edit icon appears on rows whose scenario allows
     * editing, and every bound card is disabled.
     */
    public boolean editMode;
    /**
     * Called with the scenario and the current adapter position when a row's edit icon is tapped.
     */
    public final Function2<DsApplicationScenario, Integer, Unit> onEditScenario;
    /**
     * When true, the room text shows the zone name, or null if the item has no zone. When false,
     * the room text is set to an empty string.
     */
    public final boolean showZoneName;
    /**
     * When true, the selection icon is shown and the status label is made invisible. When false,
     * the status label is shown and the icon is removed from the layout.
     */
    public final boolean showSelectedStatus;

    public final class ApplicationScenarioViewHolder extends RecyclerView.ViewHolder {
        // Owning delegate, read by the item listeners.
        public final ApplicationScenarioDelegate delegate;
        /**
         * Raw map from view id to view, created on the first lookup. It belongs to this holder, so
         * each recycled holder keeps its own cache.
         */
        public HashMap viewCache;

        public ApplicationScenarioViewHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_scenario_application, viewGroup, false));
            this.delegate = ApplicationScenarioDelegate.this;
        }

        // Looks a view up in the item view once and caches it by id.
        public View findCachedView(int id) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }
            View view = (View) viewCache.get(Integer.valueOf(id));
            // A null entry reads as a miss, so an id that is absent from the layout is searched
            // for again on every call.
            if (view == null) {
                View itemView = this.itemView;
                if (itemView == null) {
                    return null;
                }
                view = itemView.findViewById(id);
                viewCache.put(Integer.valueOf(id), view);
            }
            return view;
        }
    }

    /**
     * Only bits 4 and 8 are checked. Example: mask 12 makes showZoneName true and
     * showSelectedStatus false whatever was passed. Mask 4 forces only showZoneName to true. Mask
     * 0 keeps both arguments.
     */
    public ApplicationScenarioDelegate(ScenarioClickHandler scenarioClickHandler, Function2 editScenario, boolean showZoneName, boolean showSelectedStatus, int defaultsMask) {
        super(scenarioClickHandler);
        // Bits 4 and 8 of the mask replace the two flags by their defaults.
        showZoneName = (defaultsMask & 4) != 0 ? true : showZoneName;
        showSelectedStatus = (defaultsMask & 8) != 0 ? false : showSelectedStatus;
        this.onEditScenario = editScenario;
        this.showZoneName = showZoneName;
        this.showSelectedStatus = showSelectedStatus;
    }

    /**
     * Keeps both display flags exactly as passed.
     */
    public ApplicationScenarioDelegate(ScenarioClickHandler scenarioClickHandler, Function2<? super DsApplicationScenario, ? super Integer, Unit> editScenario, boolean showZoneName, boolean showSelectedStatus) {
        super(scenarioClickHandler);
        this.onEditScenario = (Function2<DsApplicationScenario, Integer, Unit>) editScenario;
        this.showZoneName = showZoneName;
        this.showSelectedStatus = showSelectedStatus;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Each holder captures this delegate as its outer instance, which is how the listeners
        // find the callbacks.
        return new ApplicationScenarioViewHolder(viewGroup);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
        ScenarioType.ApplicationScenario applicationScenario = null;
        // A holder of another type, or an item that is not an application scenario, is skipped
        // without error. The row then keeps whatever it showed from its last bind.
        ApplicationScenarioViewHolder applicationScenarioViewHolder = (ApplicationScenarioViewHolder) (!(holder instanceof ApplicationScenarioViewHolder) ? null : holder);
        if (applicationScenarioViewHolder != null) {
            if (listItem instanceof ScenarioType.ApplicationScenario) {
                applicationScenario = (ScenarioType.ApplicationScenario) listItem;
            }
            ScenarioType.ApplicationScenario applicationScenario2 = applicationScenario;
            View view = applicationScenarioViewHolder.itemView;
            if (applicationScenario2 != null) {
                ScenarioApplier scenarioApplier = ScenarioApplier.INSTANCE;
                // The active state is computed once from the scenario, its status and its pending
                // state. It then drives the icon, the card colour, both text colours and the
                // status label.
                boolean isActiveInApartment = scenarioApplier.isActiveInApartment(applicationScenario2.getScenario(), null, null, applicationScenario2.getScenarioStatus(), applicationScenario2.getPendingState());
                // The edit icon is VISIBLE (0) only when edit mode is on and the scenario allows
                // editing. Otherwise it is GONE (8), so it takes no space.
                boolean isEditModeAllowed = applicationScenarioViewHolder.delegate.editMode && applicationScenario2.getScenario().isEditModeAllowed();
                if (isEditModeAllowed) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioEditIcon);
                    appCompatImageView.setVisibility(0);
                } else {
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioEditIcon);
                    appCompatImageView2.setVisibility(8);
                }
                // Falls back to ic_empty_icon when ScenarioApplier returns no icon for this
                // scenario and state.
                Integer iconResource = scenarioApplier.getIconResource(applicationScenario2.getScenario(), isActiveInApartment);
                ((AppCompatImageView) applicationScenarioViewHolder.findCachedView(R.id.scenarioIcon)).setImageResource(iconResource != null ? iconResource.intValue() : R.drawable.ic_empty_icon);
                AppCompatTextView appCompatTextView = (AppCompatTextView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioName);
                Context context = view.getContext();
                // Active rows use colorOnPrimary for both name and status on the active surface;
                // inactive rows use two separate inactive attributes on the neutral surface.
                ((MaterialCardView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioTouchLayout)).setCardBackgroundColor(CommonUtils.getColorFromAttrDefault(context, isActiveInApartment ? R.attr.colorSurfaceActive : R.attr.colorSurfaceNeutral, null, false, 6));
                int activeColorAttr = R.attr.colorOnPrimary;
                int inactiveColorAttr = R.attr.colorOnSurfaceInactive;
                appCompatTextView.setTextColor(CommonUtils.getColorFromAttrDefault(context, isActiveInApartment ? activeColorAttr : inactiveColorAttr, null, false, 6));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) applicationScenarioViewHolder.findCachedView(R.id.scenarioStatus);
                Context context2 = view.getContext();
                int inactiveSecondaryColorAttr = R.attr.colorOnSurfaceInactiveSecondary;
                appCompatTextView2.setTextColor(CommonUtils.getColorFromAttrDefault(context2, isActiveInApartment ? activeColorAttr : inactiveSecondaryColorAttr, null, false, 6));
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) applicationScenarioViewHolder.findCachedView(R.id.scenarioStatus);
                appCompatTextView3.setText(view.getContext().getText(isActiveInApartment ? R.string.scenario_active : R.string.scenario_inactive));
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) applicationScenarioViewHolder.findCachedView(R.id.roomName);
                String roomName = null;
                // A hidden zone name gives empty text. A shown zone name on an item with no zone
                // sets the text to null.
                if (applicationScenarioViewHolder.delegate.showZoneName) {
                    DsZone zone = applicationScenario2.getZone();
                    if (zone != null) {
                        roomName = zone.getName();
                    }
                } else {
                    roomName = "";
                }
                appCompatTextView4.setText(roomName);
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioName);
                appCompatTextView5.setText(applicationScenario2.getScenario().getName());
                boolean showOnDashboard = applicationScenario2.getScenario().getShowOnDashboard();
                // With the selected status on, the status label is INVISIBLE (4), so it still
                // takes up its space. The icon shows ic_selected or ic_deselected depending on
                // showOnDashboard.
                if (applicationScenarioViewHolder.delegate.showSelectedStatus) {
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) applicationScenarioViewHolder.findCachedView(R.id.scenarioSelectedStatusIcon);
                    appCompatImageView3.setVisibility(0);
                    ((AppCompatImageView) applicationScenarioViewHolder.findCachedView(R.id.scenarioSelectedStatusIcon)).setImageResource(showOnDashboard ? R.drawable.ic_selected : R.drawable.ic_deselected);
                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) applicationScenarioViewHolder.findCachedView(R.id.scenarioStatus);
                    appCompatTextView6.setVisibility(4);
                } else {
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) applicationScenarioViewHolder.findCachedView(R.id.scenarioSelectedStatusIcon);
                    appCompatImageView4.setVisibility(8);
                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) applicationScenarioViewHolder.findCachedView(R.id.scenarioStatus);
                    appCompatTextView7.setVisibility(0);
                }
                MaterialCardView materialCardView = (MaterialCardView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioTouchLayout);
                // Clickability follows the item view's enabled state. The enabled state, however,
                // ends as !editMode, because that call runs last. In edit mode the card therefore
                // ignores taps and long presses, while the edit icon stays tappable.
                materialCardView.setClickable(view.isEnabled());
                MaterialCardView materialCardView2 = (MaterialCardView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioTouchLayout);
                materialCardView2.setEnabled(view.isEnabled());
                MaterialCardView materialCardView3 = (MaterialCardView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioTouchLayout);
                materialCardView3.setEnabled(!applicationScenarioViewHolder.delegate.editMode);
                ((MaterialCardView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioTouchLayout)).setOnClickListener(new ApplicationScenarioClickListener(view, applicationScenarioViewHolder, applicationScenario2));
                ((MaterialCardView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioTouchLayout)).setOnLongClickListener(new ApplicationScenarioLongClickListener(view, applicationScenarioViewHolder, applicationScenario2));
                ((AppCompatImageView) applicationScenarioViewHolder.findCachedView(R.id.applicationScenarioEditIcon)).setOnClickListener(new ApplicationScenarioEditClickListener(applicationScenario2, view, applicationScenarioViewHolder, applicationScenario2));
            }
        }
    }

    /**
     * Ignored; enabled state comes from the item view and editMode during binding.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * Only stores the flag. Rows already on screen keep their look until they are bound again.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
        this.editMode = highlighted;
    }
}
