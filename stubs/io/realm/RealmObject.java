// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

/**
 * Base class of the stored model classes. It holds no state: which store an object lives in is
 * tracked by Realm.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * Removes a stored object from the store it lives in; an object that is not stored is left
     * alone.
     */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.delete(object);
    }

    /**
     * False only for a stored object that has since been deleted; an object that was never stored
     * is valid.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        return Realm.isValid(object);
    }
}
