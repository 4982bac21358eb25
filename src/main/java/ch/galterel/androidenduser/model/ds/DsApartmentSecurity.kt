/*
 * Realm-stored record of four alarm slots for one id, built from an API response by keeping only
 * each alarm's name. Equality and hashing compare all five fields by value, so separate instances
 * with the same values count as equal.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseApartmentSecurity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApartmentSecurity(
        @PrimaryKey
        var id: String = "",
        var alarm1: String? = null,
        var alarm2: String? = null,
        var alarm3: String? = null,
        var alarm4: String? = null
): RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentSecurity) return false

        if (id != other.id) return false
        if (alarm1 != other.alarm1) return false
        if (alarm2 != other.alarm2) return false
        if (alarm3 != other.alarm3) return false
        if (alarm4 != other.alarm4) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Fields are mixed in the same order as equals, using multiplier 31. A null alarm
        // contributes 0, so two all-null records with equal ids hash alike.
        result = 31 * result + (alarm1?.hashCode() ?: 0)
        result = 31 * result + (alarm2?.hashCode() ?: 0)
        result = 31 * result + (alarm3?.hashCode() ?: 0)
        result = 31 * result + (alarm4?.hashCode() ?: 0)
        return result
    }

    companion object {
        fun fromApi(id: String, response: ResponseApartmentSecurity?) : DsApartmentSecurity? {
            // A null response gives null rather than a record with empty alarms.
            response ?: return null
            return DsApartmentSecurity(
                id,
                response.alarm1?.name,
                response.alarm2?.name,
                response.alarm3?.name,
                response.alarm4?.name
            )
        }
    }
}
