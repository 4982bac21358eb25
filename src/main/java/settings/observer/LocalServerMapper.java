/*
 * Stateless shared function that wraps one DsLocalServer in an Observable that emits it and
 * completes.
 */
package settings.observer;

import ch.galterel.androidenduser.model.ds.DsLocalServer;

import io.reactivex.functions.Function;

public final class LocalServerMapper implements Function<DsLocalServer, io.reactivex.Observable<DsLocalServer>> {
    public static final LocalServerMapper INSTANCE = new LocalServerMapper();

    @Override
    public final io.reactivex.Observable<DsLocalServer> apply(DsLocalServer dsLocalServer) {
        // Observable.just rejects null, so a null server throws NullPointerException.
        return io.reactivex.Observable.just(dsLocalServer);
    }
}
