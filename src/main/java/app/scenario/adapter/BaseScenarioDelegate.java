/*
 * Base class for the scenario row delegates. It holds the click handler that row listeners reach
 * through their holder's delegate. It also declares the callbacks a screen implements to activate
 * or deactivate scenarios.
 */
package app.scenario.adapter;

import ch.galterel.androidenduser.model.DsArea;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import app.devices.reorder.ItemAdapterDelegate;

public abstract class BaseScenarioDelegate implements ItemAdapterDelegate {
    /**
     * Set once by the subclass constructors. Row listeners read it each time a row is tapped or
     * long-pressed.
     */
    public final ScenarioClickHandler clickListener;

    public interface ScenarioClickHandler {
        void onActivate(DsScenario dsScenario, int position, DsApartmentStatus dsApartmentStatus, DsZoneStatus dsZoneStatus, TargetPendingState targetPendingState);

        /**
         * The area variants carry a DsArea in place of the apartment and zone statuses.
         */
        void onAreaActivate(DsScenario dsScenario, int position, DsArea dsArea);

        void onAreaDeactivate(DsScenario dsScenario, int position, DsArea dsArea);

        void onDeactivate(DsScenario dsScenario, int position, DsApartmentStatus dsApartmentStatus, DsZoneStatus dsZoneStatus, TargetPendingState targetPendingState);
    }

    public BaseScenarioDelegate(ScenarioClickHandler scenarioClickHandler) {
        this.clickListener = scenarioClickHandler;
    }
}
