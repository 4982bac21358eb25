package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Always answers true: the stored data is emitted first, then the server's (stored in turn); a single
 * shared instance serves every caller.
 */
public final class OfflineCondition extends Lambda implements Function0 {
    public static final OfflineCondition INSTANCE = new OfflineCondition();

    public OfflineCondition() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
