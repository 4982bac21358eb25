/*
 * Binds a footer row whose switch controls whether an application scenario is shown on the
 * dashboard. Binding sets the switch from the scenario. It then attaches a FavoriteSwitchListener,
 * which reports each later change through the callback given at construction.
 */
package app.scenario.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.util.ProxyHelper;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ui.AdjustScenarioShowInFavoritesViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoriteScenarioDelegate implements ItemAdapterDelegate {
    /**
     * Receives the footer item's application scenario and the new state of the switch.
     */
    public final Function2<DsApplicationScenario, Boolean, Unit> changeShowOnDashboard;

    public final class FavoriteFooterViewHolder extends RecyclerView.ViewHolder {
        // Owning delegate, read by the item listeners.
        public final FavoriteScenarioDelegate delegate;

        public FavoriteFooterViewHolder(ViewGroup viewGroup) {
            super(ProxyHelper.inflate(viewGroup, R.layout.cell_adjust_scenario_footer, viewGroup, false));
            this.delegate = FavoriteScenarioDelegate.this;
        }
    }

    public FavoriteScenarioDelegate(Function2<? super DsApplicationScenario, ? super Boolean, Unit> changeShowOnDashboardValue) {
        this.changeShowOnDashboard = (Function2<DsApplicationScenario, Boolean, Unit>) changeShowOnDashboardValue;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new FavoriteFooterViewHolder(viewGroup);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
        // These casts are unchecked. The adapter must pair this delegate only with
        // FavoriteFooterViewHolder and AdjustScenarioShowInFavoritesViewType, otherwise a
        // ClassCastException is thrown.
        FavoriteFooterViewHolder favoriteFooterViewHolder = (FavoriteFooterViewHolder) holder;
        AdjustScenarioShowInFavoritesViewType adjustScenarioShowInFavoritesViewType = (AdjustScenarioShowInFavoritesViewType) listItem;
        View view = favoriteFooterViewHolder.itemView;
        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.addToFavoritesSwitch);
        // The listener is cleared first so that setChecked cannot fire a listener left over from
        // an earlier bind. That old listener would report the restored value through the callback
        // as if the user had changed it.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(adjustScenarioShowInFavoritesViewType.getApplicationScenario().getShowOnDashboard());
        SwitchCompat switchCompat2 = (SwitchCompat) view.findViewById(R.id.addToFavoritesSwitch);
        switchCompat2.setEnabled(true);
        ((SwitchCompat) view.findViewById(R.id.addToFavoritesSwitch)).setOnCheckedChangeListener(new FavoriteSwitchListener(favoriteFooterViewHolder, adjustScenarioShowInFavoritesViewType));
    }

    /**
     * Both calls are ignored. The switch is enabled again on every bind regardless of them.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setHighlighted(boolean highlighted) {
    }
}
