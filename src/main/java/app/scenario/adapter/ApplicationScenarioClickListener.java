/*
 * Turns a tap on an application scenario card into an activation request. The listener keeps the
 * bound holder and scenario, and on click it calls the click handler of the delegate that owns the
 * holder.
 */
package app.scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.ScenarioType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

public final class ApplicationScenarioClickListener implements View.OnClickListener {
    public final ApplicationScenarioDelegate.ApplicationScenarioViewHolder holder;
    public final ScenarioType.ApplicationScenario scenario;

    public ApplicationScenarioClickListener(View view, ApplicationScenarioDelegate.ApplicationScenarioViewHolder applicationScenarioViewHolder, ScenarioType.ApplicationScenario applicationScenario) {
        this.holder = applicationScenarioViewHolder;
        this.scenario = applicationScenario;
    }

    @Override
    public final void onClick(View view) {
        // The position is read when the tap happens, so it follows any moves since binding. Both
        // statuses are passed as null and the target pending state is ACTIVE.
        this.holder.delegate.clickListener.onActivate(this.scenario.getScenario(), this.holder.getAdapterPosition(), null, null, TargetPendingState.ACTIVE);
    }
}
