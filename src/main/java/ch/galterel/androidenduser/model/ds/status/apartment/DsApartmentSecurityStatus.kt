/*
 * Holds one apartment's security flags as a Realm record keyed by id, filled from a
 * ResponseApartmentSecurityStatus through fromApi. Each flag is a nullable Boolean, so a stored
 * record keeps a flag the response left null apart from one reported false. equals and hashCode
 * compare all twelve properties by value, so two instances with the same id and flags match even
 * when they are different objects.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseApartmentSecurityStatus

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs an open class with a no-argument constructor, and the defaults on every parameter
 * give Kotlin one. Because id is the primary key, Realm keeps at most one record per id.
 */
open class DsApartmentSecurityStatus(@PrimaryKey
                                     var id: String = "",
                                     var panic: Boolean? = null,
                                     var fire: Boolean? = null,
                                     var smoke: Boolean? = null,
                                     var gas: Boolean? = null,
                                     var pollution: Boolean? = null,
                                     var alarm1: Boolean? = null,
                                     var alarm2: Boolean? = null,
                                     var alarm3: Boolean? = null,
                                     var alarm4: Boolean? = null,
                                     var burglaryAlarm: Boolean? = null,
                                     var burglaryAttempt: Boolean? = null) : RealmObject() {

    /**
     * Kotlin's null-aware != makes a null flag differ from false, and the first mismatch returns
     * false at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentSecurityStatus) return false

        if (id != other.id) return false
        if (panic != other.panic) return false
        if (fire != other.fire) return false
        if (smoke != other.smoke) return false
        if (gas != other.gas) return false
        if (pollution != other.pollution) return false
        if (alarm1 != other.alarm1) return false
        if (alarm2 != other.alarm2) return false
        if (alarm3 != other.alarm3) return false
        if (alarm4 != other.alarm4) return false
        if (burglaryAlarm != other.burglaryAlarm) return false
        if (burglaryAttempt != other.burglaryAttempt) return false

        return true
    }

    /**
     * Uses the same properties as equals so that equal records hash alike. A null flag adds 0. For
     * id "" with only panic true, the sum is 1231 and is then multiplied by 31 ten more times,
     * wrapping in Int.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (panic?.hashCode() ?: 0)
        result = 31 * result + (fire?.hashCode() ?: 0)
        result = 31 * result + (smoke?.hashCode() ?: 0)
        result = 31 * result + (gas?.hashCode() ?: 0)
        result = 31 * result + (pollution?.hashCode() ?: 0)
        result = 31 * result + (alarm1?.hashCode() ?: 0)
        result = 31 * result + (alarm2?.hashCode() ?: 0)
        result = 31 * result + (alarm3?.hashCode() ?: 0)
        result = 31 * result + (alarm4?.hashCode() ?: 0)
        result = 31 * result + (burglaryAlarm?.hashCode() ?: 0)
        result = 31 * result + (burglaryAttempt?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Java callers can use this as a static method. The id comes from the caller rather than
         * the response, and every flag is copied unchanged.
         */
        @JvmStatic
        fun fromApi (id: String, apiResponse: ResponseApartmentSecurityStatus?): DsApartmentSecurityStatus?
        {
            if (apiResponse != null){
                return DsApartmentSecurityStatus(id = id,
                        panic = apiResponse.panic,
                        fire = apiResponse.fire,
                        smoke = apiResponse.smoke,
                        gas = apiResponse.gas,
                        pollution = apiResponse.pollution,
                        alarm1 = apiResponse.alarm1,
                        alarm2 = apiResponse.alarm2,
                        alarm3 = apiResponse.alarm3,
                        alarm4 = apiResponse.alarm4,
                        burglaryAlarm = apiResponse.burglaryAlarm,
                        burglaryAttempt = apiResponse.burglaryAttempt)
            }
            // A missing response yields no record, rather than one with every flag null.
            return null
        }
    }
}
