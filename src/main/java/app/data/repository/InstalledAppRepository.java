/*
 * Finds which entry of a fixed list of app packages is installed on the device, and whether the
 * device's build product name is on a whitelist. Each answer is held in a Kotlin lazy value, so
 * the package manager is queried at most once per repository and the result is cached from then
 * on. hasInstalledPackage reads installedPackage, so forcing the flag also runs the package
 * lookup. The Impl classes in this package each read one of these three lazy fields.
 */
package app.data.repository;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class InstalledAppRepository {
    /**
     * Checked in list order and the first installed entry wins, so this order decides which name
     * is reported when several are present.
     */
    public final List<String> knownAppPackages = kotlin.collections.CollectionsKt.listOf(new String[]{"com.myesmart.evo.gatewayui", "com.galterel.evo.gatewayui", "com.galterel.evo.live", "com.myesmart.evo.live", "com.galterel.evo.live.staging", "com.myesmart.evo.live.staging", "com.galterel.evo.live.debug", "com.galterel.evo.live.staging.debug", "com.myesmart.evo.live.debug", "com.myesmart.evo.live.staging.debug"});
    /**
     * Matched against Build.PRODUCT with List.contains, so only an exact, case-sensitive string
     * match counts.
     */
    public final List<String> productWhitelist = kotlin.collections.CollectionsKt.listOf(new String[]{"finch", "falcon"});
    public final kotlin.Lazy supportedProduct = kotlin.LazyKt.lazy(new FlagInitializer(1, this));
    public final kotlin.Lazy installedPackage = kotlin.LazyKt.lazy(new InstalledPackageLookup());
    public final kotlin.Lazy hasInstalledPackage = kotlin.LazyKt.lazy(new FlagInitializer(0, this));
    public final Context context;

    /** Computes a flag: 0 = a known app is installed, 1 = the device product is whitelisted. */
    public static final class FlagInitializer extends Lambda implements Function0 {
        public final int variant;
        public final Object owner;

        public FlagInitializer(int i, Object obj) {
            super(0);
            this.variant = i;
            this.owner = obj;
        }

        @Override
        public final Object invoke() {
            int i = this.variant;
            if (i == 0) {
                // Reading installedPackage here forces the package lookup if it has not run yet;
                // only a non-null name gives true.
                return (String) ((InstalledAppRepository) this.owner).installedPackage.getValue() != null;
            } else if (i == 1) {
                return ((InstalledAppRepository) this.owner).productWhitelist.contains(Build.PRODUCT);
            } else {
                throw null;
            }
        }
    }

    /** Returns the first known app package installed on this device, or null. */
    final class InstalledPackageLookup extends Lambda implements Function0 {
        InstalledPackageLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            boolean installed;
            Object found;
            Iterator<String> it = InstalledAppRepository.this.knownAppPackages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                String query = (String) next;
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which becomes false; any other exception escapes the lookup. For
                    // example, with only the third entry installed, the first two calls throw, the
                    // third returns, and that name is the result.
                    InstalledAppRepository.this.context.getPackageManager().getPackageInfo(query, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    found = next;
                    break;
                }
            }
            // Stays null when no listed package is installed, including the case where every
            // lookup threw NameNotFoundException.
            return (String) found;
        }
    }

    @Inject
    public InstalledAppRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
