package settings.observer;

import ch.galterel.androidenduser.model.ds.DsLocalServer;

import io.reactivex.functions.Function;

/**
 * Wraps one local server in a stream that emits exactly that item.
 */
public final class LocalServerMapper<T, R> implements Function {
    public static final LocalServerMapper INSTANCE = new LocalServerMapper<>();

    @Override
    public final Object apply(Object obj) {
        DsLocalServer dsLocalServer = (DsLocalServer) obj;
        return io.reactivex.Observable.just(dsLocalServer);
    }
}
