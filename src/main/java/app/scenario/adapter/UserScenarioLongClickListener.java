/*
 * A long press on a user-scenario row asks the owning adapter's click listener to deactivate that
 * scenario at the row's current adapter position.
 */
package app.scenario.adapter;

import android.view.View;

import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class UserScenarioLongClickListener implements View.OnLongClickListener {
    public final UserScenarioAdapter.UserScenarioViewHolder owner;
    public final ScenarioType.UserScenario scenario;

    public UserScenarioLongClickListener(View view, UserScenarioAdapter.UserScenarioViewHolder userScenarioViewHolder, ScenarioType.UserScenario userScenario) {
        this.owner = userScenarioViewHolder;
        this.scenario = userScenario;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The position is read at press time, not at bind time; returning true consumes the long
        // press, so no ordinary click follows.
        this.owner.this$0.clickListener.onDeactivate(this.scenario.getUserScenario(), this.owner.getAdapterPosition(), null, null, null);
        return true;
    }
}
