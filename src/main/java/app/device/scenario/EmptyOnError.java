/*
 * Turns any error into an observable that completes without emitting, so a failure ends the stream
 * quietly instead of propagating.
 */
package app.device.scenario;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyOnError extends Lambda<Observable<Resource<DsApartmentStatus>>> implements Function1<Throwable, Observable<Resource<DsApartmentStatus>>> {
    /**
     * The class holds no state, so this single shared instance can serve every caller.
     */
    public static final EmptyOnError INSTANCE = new EmptyOnError();

    @Override
    public Observable<Resource<DsApartmentStatus>> invoke(Throwable throwable) {
        // The throwable is never inspected beyond this null check.
        Intrinsics.checkNotNullParameter(throwable, "it");
        Observable<Resource<DsApartmentStatus>> empty = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "Observable.empty<Resource<DsApartmentStatus>>()");
        return empty;
    }

    public EmptyOnError() {
        super(1);
    }
}
