package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Online condition that never holds, so only local data is used.
 */
public final class OfflineCondition extends Lambda implements Function0 {
    public static final OfflineCondition INSTANCE = new OfflineCondition();

    public OfflineCondition() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Returning true would make apartmentById also fetch from the API after the local read.
        return Boolean.FALSE;
    }
}
