/*
 * Each call builds a new ApartmentDeviceSource bound to this task, so DeviceStore's
 * Observable.defer gets a fresh source for every subscription.
 */
package app.data.realm;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class DeviceFetchTask<V> implements Callable {

    public final DeviceStore owner;

    public final String apartmentId;


    @Override
    public Object call() {
        return Observable.create(new ApartmentDeviceSource(this));
    }

    public DeviceFetchTask(DeviceStore owner, String apartmentId) {
        this.owner = owner;
        this.apartmentId = apartmentId;
    }

}
