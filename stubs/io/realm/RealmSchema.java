// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

/**
 * The classes of one realm: those its configuration's modules list.
 */
public class RealmSchema {
    private final Realm realm;

    RealmSchema(Realm realm) {
        this.realm = realm;
    }

    /**
     * The schema of the class with this simple name, or null when the realm does not hold that
     * class.
     */
    public RealmObjectSchema get(String className) {
        for (Class<?> clazz : realm.schemaClasses()) {
            if (clazz.getSimpleName().equals(className)) {
                return new RealmObjectSchema(clazz);
            }
        }
        return null;
    }
}
