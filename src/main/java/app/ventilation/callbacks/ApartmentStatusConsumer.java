/*
 * Applies an apartment status result to the ventilation fragment. A successful Resource that holds
 * a (level application, apartment status) pair refreshes the fragment's level tabs using the
 * apartment status and no zone status. Other Resource kinds and pairs without an application are
 * ignored, so those states leave the tabs as they were.
 */
package app.ventilation.callbacks;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.AdhocVentilationFragment;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import kotlin.Pair;

public final class ApartmentStatusConsumer<T> implements io.reactivex.functions.Consumer {
    public final AdhocVentilationFragment fragment;

    /**
     * @param fragment the ventilation fragment.
     */
    public ApartmentStatusConsumer(AdhocVentilationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            // The first element must be a DsLevelApplication and the second a DsApartmentStatus,
            // the layout ApartmentStatusMapper builds. Any other shape fails these casts with
            // ClassCastException.
            Pair data = (Pair) ((Resource.Success) resource).data;
            DsLevelApplication application = (DsLevelApplication) data.getFirst();
            if (application != null) {
                // The zone status argument is null because this path carries only apartment-wide
                // status.
                AdhocVentilationFragment.updateLevelTabs(fragment, application, null, (DsApartmentStatus) data.getSecond());
            }
        }
    }
}
