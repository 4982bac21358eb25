/*
 * Rx function that logs each Resource of local servers at debug level. A Success becomes a stream
 * of its individual DsLocalServer items, and Loading, Error and other states become an empty
 * stream.
 */
package settings.observer;

import android.util.Log;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsLocalServer;

import io.reactivex.functions.Function;

import java.util.List;

public final class LocalConnectionsMapper implements Function<Resource<List<DsLocalServer>>, io.reactivex.Observable<DsLocalServer>> {
    public static final LocalConnectionsMapper INSTANCE = new LocalConnectionsMapper();

    @Override
    public final io.reactivex.Observable<DsLocalServer> apply(Resource<List<DsLocalServer>> resource) {
        String tag = SettingsLogTag.TAG;
        // The Resource's toString is logged for every input, whatever its state.
        Log.d(tag, "Local Connections " + resource);
        if (resource instanceof Resource.Success) {
            // fromIterable emits each server in list order and then completes; an empty list
            // completes at once.
            return io.reactivex.Observable.fromIterable(((Resource.Success<List<DsLocalServer>>) resource).data);
        }
        return io.reactivex.Observable.empty();
    }
}
