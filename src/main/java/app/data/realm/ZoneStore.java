/*
 * Finds stored zones of an apartment that are no longer wanted. cleanUpInvalid builds an id set
 * from the zones to keep, defers a ZoneFetchTask and diffs its result with ZoneDiff through
 * CommonUtils.switchMapResource.
 */
package app.data.realm;

import app.repository.Resource;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;

/**
 * Finds stored [DsZone] objects that are not in a list of objects to keep.
 */
public final class ZoneStore extends RealmDataCleaner<DsZone> {

    @Override
    public Observable<Resource<List<DsZone>>> cleanUpInvalid(List<? extends DsZone> objectsToKeep, String apartmentId) {
        List ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(objectsToKeep, 10));

        for(DsZone obj : objectsToKeep) {
            ids.add(obj.getId());
        }

        Set idSet = CollectionsKt.toSet(ids);
        // defer runs the zone query only on subscription, once for each subscriber.
        Observable data = Observable.defer(new ZoneFetchTask(this, apartmentId));
        return CommonUtils.switchMapResource(data, new ZoneDiff(idSet));
    }
}
