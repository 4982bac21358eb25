// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

import java.lang.reflect.Field;

/**
 * The schema of one model class, read from its fields.
 */
public class RealmObjectSchema {
    private final Class<?> clazz;

    RealmObjectSchema(Class<?> clazz) {
        this.clazz = clazz;
    }

    /**
     * The name of the field annotated with @PrimaryKey, or null when the class has none.
     */
    public String getPrimaryKey() {
        Field key = Realm.primaryKey(clazz);
        return key == null ? null : key.getName();
    }
}
