package app.account.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton function from Unit to Boolean. It returns true for every call and reads no
 * state.
 */
public final class ConstantTruePredicate extends Lambda<Boolean> implements Function1<Unit, Boolean> {
    public static final ConstantTruePredicate INSTANCE = new ConstantTruePredicate();

    public ConstantTruePredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Unit unit) {
        return Boolean.TRUE;
    }
}
