/*
 * Turns a tap on a simple system scenario card into an activation request, sent through the click
 * handler of the owning delegate.
 */
package app.scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class SimpleSystemClickListener implements View.OnClickListener {
    public final SimpleSystemScenarioDelegate.SimpleSystemViewHolder holder;
    public final ScenarioType.SimpleSystemScenario scenario;

    public SimpleSystemClickListener(View view, SimpleSystemScenarioDelegate.SimpleSystemViewHolder simpleSystemViewHolder, ScenarioType.SimpleSystemScenario simpleSystemScenario) {
        this.holder = simpleSystemViewHolder;
        this.scenario = simpleSystemScenario;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the application scenario path, it passes the item's apartment and zone statuses
        // and a null pending state. The position is read when the tap happens.
        this.holder.delegate.clickListener.onActivate(this.scenario.getScenario(), this.holder.getAdapterPosition(), this.scenario.getApartmentStatus(), this.scenario.getZoneStatus(), null);
    }
}
