// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

/**
 * Accepted by RealmConfiguration.Builder but never run: an in-memory store starts empty in every
 * process, so it never meets a file with an older schema version.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
