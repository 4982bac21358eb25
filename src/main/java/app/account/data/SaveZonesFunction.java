package app.account.data;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The upstream value is ignored; the captured zone list is saved through the repository's
 * zoneDataSource.
 */
public final class SaveZonesFunction<T, R> implements Function {
    public final ZoneRepository.SaveRemote this$0;
    public final List $zones;

    @Override
    public Object apply(Object o) {
        return this.this$0.this$0.zoneDataSource.saveZones(this.$zones);
    }

    public SaveZonesFunction(ZoneRepository.SaveRemote saveRemote, List zones) {
        this.this$0 = saveRemote;
        this.$zones = zones;
    }
}
