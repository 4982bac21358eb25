/*
 * Zero-argument Kotlin function whose shared INSTANCE always answers true, so a check built on it
 * always treats the device as online.
 */
package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysOnlineCondition extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysOnlineCondition INSTANCE = new AlwaysOnlineCondition();

    public AlwaysOnlineCondition() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
