/*
 * Applies a side effect to each result. After a successful result, if an apartment status was
 * captured and the captured scenario is an application scenario, ScenarioApplier applies that
 * scenario to the status in place. Loading and error results leave the status untouched.
 */
package app.dashboard;

import app.repository.Resource;
import app.scenario.ScenarioApplier;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

public final class ScenarioStatusApplier<T> implements io.reactivex.functions.Consumer {
    public final DsApartmentStatus apartmentStatus;
    public final DsScenario scenario;

    public ScenarioStatusApplier(DsApartmentStatus dsApartmentStatus, DsScenario dsScenario) {
        this.apartmentStatus = dsApartmentStatus;
        this.scenario = dsScenario;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        DsApartmentStatus dsApartmentStatus;
        if (((Resource) o instanceof Resource.Success) && (dsApartmentStatus = this.apartmentStatus) != null) {
            DsScenario dsScenario = this.scenario;
            // A scenario that is not an application scenario is turned into null here, so the
            // status is left unchanged for it.
            if (!(dsScenario instanceof DsApplicationScenario)) {
                dsScenario = null;
            }
            DsApplicationScenario dsApplicationScenario = (DsApplicationScenario) dsScenario;
            if (dsApplicationScenario != null) {
                ScenarioApplier.INSTANCE.applyScenario(dsApplicationScenario, dsApartmentStatus, null);
            }
        }
    }
}
