/*
 * Turns taps on an area toggle row into area activations. Mode 0 runs the stop scenario, mode 1
 * the first state, and mode 2 chooses between the two states. Each path hands the scenario, the
 * row's adapter position and the area to the delegate's click listener.
 */
package unnamed;

import android.view.View;

import app.scenario.adapter.ToggleAreaDelegate;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class ToggleAreaScenarioClickListener implements View.OnClickListener {
    public final int mode;
    public final Object context;
    public final Object holder;
    public final Object scenario;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DsApplicationScenario stopScenario = ((ScenarioType.ToggleAreaScenario) this.scenario).getStopScenario();
                // Areas without a stop scenario ignore the stop tap.
                if (stopScenario != null) {
                    ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).delegate.clickListener.onAreaActivate(stopScenario, ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleAreaScenario) this.scenario).getArea());
                    return;
                }
                return;
            // Always activates state 1, whatever the current selection is.
            case 1:
                ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).delegate.clickListener.onAreaActivate(((ScenarioType.ToggleAreaScenario) this.scenario).getScenarioState1(), ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleAreaScenario) this.scenario).getArea());
                return;
            case 2:
                ToggleAreaDelegate toggleAreaDelegate = ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).delegate;
                // With showSelectedStatus false, state 2 is sent; otherwise state 1 is sent. For
                // example, a delegate that shows selection sends state 1.
                toggleAreaDelegate.clickListener.onAreaActivate(!toggleAreaDelegate.showSelectedStatus ? ((ScenarioType.ToggleAreaScenario) this.scenario).getScenarioState2() : ((ScenarioType.ToggleAreaScenario) this.scenario).getScenarioState1(), ((ToggleAreaDelegate.ToggleAreaViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleAreaScenario) this.scenario).getArea());
                return;
        }
        throw null;
    }

    public ToggleAreaScenarioClickListener(int mode, Object context, Object holder, Object scenario) {
        this.mode = mode;
        this.context = context;
        this.holder = holder;
        this.scenario = scenario;
    }
}
