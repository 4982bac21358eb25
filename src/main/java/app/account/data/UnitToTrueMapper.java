/*
 * Maps the Unit that a successful device patch yields to true, so
 * ApartmentService.updateDeviceState reports success as Resource.Success(true).
 */
package app.account.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitToTrueMapper extends Lambda<Boolean> implements Function1<Unit, Boolean> {
    public static final UnitToTrueMapper INSTANCE = new UnitToTrueMapper();

    public UnitToTrueMapper() {
        super(1);
    }

    @Override
public final Boolean invoke(Unit it) {
        return true;
    }

}
