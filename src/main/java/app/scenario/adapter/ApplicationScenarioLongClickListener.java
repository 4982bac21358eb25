/*
 * Turns a long press on an application scenario card into a deactivation request, sent through the
 * click handler of the owning delegate.
 */
package app.scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.ScenarioType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

public final class ApplicationScenarioLongClickListener implements View.OnLongClickListener {
    public final ApplicationScenarioDelegate.ApplicationScenarioViewHolder holder;
    public final ScenarioType.ApplicationScenario scenario;

    public ApplicationScenarioLongClickListener(View view, ApplicationScenarioDelegate.ApplicationScenarioViewHolder applicationScenarioViewHolder, ScenarioType.ApplicationScenario applicationScenario) {
        this.holder = applicationScenarioViewHolder;
        this.scenario = applicationScenario;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Like the tap path, it passes null statuses and ACTIVE as the target pending state.
        // Returning true consumes the long press, so no tap is delivered after it.
        this.holder.delegate.clickListener.onDeactivate(this.scenario.getScenario(), this.holder.getAdapterPosition(), null, null, TargetPendingState.ACTIVE);
        return true;
    }
}
