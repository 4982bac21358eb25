/*
 * Unwraps a Retrofit response into a one-item Observable of Resource.Success holding its body,
 * shaped for flatMap, through one shared stateless INSTANCE.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import app.repository.Resource;

import retrofit2.Response;

public final class BodyToResourceMapper<T, R> implements io.reactivex.functions.Function {
    public static final BodyToResourceMapper INSTANCE = new BodyToResourceMapper<>();

    @Override
    public Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        Object body = response.body();
        // Retrofit gives a null body for non-2xx replies, and a null body makes this check throw.
        Intrinsics.checkNotNull(body);
        return io.reactivex.Observable.just(new Resource.Success(body));
    }
}
