/*
 * Keeps an apartment's weather flags, day/night marker, condition code and icon as a Realm object
 * keyed by id. fromApi copies every field from a weather response and takes the id from its
 * caller. It returns null when there is no response. equals and hashCode use the same eight fields
 * in the same order.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseWeatherStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApartmentWeatherStatus(

    @PrimaryKey
    var id: String = "",
    var wind: Boolean? = null,
    var rain: Boolean? = null,
    var hail: Boolean? = null,
    var frost: Boolean? = null,
    var dayNight: String? = null,
    var condition: Int? = null,
    var icon: String? = null

): RealmObject() {

    override fun hashCode(): Int {
        // Each null field contributes 0 through Kotlin's nullable hashCode, and multiplying by 31
        // wraps on Int overflow.
        var hash: Int = id.hashCode()
        hash = (31 * hash) + wind.hashCode()
        hash = (31 * hash) + rain.hashCode()
        hash = (31 * hash) + hail.hashCode()
        hash = (31 * hash) + frost.hashCode()
        hash = (31 * hash) + dayNight.hashCode()
        hash = (31 * hash) + condition.hashCode()
        hash = (31 * hash) + icon.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early; otherwise all eight fields must match, and a null
        // field matches only null.
        if (this === other) return true
        if (other !is DsApartmentWeatherStatus) return false
        if (id != other.id) return false
        if (wind != other.wind) return false
        if (rain != other.rain) return false
        if (hail != other.hail) return false
        if (frost != other.frost) return false
        if (dayNight != other.dayNight) return false
        if (condition != other.condition) return false
        if (icon != other.icon) return false
        return true
    }

    companion object {

        @JvmStatic
        fun fromApi(id: String, apiResponse: ResponseWeatherStatus?): DsApartmentWeatherStatus? {
            // A null response yields null rather than a status with all fields null, so callers
            // must handle a missing result.
            return apiResponse?.let {
                DsApartmentWeatherStatus(
                    id = id,
                    wind = it.wind,
                    rain = it.rain,
                    hail = it.hail,
                    frost = it.frost,
                    dayNight = it.dayNight,
                    condition = it.condition,
                    icon = it.icon
                )
            }
        }
    }
}
