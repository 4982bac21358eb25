/*
 * Long-click listener for a toggle-area cell. It asks the holder's delegate listener to deactivate
 * the area, passing the scenario's second state, the current adapter position and the area. Both
 * kinds make the same call.
 */
package unnamed;

import android.view.View;

import app.scenario.adapter.ToggleAreaDelegate;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class ScenarioLongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final int kind;
    public final Object owner;
    /**
     * Captured at creation; its state and area are read at long-click time, while the position
     * comes from the holder.
     */
    public final Object scenario;

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0:
                ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).delegate.clickListener.onAreaDeactivate(((ScenarioType.ToggleAreaScenario) this.scenario).getScenarioState2(), ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleAreaScenario) this.scenario).getArea());
                // Returning true marks the long click as consumed, so Android does not also
                // perform a regular click for it.
                return true;
            case 1:
                ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).delegate.clickListener.onAreaDeactivate(((ScenarioType.ToggleAreaScenario) this.scenario).getScenarioState2(), ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleAreaScenario) this.scenario).getArea());
                return true;
            default:
                throw null;
        }
    }

    public ScenarioLongClickListener(int kind, Object owner, Object holder, Object scenario) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.scenario = scenario;
    }
}
