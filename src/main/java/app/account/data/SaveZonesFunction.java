/*
 * Rx Function that ignores its input and upserts the captured zone list through the repository's
 * zoneDataSource. It runs once the stale-zone cleanup has emitted.
 */
package app.account.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class SaveZonesFunction<T, R> implements Function {
    public final ZoneRepository repository;
    public final List zones;

    @Override
    public Object apply(Object o) {
        return this.repository.zoneDataSource.upsertObjects(this.zones);
    }

    public SaveZonesFunction(ZoneRepository repository, List zones) {
        this.repository = repository;
        this.zones = zones;
    }
}
