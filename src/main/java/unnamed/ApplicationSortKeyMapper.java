/*
 * Key selectors over pairs of an application type and a name. Kind 0 returns the type's sort order
 * index and kind 1 returns the lower-cased name. A null pair or a null component gives a null key
 * instead of throwing.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

public final class ApplicationSortKeyMapper extends Lambda implements Function1 {
    /**
     * NAME_KEY uses kind 1 and SORT_ORDER_KEY uses kind 0, so the declaration order does not
     * follow the kind numbers.
     */
    public static final ApplicationSortKeyMapper NAME_KEY = new ApplicationSortKeyMapper(1);
    public static final ApplicationSortKeyMapper SORT_ORDER_KEY = new ApplicationSortKeyMapper(0);
    public final int kind;

    public ApplicationSortKeyMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                Object sortKey = null;
                if (pair != null) {
                    DsApplicationType dsApplicationType = (DsApplicationType) pair.getFirst();
                    if (dsApplicationType != null) {
                        sortKey = dsApplicationType.sortOrderIndex();
                    }
                }
                return sortKey;
            case 1:
                kotlin.Pair namePair = (kotlin.Pair) obj;
                Object key = null;
                if (namePair != null) {
                    String name = (String) namePair.getSecond();
                    if (name != null) {
                        // toLowerCase uses the default locale, so a pair (type, "Heating") gives
                        // the key "heating".
                        String lowerCase = name.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
                        key = lowerCase;
                    }
                }
                return key;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
