/*
 * Zero-argument function, held as a shared singleton, that always returns true. It reads no state.
 */
package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnlineCondition extends Lambda implements Function0<Boolean> {
    public static final OnlineCondition INSTANCE = new OnlineCondition();

    public OnlineCondition() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
