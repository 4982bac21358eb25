/*
 * Converts a version response into a Resource. A 2xx reply logs the parsed version and yields a
 * fixed success label. Any other reply logs the error body and yields an Error whose message is
 * the status code.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.repository.Resource;
import ch.galterel.androidenduser.model.api.ResponseDssVersion;

import retrofit2.Response;

public final class VersionResponseMapper<T, R> implements io.reactivex.functions.Function {
    public static final VersionResponseMapper INSTANCE = new VersionResponseMapper<>();

    @Override
    public Object apply(Object obj) {
        Resource resource;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            ResponseDssVersion responseDssVersion = (ResponseDssVersion) response.body();
            // The version body is only logged and callers receive the label, so even a null body
            // still counts as success.
            Log.d("dS-LocalToken", "version = " + responseDssVersion);
            resource = new Resource.Success<>("DSS Version");
        } else {
            Log.w("dS-LocalToken", "version response = " + response.errorBody());
            // A 503 reply, for example, becomes Resource.Error with message "503".
            Throwable error = new Throwable(String.valueOf(response.code()));
            resource = new Resource.Error<>(error);
        }
        return resource;
    }
}
