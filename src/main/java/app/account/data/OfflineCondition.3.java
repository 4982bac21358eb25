/*
 * Constant condition that always answers false. Its shared INSTANCE can be passed wherever a
 * Function0<Boolean> check is expected.
 */
package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfflineCondition extends Lambda implements Function0<Boolean> {

    public static final OfflineCondition INSTANCE = new OfflineCondition();

    public OfflineCondition() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
