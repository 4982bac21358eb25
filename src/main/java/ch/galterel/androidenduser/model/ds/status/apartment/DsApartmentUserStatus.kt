/*
 * Keeps an apartment's sleeping and holiday flags as a Realm record keyed by id, built by fromApi
 * from a ResponseUserStatus. Both flags are nullable, and equals treats null as different from
 * false.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseUserStatus

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApartmentUserStatus(@PrimaryKey
                                 var id: String = "",
                                 var sleeping: Boolean? = null,
                                 var holiday: Boolean? = null)
    : RealmObject() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentUserStatus) return false

        if (id != other.id) return false
        if (sleeping != other.sleeping) return false
        if (holiday != other.holiday) return false

        return true
    }

    /**
     * Take id "" with sleeping true and holiday null: the result is 0, then 1231, then 31*1231+0 =
     * 38161.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (sleeping?.hashCode() ?: 0)
        result = 31 * result + (holiday?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromApi (id: String, apiResponse: ResponseUserStatus?): DsApartmentUserStatus?
        {
            // The id comes from the caller, and a null response produces null instead of a record.
            if (apiResponse != null){
                return DsApartmentUserStatus(id = id, sleeping = apiResponse.sleeping, holiday = apiResponse.holiday)
            }
            return null
        }
    }
}
