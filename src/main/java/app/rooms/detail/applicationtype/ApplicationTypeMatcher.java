/*
 * A predicate that is true for the application type equal to the key of a captured map entry; it
 * is used to strike a type whose device group became empty from the list of types to emit.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationTypeMatcher extends Lambda<Boolean> implements Function1<DsApplicationType, Boolean> {

    public final Map.Entry entry;

    public ApplicationTypeMatcher(Map.Entry entry) {
        super(1);
        this.entry = entry;
    }

    @Override
    public Boolean invoke(DsApplicationType dsApplicationType) {
        Intrinsics.checkNotNullParameter(dsApplicationType, "it");
        // An identity comparison is enough because enum constants are singletons.
        return dsApplicationType == (DsApplicationType) this.entry.getKey();
    }
}
