/*
 * Finds which stored devices of an apartment are no longer wanted. cleanUpInvalid reduces the
 * objects to keep to a set of ids, defers a DeviceFetchTask for the apartment and passes its
 * result, together with a DeviceDiff, through CommonUtils.switchMapResource. getDependents
 * reports, for a function block, the stored DsDeviceStatus rows that share its id.
 */
package app.data.realm;

import app.repository.Resource;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Finds stored [DsDevice] objects that are not in a list of objects to keep.
 */
public final class DeviceStore extends RealmDataCleaner<DsDevice> {

    @Override
    public Observable<Resource<List<DsDevice>>> cleanUpInvalid(List<? extends DsDevice> objectsToKeep, String apartmentId) {
        // collectionSizeOrDefault returns the list's size here, so the id list is presized
        // exactly; the 10 applies only to iterables that are not collections.
        List ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(objectsToKeep, 10));

        for (DsDevice obj : objectsToKeep) {
            ids.add(obj.getId());
        }

        // The set drops duplicate ids before the diff checks them.
        Set idSet = CollectionsKt.toSet(ids);
        // defer postpones the realm query until subscription, and each subscription gets a fresh
        // fetch.
        Observable data = Observable.defer(new DeviceFetchTask(this, apartmentId));
        return CommonUtils.switchMapResource(data, new DeviceDiff(idSet));
    }

    @Override
    public List<RealmModel> getDependents(Realm realm, RealmModel baseObject) {
        List dependents;
        // Only a DsFunctionBlock has dependents here: the DsDeviceStatus rows with its id. Any
        // other object gets EmptyList.INSTANCE.
        if (baseObject instanceof DsFunctionBlock) {
            RealmResults results = realm.where(DsDeviceStatus.class)
                    .equalTo("id", ((DsFunctionBlock) baseObject).getId()).findAll();
            dependents = CollectionsKt.filterNotNull(results);
        }
        else {
            dependents = EmptyList.INSTANCE;
        }

        return dependents;
    }
}
