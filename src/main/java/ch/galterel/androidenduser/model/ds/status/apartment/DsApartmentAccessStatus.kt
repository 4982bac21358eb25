/*
 * Records whether an apartment is marked absent, as a Realm object keyed by an id passed in
 * alongside the access response.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseAccessStatus

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApartmentAccessStatus() : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var absent: Boolean? = null

    constructor(id: String, absent: Boolean?): this() {
        this.id = id
        this.absent = absent
    }

    companion object {

        @JvmStatic
        fun fromApi(id: String, apiResponse: ResponseAccessStatus?): DsApartmentAccessStatus? {
            return if (apiResponse != null) {
                DsApartmentAccessStatus(id, apiResponse.absent)
            } else {
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentAccessStatus) return false

        if (id != other.id) return false
        if (absent != other.absent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (absent?.hashCode() ?: 0)
        return result
    }
}
