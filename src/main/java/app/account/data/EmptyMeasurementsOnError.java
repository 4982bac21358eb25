package app.account.data;

import app.repository.Resource;

/**
 * Observable<Resource<List<DsMeasurementItem>>>
 */
public final class EmptyMeasurementsOnError<T, R> implements o0.b.c0.n {
    public static final EmptyMeasurementsOnError INSTANCE = new EmptyMeasurementsOnError<>();

    /**
     * Any error becomes a successful empty list; the error itself is dropped.
     */
    @Override
    public Object d(Object obj) {
        q0.x.c.k.g((Throwable) obj, "error");
        q0.t.o empty = q0.t.o.c;
        return o0.b.n.just(new Resource.Success(empty));
    }
}
