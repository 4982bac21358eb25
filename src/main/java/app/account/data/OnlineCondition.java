package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns TRUE on every call, so callers also take the online path after the stored data.
 */
public final class OnlineCondition extends Lambda implements Function0 {

    public static final OnlineCondition instance = new OnlineCondition();

    public OnlineCondition() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
