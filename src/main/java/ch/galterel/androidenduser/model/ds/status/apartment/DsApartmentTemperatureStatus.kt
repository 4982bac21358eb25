/*
 * Stores an apartment's temperature mode string and eco preference as a Realm record keyed by id.
 * fromApi copies both from a ResponseTemperatureStatus and returns null when that response is
 * null, and equals and hashCode compare all three properties by value.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseTemperatureStatus

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApartmentTemperatureStatus(@PrimaryKey
                                        var id: String = "",
                                        var mode: String? = null,
                                        var ecoPreferred: Boolean? = null) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentTemperatureStatus) return false

        if (id != other.id) return false
        if (mode != other.mode) return false
        if (ecoPreferred != other.ecoPreferred) return false

        return true
    }

    /**
     * Take id "" (hash 0), mode null and ecoPreferred true: mode gives 31*0+0 = 0, and
     * ecoPreferred then gives 31*0+1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (ecoPreferred?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromApi (id: String, apiResponse: ResponseTemperatureStatus?): DsApartmentTemperatureStatus?
        {
            if (apiResponse != null){
                return DsApartmentTemperatureStatus(id = id, mode = apiResponse.mode, ecoPreferred = apiResponse.ecoPreferred)
            }
            return null
        }
    }
}
