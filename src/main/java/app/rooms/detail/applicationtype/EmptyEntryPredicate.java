/*
 * A stateless predicate that is true for map entries whose device list is empty; the shared
 * INSTANCE purges empty application type groups from devicesByType.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyEntryPredicate extends Lambda<Boolean> implements Function1<Map.Entry<DsApplicationType, List<DsDevice>>, Boolean> {

    /**
     * One shared instance is enough because the predicate keeps no state.
     */
    public static final EmptyEntryPredicate INSTANCE = new EmptyEntryPredicate();

    public EmptyEntryPredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(Map.Entry<DsApplicationType, List<DsDevice>> entry) {
        Intrinsics.checkNotNullParameter(entry, "it");
        return ((List) entry.getValue()).isEmpty();
    }
}
