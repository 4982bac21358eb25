// Stand-in for Realm Java (io.realm): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list. When its owner is stored, the stored copy gets a new RealmList whose model
 * elements are the stored objects.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    /** As Realm's: the first element; IndexOutOfBoundsException when empty. */
    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }
}
