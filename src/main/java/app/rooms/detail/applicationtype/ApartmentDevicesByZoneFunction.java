/*
 * Turns an apartment into a stream of the application types that have devices in one zone. It
 * filters the apartment's devices by zone id and rebuilds the view model's devicesByType map. It
 * then merges paired types into one group each, drops empty groups and hands the remaining types
 * to ApplicationTypeDeviceCallable. The map is shared view model state, which
 * DevicesByApplicationTypeOnSubscribe later reads and prunes when the deferred observable is
 * subscribed.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.feature.main.rooms.detail.ApplicationTypeViewModel;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import app.repository.Resource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class ApartmentDevicesByZoneFunction extends Lambda<Observable<Resource<List<DsApplicationType>>>> implements Function1<DsApartment, Observable<Resource<List<DsApplicationType>>>> {

    public final ApplicationTypeViewModel viewModel;

    public final String zoneId;

    public ApartmentDevicesByZoneFunction(ApplicationTypeViewModel applicationTypeViewModel, String str) {
        super(1);
        this.viewModel = applicationTypeViewModel;
        this.zoneId = str;
    }

    @Override
    public Observable<Resource<List<DsApplicationType>>> invoke(DsApartment dsApartment) {
        Intrinsics.checkNotNullParameter(dsApartment, "apartment");
        Iterable devices = dsApartment.getDevices();
        String str = this.zoneId;
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable<Object>) devices) {
            // areEqual tolerates nulls, so a device with a null zone id matches only when zoneId
            // is also null.
            if (Intrinsics.areEqual(((DsDevice) obj).getZoneId(), str)) {
                arrayList.add(obj);
            }
        }
        ApplicationTypeViewModel applicationTypeViewModel = this.viewModel;
        Objects.requireNonNull(applicationTypeViewModel);
        Intrinsics.checkNotNullParameter(arrayList, "devices");
        // Each configured type gets a fresh empty list, which replaces any list it held from an
        // earlier call before devices are sorted in.
        for (DsApplicationType dsApplicationType : applicationTypeViewModel.applicationTypes) {
            applicationTypeViewModel.devicesByType.put(dsApplicationType, new ArrayList());
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DsDevice dsDevice = (DsDevice) it.next();
            // A device that matches several types is added to each of the matching lists.
            for (DsApplicationType dsApplicationType2 : applicationTypeViewModel.applicationTypes) {
                if (dsDevice.isOfApplicationType(dsApplicationType2)) {
                    List<DsDevice> list = applicationTypeViewModel.devicesByType.get(dsApplicationType2);
                    // Each type in applicationTypes was given a list just above, so a null here
                    // only arises for a type missing from the map.
                    if (list != null) {
                        list.add(dsDevice);
                    }
                }
            }
        }
        // shading and awnings are shown together, as are audio and video
        ArrayList arrayList2 = new ArrayList();
        List list2 = applicationTypeViewModel.devicesByType.get(DsApplicationType.SHADING);
        // A type that is absent from the map, for example one not in applicationTypes, contributes
        // no devices.
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        arrayList2.addAll(list2);
        List list3 = applicationTypeViewModel.devicesByType.get(DsApplicationType.AWNINGS);
        if (list3 == null) {
            list3 = EmptyList.INSTANCE;
        }
        arrayList2.addAll(list3);
        ArrayList arrayList3 = new ArrayList();
        List list4 = applicationTypeViewModel.devicesByType.get(DsApplicationType.AUDIO);
        if (list4 == null) {
            list4 = EmptyList.INSTANCE;
        }
        arrayList3.addAll(list4);
        List list5 = applicationTypeViewModel.devicesByType.get(DsApplicationType.VIDEO);
        if (list5 == null) {
            list5 = EmptyList.INSTANCE;
        }
        arrayList3.addAll(list5);
        // After this step the awning devices are reachable only under SHADING, and the video
        // devices only under AUDIO. Example: 2 shading devices and 1 awning device give one
        // SHADING group of 3.
        applicationTypeViewModel.devicesByType.remove(DsApplicationType.AWNINGS);
        // put adds SHADING even when it was not a configured type; if the merged list is empty,
        // the next step drops the entry.
        applicationTypeViewModel.devicesByType.put(DsApplicationType.SHADING, arrayList2);
        applicationTypeViewModel.devicesByType.remove(DsApplicationType.VIDEO);
        applicationTypeViewModel.devicesByType.put(DsApplicationType.AUDIO, arrayList3);
        // Removing empty groups leaves only types with at least one device in the zone.
        kotlin.collections.CollectionsKt.removeAll(applicationTypeViewModel.devicesByType.entrySet(), EmptyEntryPredicate.INSTANCE);
        // The final order is applied later by sortOrderIndex in
        // DevicesByApplicationTypeOnSubscribe, so the map's key order does not matter here.
        List deviceTypes = kotlin.collections.CollectionsKt.toList(applicationTypeViewModel.devicesByType.keySet());
        Intrinsics.checkNotNullParameter(deviceTypes, "deviceTypes");
        // defer postpones the hiding and sorting until subscription, so that work sees
        // devicesByType as it is at that moment.
        Observable<Resource<List<DsApplicationType>>> defer2 = Observable.defer(new ApplicationTypeDeviceCallable<>(applicationTypeViewModel, deviceTypes));
        Intrinsics.checkNotNullExpressionValue(defer2, "Observable.defer {\n     \u2026)\n            }\n        }");
        return defer2;
    }
}
