/*
 * Each call wraps a new UserDefinedStateSubscriber bound to this task in Observable.create. The
 * subscriber reads its owner in order to pass the realm to closeExtraRealm.
 */
package app.data.realm;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Fetches the [DsUserDefinedState] objects from the database.
 */
public final class UserDefinedStateFetchTask<V> implements Callable {

    public final UserDefinedStateStore owner;


    @Override
    public Object call() {
        return Observable.create(new UserDefinedStateSubscriber<>(this));
    }

    public UserDefinedStateFetchTask(UserDefinedStateStore owner) {
        this.owner = owner;
    }
}
