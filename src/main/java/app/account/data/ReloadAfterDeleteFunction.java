/*
 * Second step of ResourceSaver's save. After cleanUp emits, this ignores that value and upserts
 * the list ResourceSaver received into the same store, returning the store's Observable to
 * switchMap.
 */
package app.account.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class ReloadAfterDeleteFunction<T, R> implements Function {
    public final DeviceRepository.ResourceSaver saveRemoteFunction;
    public final List apartmentIds;

    @Override
    public final Object apply(Object it) {
        return this.saveRemoteFunction.repository.deviceDataSource.upsertObjects(this.apartmentIds);
    }

    public ReloadAfterDeleteFunction(DeviceRepository.ResourceSaver saveRemoteFunction, List apartmentIds) {
        this.saveRemoteFunction = saveRemoteFunction;
        this.apartmentIds = apartmentIds;
    }
}
