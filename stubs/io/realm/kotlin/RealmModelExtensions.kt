// Stand-in for Realm Java (io.realm.kotlin): an in-memory store with only the members this project calls; Realm's native core does not load on the JVM.
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

/**
 * False only for a stored object that has since been deleted.
 */
fun RealmModel.isValid(): Boolean = RealmObject.isValid(this)
