/*
 * Runs on subscription to hide unusable devices in devicesByType and emit the remaining
 * application types in display order. It removes disabled or hidden devices from each group, then
 * drops groups left empty from both the map and a copy of the candidate type list. That copy is
 * sorted by sortOrderIndex and emitted once as a success, followed by completion. Because it
 * changes the view model's shared map, a second subscription prunes data that is already pruned.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import app.repository.Resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DevicesByApplicationTypeOnSubscribe<T> implements ObservableOnSubscribe<Resource<List<DsApplicationType>>> {

    /**
     * Supplies the candidate type list and, through its own viewModel field, the view model whose
     * map is pruned.
     */
    public final ApplicationTypeDeviceCallable viewModel;

    public DevicesByApplicationTypeOnSubscribe(ApplicationTypeDeviceCallable applicationTypeDeviceCallable) {
        this.viewModel = applicationTypeDeviceCallable;
    }

    @Override
    public final void subscribe(ObservableEmitter<Resource<List<DsApplicationType>>> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // A mutable copy is needed because types are removed from it below.
        List list = kotlin.collections.CollectionsKt.toMutableList(this.viewModel.deviceTypes);
        for (Map.Entry entry : this.viewModel.viewModel.devicesByType.entrySet()) {
            // Devices to hide are collected first and removed afterwards, so the group is not
            // changed while it is being iterated.
            ArrayList arrayList = new ArrayList();
            for (DsDevice dsDevice : (Iterable<DsDevice>) entry.getValue()) {
                boolean isDisabledOrHidden;
                // Joker devices follow their own rule: they are hidden when their scenario list is
                // null or empty, or when the device is not present.
                if (dsDevice.getApplicationType() == DsApplicationType.JOKER) {
                    AbstractList scenarios = dsDevice.getScenarios();
                    isDisabledOrHidden = (scenarios != null ? scenarios.isEmpty() : true) || !dsDevice.getPresent();
                } else {
                    isDisabledOrHidden = dsDevice.isDisabledOrHidden();
                }
                if (isDisabledOrHidden) {
                    arrayList.add(dsDevice);
                }
            }
            // Looking the key up again gives the same list as entry.getValue(), since the map is
            // unchanged at this point.
            List<DsDevice> devices = this.viewModel.viewModel.devicesByType.get(entry.getKey());
            if (devices != null) {
                kotlin.collections.CollectionsKt.removeAll(devices, new DeviceInListFilter(arrayList));
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // Empty keys are gathered here and removed after the loop, so the entry set is not changed
        // while it is being iterated.
        for (Map.Entry entry2 : this.viewModel.viewModel.devicesByType.entrySet()) {
            if (((List) entry2.getValue()).isEmpty()) {
                arrayList2.add(entry2.getKey());
                // An empty group also removes its type from the emitted list, so every emitted
                // type still has at least one device.
                kotlin.collections.CollectionsKt.removeAll(list, new ApplicationTypeMatcher(entry2));
            }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            this.viewModel.viewModel.devicesByType.remove((DsApplicationType) it.next());
        }
        // Sorting is skipped for zero or one entry, where the order cannot change.
        if (list.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(list, new Comparator<Object>() {
                public final int compare(Object t, Object t2) {
                    // Sorting is ascending: two types with indexes 3 and 1 are emitted with the
                    // index-1 type first.
                    return kotlin.comparisons.ComparisonsKt.compareValues(((DsApplicationType) t).sortOrderIndex(), ((DsApplicationType) t2).sortOrderIndex());
                }
            });
        }
        List sortedTypes = kotlin.collections.CollectionsKt.toList(list);
        // Exactly one Success value is emitted, then completion; this path emits no error.
        emitter.onNext(new Resource.Success(sortedTypes));
        emitter.onComplete();
    }
}
