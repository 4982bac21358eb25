/*
 * Maps a Unit emission to a success resource carrying Unit, so that ApartmentStatusRefresher's
 * save result fits a Resource stream.
 */
package app.dashboard;


import kotlin.Unit;
import app.repository.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSuccessMapper<T, R> implements io.reactivex.functions.Function {
    public static final UnitSuccessMapper INSTANCE = new UnitSuccessMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object o) {
        Intrinsics.checkNotNullParameter((Unit) o, "it");
        return new Resource.Success(Unit.INSTANCE);
    }
}
