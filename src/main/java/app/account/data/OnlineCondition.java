package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns FALSE on every call, so callers testing it never take the online path.
 */
public final class OnlineCondition extends Lambda implements Function0 {

    public static final OnlineCondition instance = new OnlineCondition();

    public OnlineCondition() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
