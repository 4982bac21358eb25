/*
 * Zero-argument condition that returns false on every call; ApartmentService.getDevicesStatus
 * holds its singleton while emitting only locally stored statuses.
 */
package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceListOnlineCondition extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DeviceListOnlineCondition INSTANCE = new DeviceListOnlineCondition();

    public DeviceListOnlineCondition() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }

}
