package unnamed;

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

/**
 * Produces sort keys from a pair; a null pair or a null component yields a null key.
 */
public final class ApplicationSortKeyMapper extends q0.x.c.m implements q0.x.b.l {
    public static final ApplicationSortKeyMapper NAME_KEY = new ApplicationSortKeyMapper(1);
    public static final ApplicationSortKeyMapper SORT_ORDER_KEY = new ApplicationSortKeyMapper(0);
    public final int kind;

    public ApplicationSortKeyMapper(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 returns the sortOrderIndex of the DsApplicationType in field c.
            case 0:
                q0.j pair = (q0.j) obj;
                Object sortKey = null;
                if (pair != null) {
                    DsApplicationType dsApplicationType = (DsApplicationType) pair.c;
                    if (dsApplicationType != null) {
                        sortKey = dsApplicationType.sortOrderIndex();
                    }
                }
                return sortKey;
            case 1:
                q0.j namePair = (q0.j) obj;
                Object key = null;
                if (namePair != null) {
                    String name = (String) namePair.g;
                    if (name != null) {
                        // toLowerCase() uses the default locale, so name keys can differ between
                        // device locales.
                        String lowerCase = name.toLowerCase();
                        q0.x.c.k.f(lowerCase, "(this as java.lang.String).toLowerCase()");
                        key = lowerCase;
                    }
                }
                return key;
            default:
                throw null;
        }
    }
}
