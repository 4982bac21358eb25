/*
 * Final step that joins a device, its status and its zone into one result. The device and status
 * are read from Ref holders that other steps fill. apply() takes the zone resource, stores the
 * zone on success and maps the resource to an Observable of the matching state, with the three
 * values together in a Triple.
 */
package app.media.detail.di;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.internal.Ref;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneStatusCombiner<T, R> implements Function {
    public final Ref.ObjectRef zoneHolder;
    public final Ref.ObjectRef deviceHolder;
    public final Ref.ObjectRef statusHolder;

    public ZoneStatusCombiner(Ref.ObjectRef zoneHolder, Ref.ObjectRef deviceHolder, Ref.ObjectRef statusHolder) {
        this.zoneHolder = zoneHolder;
        this.deviceHolder = deviceHolder;
        this.statusHolder = statusHolder;
    }

    @Override
    public Object apply(Object o) {
        Resource it = (Resource)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a success carries a zone. On loading or error, the zone holder keeps whatever it
        // held before.
        if(it instanceof Resource.Success) {
            this.zoneHolder.element = (DsZone)((Resource.Success)it).data;
        }

        // On success the collected device, status and zone are emitted together
        Object result;
        if(it instanceof Resource.Success) {
            // The holders are read at this moment, so a device or status that was never stored
            // appears as null in the Triple.
            result = new Resource.Success<>(new Triple<>((DsDevice)this.deviceHolder.element, (DsDeviceStatus)this.statusHolder.element, (DsZone)this.zoneHolder.element));
        } else if(it instanceof Resource.Loading) {
            result = new Resource.Loading();
        } else {
            // Any Resource subtype other than Success, Loading or Error ends here with
            // NoWhenBranchMatchedException.
            if(!(it instanceof Resource.Error)) {
                throw new NoWhenBranchMatchedException();
            }

            // A new Error is built with the same exception, so the cause passes through unchanged.
            Throwable exception = ((Resource.Error)it).exception;
            Intrinsics.checkNotNullParameter(exception, "exception");
            result = new Resource.Error(exception);
        }

        // Wraps the single result in an Observable so this function fits where a stream is
        // expected, such as a flatMap.
        return io.reactivex.Observable.just(result);
    }
}
