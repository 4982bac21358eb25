package app.account.data;

import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new, empty DsZoneStatus when none is stored. Its type matches the notFound parameter
 * of ZoneStatusLookupCallable.
 */
public final class ZoneStatusFactory extends Lambda<DsZoneStatus> implements Function0<DsZoneStatus> {
    public static final ZoneStatusFactory INSTANCE = new ZoneStatusFactory();

    public ZoneStatusFactory() {
        super(0);
    }

    @Override
    public DsZoneStatus invoke() {
        return new DsZoneStatus();
    }
}
