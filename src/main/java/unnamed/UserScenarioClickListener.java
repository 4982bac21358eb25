/*
 * Handles taps on a user scenario row. Mode 0 activates the scenario through the adapter's click
 * listener, and mode 1 opens it for editing; both pass the row's adapter position.
 */
package unnamed;

import android.view.View;

import app.scenario.adapter.UserScenarioAdapter;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class UserScenarioClickListener implements View.OnClickListener {
    public final int mode;
    public final Object extra;
    public final Object holder;
    public final Object scenario;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Activation passes null for the apartment and zone statuses and for the last
            // argument.
            case 0:
                ((UserScenarioAdapter.UserScenarioViewHolder) this.holder).this$0.clickListener.onActivate(((ScenarioType.UserScenario) this.scenario).getUserScenario(), ((UserScenarioAdapter.UserScenarioViewHolder) this.holder).getAdapterPosition(), null, null, null);
                return;
            case 1:
                ((UserScenarioAdapter.UserScenarioViewHolder) this.holder).this$0.editScenario.invoke(((ScenarioType.UserScenario) this.scenario).getUserScenario(), ((UserScenarioAdapter.UserScenarioViewHolder) this.holder).getAdapterPosition());
                return;
        }
        // Other modes throw a NullPointerException.
        throw null;
    }

    public UserScenarioClickListener(int mode, Object extra, Object holder, Object scenario) {
        this.mode = mode;
        this.extra = extra;
        this.holder = holder;
        this.scenario = scenario;
    }
}
