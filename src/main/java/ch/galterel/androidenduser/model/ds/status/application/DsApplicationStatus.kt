/*
 * Shared contract for stored application statuses: a plain id and a composite key.
 */
package ch.galterel.androidenduser.model.ds.status.application

import io.realm.RealmModel

/**
 * Defines the ZoneStatus Applications
 */
interface DsApplicationStatus : RealmModel {
    var id: String

    var compositeId: String
}
