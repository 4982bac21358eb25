package app.createscenario.selection;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.createScenario.ApplicationTypeSelectionViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o0.b.n;

import q0.x.b.l;
import q0.x.c.m;

/**
 * Maps a device list to the supported application types present on those devices, emitted as one
 * success resource.
 */
public final class ApplicationTypesFunction extends m implements l {
    public static final ApplicationTypesFunction INSTANCE = new ApplicationTypesFunction();

    public ApplicationTypesFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        List devices = (List) o;
        ArrayList resultTypes = new ArrayList<>();
        ArrayList applicationTypes = new ArrayList<>();

        Iterator iterator = devices.iterator();
        while (iterator.hasNext()) {
            DsApplicationType applicationType = ((DsDevice) iterator.next()).getApplicationType();
            // Devices without an application type are skipped. An empty device list yields an
            // empty result.
            if (applicationType != null) {
                applicationTypes.add(applicationType);
            }
        }

        Set presentTypes = q0.t.g.j0(applicationTypes);

        // Keep the supported types in their order that are present on the devices
        for (DsApplicationType type : ApplicationTypeSelectionViewModel.supportedApplicationTypes) {
            // Output order follows supportedApplicationTypes, not device order. Several devices
            // sharing a type do not repeat it.
            if (presentTypes.contains(type)) {
                resultTypes.add(type);
            }
        }

        return n.just(new Resource.Success(q0.t.g.c0(resultTypes)));
    }
}
