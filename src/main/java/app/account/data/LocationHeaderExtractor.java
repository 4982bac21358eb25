/*
 * Reads the Location header from a Retrofit response and returns null when the response or its
 * headers are null. OkHttp's Headers.get also returns null for a missing header, and the last
 * value when the header appears more than once.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.Headers;

import retrofit2.Response;

public final class LocationHeaderExtractor extends Lambda<String> implements Function1<Response<?>, String> {
    public static final LocationHeaderExtractor INSTANCE = new LocationHeaderExtractor();

    public LocationHeaderExtractor() {
        super(1);
    }

    @Override
    public String invoke(Response<?> response) {
        Headers headers;
        if (response == null || (headers = response.headers()) == null) {
            return null;
        }
        return headers.get("Location");
    }
}
