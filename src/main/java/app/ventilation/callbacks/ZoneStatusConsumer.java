/*
 * Applies a zone status result to the ventilation fragment. A successful Resource that holds a
 * (level application, zone status) pair refreshes the fragment's level tabs using the zone status
 * and no apartment status. Other Resource kinds and pairs with a null application are ignored.
 */
package app.ventilation.callbacks;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.AdhocVentilationFragment;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import kotlin.Pair;

public final class ZoneStatusConsumer<T> implements io.reactivex.functions.Consumer {
    public final AdhocVentilationFragment fragment;

    /**
     * @param fragment the ventilation fragment.
     */
    public ZoneStatusConsumer(AdhocVentilationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            // The first element must be a DsLevelApplication and the second a DsZoneStatus, as
            // ZoneStatusMapper builds them. Any other layout fails these casts.
            Pair data = (Pair) ((Resource.Success) resource).data;
            DsLevelApplication application = (DsLevelApplication) data.getFirst();
            if (application != null) {
                // The apartment status argument is null because this path carries only zone-level
                // status.
                AdhocVentilationFragment.updateLevelTabs(fragment, application, (DsZoneStatus) data.getSecond(), null);
            }
        }
    }
}
