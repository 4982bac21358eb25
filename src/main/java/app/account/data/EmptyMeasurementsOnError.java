/*
 * Swallows any throwable and replaces the failed stream with a single Resource.Success of an empty
 * list. fetchMeasurements installs it via onErrorResumeNext.
 */
package app.account.data;


import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.repository.Resource;

/**
 * Observable<Resource<List<DsMeasurementItem>>>
 */
public final class EmptyMeasurementsOnError<T, R> implements io.reactivex.functions.Function {
    public static final EmptyMeasurementsOnError INSTANCE = new EmptyMeasurementsOnError<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "error");
        EmptyList empty = EmptyList.INSTANCE;
        return io.reactivex.Observable.just(new Resource.Success(empty));
    }
}
