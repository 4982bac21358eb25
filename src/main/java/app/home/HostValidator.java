/*
 * Checks whether a string is a dotted IPv4 address in one of three private ranges, and holds a
 * fixed set of allowed API host names. Validation splits on dots, parses every part as an int and
 * then tests the four octets; any unparseable part ends the check with false.
 */
package app.home;

import java.util.ArrayList;
import java.util.Set;


import kotlin.jvm.internal.Intrinsics;

public final class HostValidator {

    public static final HostValidator Companion = null;

    public static final boolean isLocalAddress(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        boolean z = false;

        try {
            // The split has no limit, so "10..0.1" yields an empty part that fails parseInt and
            // lands in the catch.
            Iterable parts = kotlin.text.StringsKt.split(hostname, new String[]{"."}, false, 0);
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                arrayList.add(Integer.parseInt(part));
            }

            if (arrayList.size() == 4) {
                int first = ((Number) arrayList.get(0)).intValue();
                int second = ((Number) arrayList.get(1)).intValue();
                int third = ((Number) arrayList.get(2)).intValue();
                int fourth = ((Number) arrayList.get(3)).intValue();

                // 10.0.0.0/8
                boolean isClassA = first == 10 && second >= 0 && 255 >= second
                        && third >= 0 && 255 >= third && fourth >= 0 && 255 >= fourth;
                if (!isClassA) {
                    // 172.16.0.0/12
                    boolean isClassB = first == 172 && 16 <= second && 31 >= second
                            && third >= 0 && 255 >= third && fourth >= 0 && 255 >= fourth;
                    if (!isClassB) {
                        // 192.168.0.0/16
                        boolean isClassC = first == 192 && second == 168
                                && third >= 0 && 255 >= third && fourth >= 0 && 255 >= fourth;
                        if (!isClassC) {
                            return z;
                        }
                    }
                }
                z = true;
            }
            return z;
        }
        catch (NumberFormatException e) {
            // Letter-based host names end here, since a part like "www" cannot be parsed as an
            // int.
            return false;
        }
    }

    /**
     * Lookups in this set are exact, case-sensitive string matches.
     */
    public static final Set<String> allowedHosts = kotlin.collections.SetsKt.setOf(new String[]{"proxy-test-server.example",
            "dev.devapi.vendor.example", "alpha.devapi.vendor.example", "beta.devapi.vendor.example",
            "main.api.vendor.example", "private-dev.devapi.vendor.example", "private-alpha.devapi.vendor.example",
            "private-beta.devapi.vendor.example", "private.api.vendor.example"});
}
