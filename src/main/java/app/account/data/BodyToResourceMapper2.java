/*
 * Gives the same unwrapping as BodyToResourceMapper: a response becomes a one-item Observable of
 * Resource.Success with its body. Only the name in the null-check message differs.
 */
package app.account.data;


import kotlin.jvm.internal.Intrinsics;
import app.repository.Resource;

import retrofit2.Response;

public final class BodyToResourceMapper2<T, R> implements io.reactivex.functions.Function {
    public static final BodyToResourceMapper2 INSTANCE = new BodyToResourceMapper2<>();

    @Override
    public Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        Object body = response.body();
        // A null body throws here, so the stream errors instead of emitting.
        Intrinsics.checkNotNull(body);
        return io.reactivex.Observable.just(new Resource.Success(body));
    }
}
