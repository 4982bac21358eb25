package settings.observer;

import android.util.Log;

import app.repository.Resource;

import io.reactivex.functions.Function;

/**
 * Turns a connections result into a stream of its items. Loading and Error become an empty stream,
 * so only Success emits anything.
 */
public final class LocalConnectionsMapper<T, R> implements Function {
    public static final LocalConnectionsMapper INSTANCE = new LocalConnectionsMapper<>();

    @Override
    public final Object apply(Object obj) {
        Resource resource = (Resource) obj;
        String tag = SettingsLogTag.TAG;
        Log.d(tag, "Local Connections " + resource);
        if (resource instanceof Resource.Success) {
            return io.reactivex.Observable.fromIterable((Iterable) ((Resource.Success) resource).data);
        }
        return io.reactivex.Observable.empty();
    }
}
