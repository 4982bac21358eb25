package ch.galterel.androidenduser.model.ds.application

import io.realm.RealmModel

/**
 * Common shape of stored applications: string id and type.
 */
interface DsApplication : RealmModel {

    /**
     * Returns the application type.
     *
     * @return the type of the application
     */
    var type: String

    /**
     * Returns the application id.
     *
     * @return the application id
     */
    var id: String
}
