/*
 * Holds a DeviceStore and a list of strings. Each call returns a new Observable created from a
 * DeviceQuerySource bound to this task.
 */
package app.data.realm;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class DeviceListTask<V> implements Callable {

    public final DeviceStore owner;

    public final List<String> objects;

    @Override
    public Object call() {
        Observable querySource = Observable.create(new DeviceQuerySource(this));
        return querySource;
    }

    public DeviceListTask(DeviceStore owner, List<String> objects) {
        this.owner = owner;
        this.objects = objects;
    }
}
