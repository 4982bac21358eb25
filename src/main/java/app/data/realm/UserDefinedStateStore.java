/*
 * Finds stored user-defined states that are no longer wanted, along with their dependent status
 * rows. cleanUpInvalid turns the objects to keep into an id set, defers a
 * UserDefinedStateFetchTask and pairs its result with UserDefinedStateDiff through
 * CommonUtils.switchMapResource. getDependents lists the DsUserDefinedStateStatus rows that share
 * a state's id.
 */
package app.data.realm;

import app.repository.Resource;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;
import ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Finds stored [DsUserDefinedState] objects that are not in a list of objects to keep.
 */
public final class UserDefinedStateStore extends RealmDataCleaner<DsUserDefinedState> {

    @Override
    public Observable<Resource<List<DsUserDefinedState>>> cleanUpInvalid(
        List<? extends DsUserDefinedState> objectsToKeep, String apartmentId) {

        // Presized to the list's size; collectionSizeOrDefault falls back to 10 only for iterables
        // that are not collections.
        final ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(objectsToKeep, 10));
        Iterator iterator = objectsToKeep.iterator();

        while (iterator.hasNext()) {
            ids.add(((DsUserDefinedState) iterator.next()).getId());
        }

        final Set idSet = CollectionsKt.toSet(ids);
        // apartmentId is not passed on: the fetch covers every stored DsUserDefinedState, and
        // defer runs it afresh for each subscription.
        Observable data = Observable.defer(new UserDefinedStateFetchTask(this));
        return CommonUtils.switchMapResource(data, new UserDefinedStateDiff(idSet));
    }

    @Override
    public List<RealmModel> getDependents(Realm realm, RealmModel baseObject) {
        List dependents;
        // Dependents are the DsUserDefinedStateStatus rows whose id equals the state's id. Any
        // other base object gets EmptyList.INSTANCE.
        if (baseObject instanceof DsUserDefinedState) {
            RealmResults results = realm.where(DsUserDefinedStateStatus.class)
                    .equalTo("id", ((DsUserDefinedState) baseObject).getId())
                    .findAll();
            // filterNotNull copies the results into a list of managed objects, which are usable
            // only while the realm stays open.
            dependents = CollectionsKt.filterNotNull(results);
        } else {
            dependents = EmptyList.INSTANCE;
        }

        return dependents;
    }
}
