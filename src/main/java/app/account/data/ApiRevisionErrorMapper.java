/*
 * Logs a failure while fetching the API revision and wraps the same throwable in a Resource.Error.
 * It holds no state, so the one shared INSTANCE serves every caller.
 */
package app.account.data;

import android.util.Log;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsApiRevision;

import io.reactivex.functions.Function;

public final class ApiRevisionErrorMapper<T, R> implements Function<Throwable, Resource<DsApiRevision>> {
    public static final ApiRevisionErrorMapper INSTANCE = new ApiRevisionErrorMapper<>();

    @Override
    public Resource<DsApiRevision> apply(Throwable th) {
        Log.i("dS-Connect", "Error fetching dss api revision: " + th);
        return new Resource.Error<>(th);
    }
}
