package app.ui.support;

import app.repository.Resource;
import o0.b.c0.n;

public final class SuccessWrapper<T, R> implements n {
    public final q0.x.b.l transform;

    public SuccessWrapper(q0.x.b.l transform) {
        this.transform = transform;
    }

    /**
     * Each item is passed through transform, and the result is always wrapped as Success.
     */
    @Override
    public Object d(Object item) {
        return new Resource.Success<>(transform.invoke(item));
    }
}
