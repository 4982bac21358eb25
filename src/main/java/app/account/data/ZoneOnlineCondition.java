/*
 * Returns false on every call; ApartmentService.getZoneStatus tests it to decide whether to append
 * the remote request, so only the local read runs.
 */
package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZoneOnlineCondition extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ZoneOnlineCondition INSTANCE = new ZoneOnlineCondition();

    public ZoneOnlineCondition() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }

}
