/*
 * A single shared one-argument Kotlin function that ignores its Unit argument and always returns
 * TRUE; reuse INSTANCE rather than constructing new ones.
 */
package app.account.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrue extends Lambda<Boolean> implements Function1<Unit, Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(1);
    }

    @Override
    public Boolean invoke(Unit unit) {
        return Boolean.TRUE;
    }
}
