package app.data.repository;

import app.repository.Resource;
import o0.b.c0.n;

public final class SuccessFilter<T, R> implements n {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final SuccessFilter instance = new SuccessFilter<>();

    @Override
    public Object d(Object obj) {
        Resource result = (Resource) obj;
        q0.x.c.k.g(result, "result");
        // Success results pass through; Error, Loading and other results are dropped.
        return result instanceof Resource.Success ? o0.b.n.just(result) : o0.b.n.empty();
    }
}
