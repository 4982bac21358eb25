package app.rooms.detail.device.html;

import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import app.repository.Resource;

import o0.b.c0.n;

import q0.h;
import q0.j;
import q0.x.c.b0;
import q0.x.c.k;

/**
 * Turns the zone Resource into a Resource holding device and zone, emitted as a one-item
 * observable.
 */
public final class DeviceDetailResourceMapper<T, R> implements n {
    public final b0 zoneHolder;
    public final b0 deviceHolder;

    @Override
    public Object d(Object it) {
        Resource resource = (Resource) it;
        k.g(resource, "it");
        boolean isSuccess = resource instanceof Resource.Success;
        if (isSuccess) {
            // The device comes from deviceHolder, which DeviceDetailLoadFunction filled earlier.
            this.zoneHolder.c = (DsZone) ((Resource.Success) resource).data;
        }
        Resource result;
        if (isSuccess) {
            // Pairs the loaded device with its zone
            j pair = new j<>((DsDevice) this.deviceHolder.c, (DsZone) this.zoneHolder.c);
            result = new Resource.Success<>(pair);
        } else {
            // Loading passes through as a new Loading without data.
            if (resource instanceof Resource.Loading) {
                return o0.b.n.just(new Resource.Loading());
            }
            if (!(resource instanceof Resource.Error)) {
                // Any other Resource subtype throws, so a new subtype needs its own branch here.
                throw new h();
            }
            Throwable exception = ((Resource.Error) resource).exception;
            k.g(exception, "exception");
            // Only the exception is carried into the new Error.
            result = new Resource.Error(exception);
        }
        return o0.b.n.just(result);
    }

    public DeviceDetailResourceMapper(b0 zoneHolder, b0 deviceHolder) {
        this.zoneHolder = zoneHolder;
        this.deviceHolder = deviceHolder;
    }
}
