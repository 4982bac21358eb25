/*
 * Builds an area-level application scenario from a DsArea by copying its zone and application and
 * attaching the given action id.
 */
package app.scenario;

import ch.galterel.androidenduser.model.DsArea;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType;

public final class AreaScenarioFactory {
    public static final AreaScenarioFactory INSTANCE = new AreaScenarioFactory();

    /**
     * The area is dereferenced at once, so a null area throws; the action id is stored unchecked.
     */
    public final DsApplicationScenario createAreaScenario(DsArea area, String actionId) {
        DsApplicationScenario scenario = new DsApplicationScenario();
        scenario.setType(DsApplicationScenarioType.APPLICATION_AREA.toApi());
        scenario.setZone(area.getZone());
        scenario.setApplication(area.getApplication());
        scenario.setActionId(actionId);
        return scenario;
    }
}
