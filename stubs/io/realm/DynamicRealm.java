// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

/**
 * Only the parameter type of RealmMigration.migrate, which the stand-in never calls.
 */
public final class DynamicRealm {
    private DynamicRealm() {
    }
}
