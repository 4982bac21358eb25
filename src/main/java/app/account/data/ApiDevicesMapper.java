/*
 * Identity mapper given to mapToResource in getApartmentDevices, so the fetched response is
 * wrapped as it is. One shared instance serves every call.
 */
package app.account.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApiDevicesMapper extends Lambda implements Function1 {
    public static final ApiDevicesMapper INSTANCE = new ApiDevicesMapper();

    // Passes the API response through unchanged.
    @Override
    public final Object invoke(Object response) {
        return response;
    }

    public ApiDevicesMapper() {
        super(1);
    }
}
