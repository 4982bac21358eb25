package app.data.realm;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Fetches the [DsUserDefinedState] objects from the database.
 */
public final class UserDefinedStateFetchTask<V> implements Callable {

    public final UserDefinedStateStore owner;


    /**
     * Each call makes a new UserDefinedStateSubscriber, which opens its own default Realm instance
     * when subscribe runs.
     */
    @Override
    public Object call() {
        Observable data = Observable.create(new UserDefinedStateSubscriber<>(this));
        return data;
    }

    public UserDefinedStateFetchTask(UserDefinedStateStore owner) {
        this.owner = owner;
    }
}
