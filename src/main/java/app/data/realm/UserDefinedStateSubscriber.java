/*
 * When subscribed, reads every stored DsUserDefinedState, emits detached copies as one
 * Resource.Success and completes. The realm goes to the owning store's closeExtraRealm before
 * anything is emitted.
 */
package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;

import io.realm.Realm;

import java.util.Collection;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.EmptyList;

public final class UserDefinedStateSubscriber<T> implements ObservableOnSubscribe {

    public final UserDefinedStateFetchTask task;


    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = Realm.getDefaultInstance();
        Collection results = realm.where(DsUserDefinedState.class).findAll();
        List copied;
        // Empty results skip copyFromRealm and yield EmptyList.INSTANCE. Otherwise, copying before
        // closeExtraRealm makes the emitted objects unmanaged and independent of the realm.
        if (results != null && !results.isEmpty()) {
            copied = realm.copyFromRealm(results);
        } else {
            copied = EmptyList.INSTANCE;
        }

        List list = copied;
        UserDefinedStateStore owner = this.task.owner;
        owner.closeExtraRealm(realm);
        Resource resource = (Resource) (new Resource.Success((Object) list));
        emitter.onNext(resource);
        emitter.onComplete();
    }

    public UserDefinedStateSubscriber(UserDefinedStateFetchTask task) {
        this.task = task;
    }
}
