/*
 * Forwards a tap on a switch cell to the owning SwitchCellAdapter's switchClickListener, passing
 * the sub-module of the SwitchType that was captured at bind time.
 */
package app.ui.switches;

import android.view.View;

import ch.galterel.androidenduser.model.ui.createscenario.SwitchType;

public final class SwitchClickListener implements View.OnClickListener {
    public final SwitchCellAdapter.SwitchViewHolder holder;
    public final SwitchType switchType;

    public SwitchClickListener(SwitchCellAdapter.SwitchViewHolder switchViewHolder, SwitchType switchType) {
        this.holder = switchViewHolder;
        this.switchType = switchType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.adapter.switchClickListener.invoke(this.switchType.getSubModule());
    }
}
