package app.account.data;

import app.repository.Resource;

import retrofit2.Response;

public final class BodyToResourceMapper<T, R> implements o0.b.c0.n {
    public static final BodyToResourceMapper INSTANCE = new BodyToResourceMapper<>();

    /**
     * Status code is not checked; any response body is wrapped as Success.
     */
    @Override
    public Object d(Object obj) {
        Response response = (Response) obj;
        q0.x.c.k.g(response, "response");
        Object body = response.body();
        q0.x.c.k.e(body);
        return o0.b.n.just(new Resource.Success(body));
    }
}
