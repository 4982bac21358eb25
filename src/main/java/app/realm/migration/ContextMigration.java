package app.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration of the user-settings Realm, which RealmFileManager opens at schema version 2. The
 * in-memory Realm starts empty in every process, so it never meets a file written at an older
 * version and there is nothing to convert.
 */
public final class ContextMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }

    /**
     * Every instance migrates the same way. Realm compares the migration when a configuration for
     * an already open file is built again, as RealmFileManager.configureRealms does.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ContextMigration;
    }

    @Override
    public int hashCode() {
        return ContextMigration.class.hashCode();
    }
}
