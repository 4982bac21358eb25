package app.ventilation.callbacks;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.AdhocVentilationFragment;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import q0.j;

/**
 * Zone counterpart of ApartmentStatusConsumer. It passes the zone status and leaves the apartment
 * status null.
 */
public final class ZoneStatusConsumer<T> implements o0.b.c0.f {
    public final AdhocVentilationFragment fragment;

    /**
     * @param fragment the ventilation fragment.
     */
    public ZoneStatusConsumer(AdhocVentilationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            j data = (j) ((Resource.Success) resource).data;
            DsLevelApplication application = (DsLevelApplication) data.c;
            // Resources that are not a success, and a null application, leave the tabs untouched.
            if (application != null) {
                AdhocVentilationFragment.updateLevelTabs(fragment, application, (DsZoneStatus) data.g, null, 4);
            }
        }
    }
}
