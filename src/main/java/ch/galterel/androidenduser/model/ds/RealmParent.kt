/*
 * Lets a Realm model expose its child Realm models as a list.
 */
package ch.galterel.androidenduser.model.ds

import io.realm.RealmModel

interface RealmParent : RealmModel {

    fun getChildren(): List<RealmModel>
}
