/*
 * Returns false on every call; ApartmentService.getDeviceStatus tests it to decide whether to
 * chain the remote request, so only the local read runs.
 */
package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceOnlineCondition extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DeviceOnlineCondition INSTANCE = new DeviceOnlineCondition();

    public DeviceOnlineCondition() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }

}
