/*
 * Maps the Unit that a completed save emits to a Resource.Success carrying Unit.
 * ZoneStatusRefreshFunction uses it to turn a saveObject result into a Resource.
 */
package app.room.detail.scenario;

import app.repository.Resource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MapToSuccessFunction<T, R> implements io.reactivex.functions.Function {
    public static final MapToSuccessFunction INSTANCE = new MapToSuccessFunction<>();

    public MapToSuccessFunction() {
    }

    @Override
    public Object apply(Object o) {
        // A null value throws here. Any non-null value gives the same Success.
        Intrinsics.checkNotNullParameter((Unit) o, "it");
        Unit unit = Unit.INSTANCE;
        return new Resource.Success<>(unit);
    }
}
