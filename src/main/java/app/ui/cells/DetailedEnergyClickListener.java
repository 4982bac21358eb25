/*
 * Forwards a tap on the historical energy card to the click callback of the
 * HistoricalEnergyDelegate that created the given holder.
 */
package app.ui.cells;

import android.view.View;

public final class DetailedEnergyClickListener implements View.OnClickListener {
    public final HistoricalEnergyDelegate.HistoricalEnergyHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.delegate.clickListener.invoke();
    }

    public DetailedEnergyClickListener(HistoricalEnergyDelegate.HistoricalEnergyHolder historicalEnergyHolder) {
        this.holder = historicalEnergyHolder;
    }
}
