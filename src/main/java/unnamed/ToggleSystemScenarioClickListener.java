/*
 * Turns taps on a system toggle row into scenario activations. Mode 0 runs the stop scenario, mode
 * 1 the first state, and mode 2 picks a state from the delegate's showSelectedStatus. Modes 1 and
 * 2 call ScenarioApplier.Resolver.resolve with a state and the apartment and zone statuses before
 * they notify the delegate's click listener.
 */
package unnamed;

import android.view.View;

import app.scenario.ScenarioApplier;
import app.scenario.adapter.ToggleSystemDelegate;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ui.ScenarioType;

public final class ToggleSystemScenarioClickListener implements View.OnClickListener {
    public final int mode;
    public final Object scenario;
    public final Object extraHolder;
    public final Object holder;
    public final Object extraHolder2;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Stop activation passes null for the apartment and zone statuses and for the last
                // argument.
                DsApplicationScenario stopScenario = ((ScenarioType.ToggleSystemScenario) this.scenario).getStopScenario();
                // Without a stop scenario the tap does nothing.
                if (stopScenario != null) {
                    ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).delegate.clickListener.onActivate(stopScenario, ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).getAdapterPosition(), null, null, null);
                    return;
                }
                return;
            case 1:
                // resolve receives state 1, which is then activated with the same apartment and
                // zone statuses.
                ScenarioApplier.Resolver.resolve(((ScenarioType.ToggleSystemScenario) this.scenario).getScenarioState1(), ((ScenarioType.ToggleSystemScenario) this.scenario).getApartmentStatus(), ((ScenarioType.ToggleSystemScenario) this.scenario).getZoneStatus());
                ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).delegate.clickListener.onActivate(((ScenarioType.ToggleSystemScenario) this.scenario).getScenarioState1(), ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleSystemScenario) this.scenario).getApartmentStatus(), ((ScenarioType.ToggleSystemScenario) this.scenario).getZoneStatus(), null);
                return;
            case 2:
                // State 2 goes to resolve before the state to activate is chosen.
                ScenarioApplier.Resolver.resolve(((ScenarioType.ToggleSystemScenario) this.scenario).getScenarioState2(), ((ScenarioType.ToggleSystemScenario) this.scenario).getApartmentStatus(), ((ScenarioType.ToggleSystemScenario) this.scenario).getZoneStatus());
                ToggleSystemDelegate toggleSystemDelegate = ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).delegate;
                // With showSelectedStatus false, state 2 is sent; with it true, state 1 is sent.
                // For example, a delegate that shows selection activates state 1.
                toggleSystemDelegate.clickListener.onActivate(!toggleSystemDelegate.showSelectedStatus ? ((ScenarioType.ToggleSystemScenario) this.scenario).getScenarioState2() : ((ScenarioType.ToggleSystemScenario) this.scenario).getScenarioState1(), ((ToggleSystemDelegate.ToggleSystemViewHolder) this.holder).getAdapterPosition(), ((ScenarioType.ToggleSystemScenario) this.scenario).getApartmentStatus(), ((ScenarioType.ToggleSystemScenario) this.scenario).getZoneStatus(), null);
                return;
        }
        throw null;
    }

    public ToggleSystemScenarioClickListener(int mode, Object scenario, Object extraHolder, Object holder, Object extraHolder2) {
        this.mode = mode;
        this.scenario = scenario;
        this.extraHolder = extraHolder;
        this.holder = holder;
        this.extraHolder2 = extraHolder2;
    }
}
