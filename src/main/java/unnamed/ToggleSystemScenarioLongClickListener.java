/*
 * Handles long presses on a system toggle row by asking the delegate's click listener to
 * deactivate a scenario state: mode 0 deactivates state 1 and mode 1 state 2. Each call carries
 * the row's adapter position and the scenario's apartment and zone statuses, with null as the last
 * argument.
 */
package unnamed;

import android.view.View;

import app.scenario.adapter.ToggleSystemDelegate;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class ToggleSystemScenarioLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final Object scenario;
    public final Object extraHolder;
    public final Object holder;
    public final Object extraHolder2;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).delegate.clickListener.onDeactivate(((ScenarioType.ToggleSystemScenario) this.scenario).getScenarioState1(), ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleSystemScenario) this.scenario).getApartmentStatus(), ((ScenarioType.ToggleSystemScenario) this.scenario).getZoneStatus(), null);
                // Returning true marks the long press as consumed, so Android does not also
                // deliver a normal click.
                return true;
            case 1:
                ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).delegate.clickListener.onDeactivate(((ScenarioType.ToggleSystemScenario) this.scenario).getScenarioState2(), ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleSystemScenario) this.scenario).getApartmentStatus(), ((ScenarioType.ToggleSystemScenario) this.scenario).getZoneStatus(), null);
                return true;
        }
        // Any other mode throws a NullPointerException instead of returning.
        throw null;
    }

    public ToggleSystemScenarioLongClickListener(int mode, Object scenario, Object extraHolder, Object holder, Object extraHolder2) {
        this.mode = mode;
        this.scenario = scenario;
        this.extraHolder = extraHolder;
        this.holder = holder;
        this.extraHolder2 = extraHolder2;
    }
}
