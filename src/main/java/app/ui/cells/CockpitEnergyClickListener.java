/*
 * Forwards a tap on the cockpit energy card to the click callback held by the delegate that owns
 * the given holder.
 */
package app.ui.cells;

import android.view.View;

public final class CockpitEnergyClickListener implements View.OnClickListener {
    public final CockpitEnergyDelegate.CockpitEnergyHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.delegate.clickListener.invoke();
    }

    public CockpitEnergyClickListener(CockpitEnergyDelegate.CockpitEnergyHolder cockpitEnergyHolder) {
        this.holder = cockpitEnergyHolder;
    }
}
