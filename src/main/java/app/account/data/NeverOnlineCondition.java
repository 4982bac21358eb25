/*
 * Condition that answers false on every call and takes no input. The shared instance returns a
 * boxed Boolean, because Function0 returns an Object.
 */
package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NeverOnlineCondition extends Lambda implements Function0 {
    public static final NeverOnlineCondition INSTANCE = new NeverOnlineCondition();

    public NeverOnlineCondition() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
