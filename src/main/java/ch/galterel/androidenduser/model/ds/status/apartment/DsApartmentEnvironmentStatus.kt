/*
 * Holds one apartment's daylight, twilight and day/night flags, plus its sunrise and sunset times,
 * as a Realm object keyed by id. Instances are built from an API environment response through
 * fromApi. The init block copies the constructor arguments into the open properties. equals and
 * hashCode cover all six fields, so two instances with the same id but different readings are not
 * equal.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseEnvironmentStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Realm needs
 * to create instances.
 */
open class DsApartmentEnvironmentStatus constructor(id: String = "", daylight: Boolean? = null,
                                                                    twilight: Boolean? = null, daynight: Boolean? = null,
                                                                    sunrise: Date? = null, sunset: Date? = null) : RealmObject() {

    /**
     * As primary key, the id allows at most one stored row per value.
     */
    @PrimaryKey
    open var id: String = ""

    open var daylight: Boolean? = null

    open var daynight: Boolean? = null

    open var sunrise: Date? = null

    open var sunset: Date? = null

    open var twilight: Boolean? = null

    init {
        this.id = id
        this.daylight = daylight
        this.twilight = twilight
        this.daynight = daynight
        this.sunrise = sunrise
        this.sunset = sunset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentEnvironmentStatus) return false

        if (id != other.id) return false
        if (daylight != other.daylight) return false
        if (twilight != other.twilight) return false
        if (daynight != other.daynight) return false
        if (sunrise != other.sunrise) return false
        if (sunset != other.sunset) return false

        return true
    }

    /**
     * Each field folds in as result times 31 plus its hash, with 0 for null. An instance with only
     * an id set therefore hashes to id.hashCode() times 31 to the fifth power, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (daylight?.hashCode() ?: 0)
        result = 31 * result + (twilight?.hashCode() ?: 0)
        result = 31 * result + (daynight?.hashCode() ?: 0)
        result = 31 * result + (sunrise?.hashCode() ?: 0)
        result = 31 * result + (sunset?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmStatic
        fun fromApi(id: String, apiResponse: ResponseEnvironmentStatus?): DsApartmentEnvironmentStatus? {
            // A missing response yields null rather than an all-null status.
            return if (apiResponse != null) {
                DsApartmentEnvironmentStatus(id, apiResponse.daylight, apiResponse.twilight,
                        apiResponse.daynight, apiResponse.sunrise, apiResponse.sunset)

            } else {
                null
            }
        }
    }
}
