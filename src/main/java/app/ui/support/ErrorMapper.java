package app.ui.support;

import o0.b.c0.n;
import o0.b.s;

public final class ErrorMapper<T, R> implements n {
    public final q0.x.b.l onError;

    public ErrorMapper(q0.x.b.l onError) {
        this.onError = onError;
    }

    /**
     * Hands the error to onError and returns its result, cast to s.
     */
    @Override
    public Object d(Object obj) {
        Throwable error = (Throwable) obj;
        q0.x.c.k.g(error, "error");
        return (s) onError.invoke(error);
    }
}
