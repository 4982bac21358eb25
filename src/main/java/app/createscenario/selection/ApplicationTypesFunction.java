/*
 * Maps a list of devices to the application types that are both present on them and listed in
 * ApplicationTypeSelectionViewModel.supportedApplicationTypes, and emits the result as a single
 * successful Resource. The devices are scanned once to collect their non-null types into a set.
 * The supported list then decides which types appear in the output and in what order.
 */
package app.createscenario.selection;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.createScenario.ApplicationTypeSelectionViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplicationTypesFunction extends Lambda<Observable<Resource<List<DsApplicationType>>>> implements Function1<List<DsDevice>, Observable<Resource<List<DsApplicationType>>>> {
    /**
     * The function has no state, so this one shared instance can serve every call.
     */
    public static final ApplicationTypesFunction INSTANCE = new ApplicationTypesFunction();

    public ApplicationTypesFunction() {
        super(1);
    }

    @Override
    public Observable<Resource<List<DsApplicationType>>> invoke(List<DsDevice> devices) {
        // resultTypes gathers the output in supported-list order, while applicationTypes holds the
        // raw per-device types before they become a set.
        ArrayList resultTypes = new ArrayList<>();
        ArrayList applicationTypes = new ArrayList<>();

        Iterator iterator = devices.iterator();
        while (iterator.hasNext()) {
            DsApplicationType applicationType = ((DsDevice) iterator.next()).getApplicationType();
            // Devices with no application type are dropped here, so they can never match a
            // supported type.
            if (applicationType != null) {
                applicationTypes.add(applicationType);
            }
        }

        // A type that appears on many devices collapses to one membership entry, so it is not
        // added more than once per supported-list occurrence.
        Set presentTypes = kotlin.collections.CollectionsKt.toSet(applicationTypes);

        // Keep the supported types in their order that are present on the devices
        for (DsApplicationType type : ApplicationTypeSelectionViewModel.supportedApplicationTypes) {
            if (presentTypes.contains(type)) {
                resultTypes.add(type);
            }
        }

        // For example, device types [B, null, A, B] and a supported list [A, B, C] give the set
        // {A, B} and the result [A, B]. An empty device list gives an empty list inside Success,
        // not an error.
        return Observable.just(new Resource.Success<List<DsApplicationType>>(kotlin.collections.CollectionsKt.toList(resultTypes)));
    }
}
