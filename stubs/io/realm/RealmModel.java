// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

/**
 * Marker for classes that can be stored in a Realm.
 */
public interface RealmModel {
}
