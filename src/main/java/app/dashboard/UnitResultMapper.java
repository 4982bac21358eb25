package app.dashboard;

import app.repository.Resource;

import q0.x.c.k;

/**
 * Same mapping as UnitSuccessMapper, used after zone status updates.
 */
public final class UnitResultMapper<T, R> implements o0.b.c0.n {
    public static final UnitResultMapper INSTANCE = new UnitResultMapper();

    @Override // o0.b.c0.n
    public Object d(Object o) {
        k.g((q0.r) o, "it");
        return new Resource.Success(q0.r.a);
    }
}
