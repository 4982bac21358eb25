/*
 * Turns the zone result of the device-detail load into a one-item Observable of a device/zone
 * pair, suited to a flatMap-style operator. On Success, it records the zone in zoneHolder and
 * emits Success of the pair formed by the device in deviceHolder and that zone. Loading becomes a
 * fresh Loading. Error is emitted again with the same exception.
 */
package app.rooms.detail.device.html;

import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import app.repository.Resource;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailResourceMapper<T, R> implements Function {
    public final Ref.ObjectRef zoneHolder;
    public final Ref.ObjectRef deviceHolder;

    @Override
    public Object apply(Object it) {
        Resource resource = (Resource) it;
        Intrinsics.checkNotNullParameter(resource, "it");
        boolean isSuccess = resource instanceof Resource.Success;
        if (isSuccess) {
            this.zoneHolder.element = (DsZone) ((Resource.Success) resource).data;
        }
        Resource result;
        if (isSuccess) {
            // Pairs the loaded device with its zone
            Pair pair = new Pair<>((DsDevice) this.deviceHolder.element, (DsZone) this.zoneHolder.element);
            result = new Resource.Success<>(pair);
        } else {
            if (resource instanceof Resource.Loading) {
                return io.reactivex.Observable.just(new Resource.Loading());
            }
            if (!(resource instanceof Resource.Error)) {
                // Only Success, Loading and Error are expected, and any other Resource subtype
                // throws.
                throw new NoWhenBranchMatchedException();
            }
            Throwable exception = ((Resource.Error) resource).exception;
            Intrinsics.checkNotNullParameter(exception, "exception");
            result = new Resource.Error(exception);
        }
        return io.reactivex.Observable.just(result);
    }

    public DeviceDetailResourceMapper(Ref.ObjectRef zoneHolder, Ref.ObjectRef deviceHolder) {
        this.zoneHolder = zoneHolder;
        this.deviceHolder = deviceHolder;
    }
}
