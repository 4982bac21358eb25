/*
 * Forwards a tap on a row's edit icon to the owning delegate's edit callback. It passes the item's
 * application scenario together with the holder's current adapter position.
 */
package app.scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class ApplicationScenarioEditClickListener implements View.OnClickListener {
    public final ApplicationScenarioDelegate.ApplicationScenarioViewHolder holder;
    public final ScenarioType.ApplicationScenario scenario;

    public ApplicationScenarioEditClickListener(ScenarioType.ApplicationScenario applicationScenario, View view, ApplicationScenarioDelegate.ApplicationScenarioViewHolder applicationScenarioViewHolder, ScenarioType.ApplicationScenario applicationScenario2) {
        this.scenario = applicationScenario;
        this.holder = applicationScenarioViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition is read when the tap happens, so the position follows any moves made
        // since binding.
        this.holder.delegate.onEditScenario.invoke(this.scenario.getScenario(), this.holder.getAdapterPosition());
    }
}
