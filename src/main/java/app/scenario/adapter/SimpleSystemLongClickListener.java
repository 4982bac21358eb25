/*
 * Turns a long press on a simple system scenario card into a deactivation request, sent through
 * the click handler of the owning delegate.
 */
package app.scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class SimpleSystemLongClickListener implements View.OnLongClickListener {
    public final SimpleSystemScenarioDelegate.SimpleSystemViewHolder holder;
    public final ScenarioType.SimpleSystemScenario scenario;

    public SimpleSystemLongClickListener(View view, SimpleSystemScenarioDelegate.SimpleSystemViewHolder simpleSystemViewHolder, ScenarioType.SimpleSystemScenario simpleSystemScenario) {
        this.holder = simpleSystemViewHolder;
        this.scenario = simpleSystemScenario;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Passes the item's statuses with a null pending state. Returning true consumes the press,
        // so no tap follows.
        this.holder.delegate.clickListener.onDeactivate(this.scenario.getScenario(), this.holder.getAdapterPosition(), this.scenario.getApartmentStatus(), this.scenario.getZoneStatus(), null);
        return true;
    }
}
