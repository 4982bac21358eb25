/*
 * Runs a zone status through a scenario once a request has succeeded. It acts only when the
 * Resource is a Success, a status was given and the scenario is a DsApplicationScenario. In that
 * case it passes the scenario and status to ScenarioApplier.applyScenario, with null as the middle
 * argument. Loading, Error and any other result do nothing.
 */
package app.room.detail.scenario;

import app.repository.Resource;
import app.scenario.ScenarioApplier;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

public final class ApplyScenarioStatusConsumer<T> implements io.reactivex.functions.Consumer {
    public final DsZoneStatus status;
    public final DsScenario scenario;

    public ApplyScenarioStatusConsumer(DsZoneStatus dsZoneStatus, DsScenario dsScenario) {
        this.status = dsZoneStatus;
        this.scenario = dsScenario;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            DsZoneStatus dsZoneStatus = this.status;
            if (dsZoneStatus != null) {
                DsScenario dsScenario = this.scenario;
                // Any scenario that is not an application scenario becomes null here, so the apply
                // step is skipped without an error.
                DsApplicationScenario application = (DsApplicationScenario) (!(dsScenario instanceof DsApplicationScenario) ? null : dsScenario);
                if (application != null) {
                    ScenarioApplier.applyScenario(application, null, dsZoneStatus);
                }
            }
        }
    }
}
