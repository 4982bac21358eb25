package app.ui.support;

import app.repository.Resource;
import o0.b.c0.n;

public final class ResourceMapper<T, R> implements n {
    public final q0.x.b.l onSuccess;

    public ResourceMapper(q0.x.b.l onSuccess) {
        this.onSuccess = onSuccess;
    }

    /**
     * Success is passed to onSuccess; Error and Loading skip onSuccess and are re-emitted as new
     * instances.
     */
    @Override
    public Object d(Object obj) {
        Resource response = (Resource) obj;
        q0.x.c.k.g(response, "response");
        if (response instanceof Resource.Success) {
            return (o0.b.n) this.onSuccess.invoke(((Resource.Success) response).data);
        } else if (response instanceof Resource.Error) {
            // Only the exception is carried over into the new Error.
            Throwable exception = ((Resource.Error) response).exception;
            q0.x.c.k.g(exception, "exception");
            o0.b.n just = o0.b.n.just(new Resource.Error(exception));
            q0.x.c.k.f(just, "Observable.just(Resource\u2026rror(response.exception))");
            return just;
        } else if (response instanceof Resource.Loading) {
            o0.b.n just2 = o0.b.n.just(new Resource.Loading());
            q0.x.c.k.f(just2, "Observable.just(Resource.loading())");
            return just2;
        } else {
            // Any other Resource subtype fails here rather than being dropped.
            throw new q0.h();
        }
    }
}
