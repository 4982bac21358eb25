package app.account.data;

import app.repository.Resource;

import retrofit2.Response;

public final class BodyToResourceMapper2<T, R> implements o0.b.c0.n {
    public static final BodyToResourceMapper2 INSTANCE = new BodyToResourceMapper2<>();

    /**
     * Status code is not checked; any response body is wrapped as Success.
     */
    @Override
    public Object d(Object obj) {
        Response response = (Response) obj;
        q0.x.c.k.g(response, "it");
        Object body = response.body();
        q0.x.c.k.e(body);
        return o0.b.n.just(new Resource.Success(body));
    }
}
