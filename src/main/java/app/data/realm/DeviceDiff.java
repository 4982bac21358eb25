/*
 * Takes the stored devices and keeps those whose id is absent from idsToKeep, wrapping them in a
 * one-item Observable of Resource.Success. DeviceStore applies it after fetching. The untyped
 * invoke only casts its argument to List and delegates, so a non-List argument throws
 * ClassCastException.
 */
package app.data.realm;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Collects the stored [DsDevice] instances whose ids are not in [idsToKeep].
 */
public final class DeviceDiff extends Lambda implements Function1 {

    public final Set idsToKeep;

    @Override
    public Observable<Resource<List<DsDevice>>> invoke(Object value) {
        return this.invoke((List) value);
    }

    public Observable<Resource<List<DsDevice>>> invoke(List it) {
        List diff = new ArrayList();
        Iterator iterator = it.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            DsDevice entity = (DsDevice) element;
            // Example: stored ids a, b, c with idsToKeep {b} give [a, c], in input order; an empty
            // input gives Success with an empty list.
            if (!this.idsToKeep.contains(entity.getId())) {
                diff.add(element);
            }
        }

        return Observable.just((Resource) (new Resource.Success(diff)));
    }

    public DeviceDiff(Set idsToKeep) {
        super(1);
        this.idsToKeep = idsToKeep;
    }
}
