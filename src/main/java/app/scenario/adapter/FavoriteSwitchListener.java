/*
 * Forwards a change of the favorites switch to the owning delegate's changeShowOnDashboard
 * callback, together with the footer item's application scenario.
 */
package app.scenario.adapter;

import android.widget.CompoundButton;

import ch.galterel.androidenduser.model.ui.AdjustScenarioShowInFavoritesViewType;

public final class FavoriteSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FavoriteScenarioDelegate.FavoriteFooterViewHolder holder;
    public final AdjustScenarioShowInFavoritesViewType scenario;

    public FavoriteSwitchListener(FavoriteScenarioDelegate.FavoriteFooterViewHolder favoriteFooterViewHolder, AdjustScenarioShowInFavoritesViewType adjustScenarioShowInFavoritesViewType) {
        this.holder = favoriteFooterViewHolder;
        this.scenario = adjustScenarioShowInFavoritesViewType;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs on any checked change while attached, including a change made by setChecked. The
        // delegate detaches it before setting the bound value.
        this.holder.delegate.changeShowOnDashboard.invoke(this.scenario.getApplicationScenario(), Boolean.valueOf(isChecked));
    }
}
