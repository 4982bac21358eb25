package app.dashboard;

import app.repository.Resource;

import q0.x.c.k;

/**
 * Turns the completion value of a status update into a Success resource, so the stream stays typed
 * as Resource.
 */
public final class UnitSuccessMapper<T, R> implements o0.b.c0.n {
    public static final UnitSuccessMapper INSTANCE = new UnitSuccessMapper();

    @Override // o0.b.c0.n
    public Object d(Object o) {
        k.g((q0.r) o, "it");
        return new Resource.Success(q0.r.a);
    }
}
