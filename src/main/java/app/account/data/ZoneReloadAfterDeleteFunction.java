/*
 * Second step of ZoneResourceSaver's save. After cleanUp emits, this ignores that value and
 * upserts the list the saver received into the same store, returning the store's Observable to
 * switchMap.
 */
package app.account.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ZoneReloadAfterDeleteFunction<T, R> implements Function {
    public final DeviceRepository.ZoneResourceSaver saveRemoteFunction;
    public final List devices;

    @Override
    public final Object apply(Object it) {
        return this.saveRemoteFunction.repository.deviceDataSource.upsertObjects(this.devices);
    }

    public ZoneReloadAfterDeleteFunction(DeviceRepository.ZoneResourceSaver zoneResourceSaver, List devices) {
        this.saveRemoteFunction = zoneResourceSaver;
        this.devices = devices;
    }
}
