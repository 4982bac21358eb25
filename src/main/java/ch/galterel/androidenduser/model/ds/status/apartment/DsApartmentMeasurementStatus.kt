/*
 * Stores one apartment's weather readings as a Realm object keyed by id: temperature, humidity,
 * brightness, air pressure, precipitation, wind speed and wind gust. Every reading is nullable, so
 * an absent value stays distinct from zero. Instances come from fromApi, which copies an API
 * measurement response under an id the caller supplies. Realm can also create them through the
 * no-argument constructor that the all-default parameters produce. equals and hashCode cover the
 * id and all seven readings in the same order.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseMeasurementStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApartmentMeasurementStatus constructor(id: String = "", temperature: Double? = null,
                                                                    humidity: Double? = null, brightness: Double? = null,
                                                                    airPressure: Double? = null, precipitation: Double? = null,
                                                                    windSpeed: Double? = null, windGust: Double? = null) : RealmObject() {
    /**
     * As primary key, the id allows at most one stored row per value; fromApi takes it from its
     * caller, not from the response.
     */
    @PrimaryKey
    open var id: String = ""

    open var temperature: Double? = null

    open var humidity: Double? = null

    open var brightness: Double? = null

    open var airPressure: Double? = null

    open var precipitation: Double? = null

    open var windSpeed: Double? = null

    open var windGust: Double? = null

    /**
     * The properties start at their declared defaults and are then overwritten here from the
     * constructor arguments, in parameter order.
     */
    init {
        this.id = id
        this.temperature = temperature
        this.humidity = humidity
        this.brightness = brightness
        this.airPressure = airPressure
        this.precipitation = precipitation
        this.windSpeed = windSpeed
        this.windGust = windGust
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentMeasurementStatus) return false

        if (id != other.id) return false
        if (temperature != other.temperature) return false
        if (humidity != other.humidity) return false
        if (brightness != other.brightness) return false
        if (airPressure != other.airPressure) return false
        if (precipitation != other.precipitation) return false
        if (windSpeed != other.windSpeed) return false
        if (windGust != other.windGust) return false

        return true
    }

    /**
     * A null reading and a reading of 0.0 both add 0 here, so they hash alike, although equals
     * still tells them apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (temperature?.hashCode() ?: 0)
        result = 31 * result + (humidity?.hashCode() ?: 0)
        result = 31 * result + (brightness?.hashCode() ?: 0)
        result = 31 * result + (airPressure?.hashCode() ?: 0)
        result = 31 * result + (precipitation?.hashCode() ?: 0)
        result = 31 * result + (windSpeed?.hashCode() ?: 0)
        result = 31 * result + (windGust?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmStatic
        fun fromApi(id: String, apiResponse: ResponseMeasurementStatus?): DsApartmentMeasurementStatus? {
            // A null response gives null, so callers must handle a missing measurement block
            // themselves.
            return if (apiResponse != null) {
                DsApartmentMeasurementStatus(id, apiResponse.temperature, apiResponse.humidity,
                        apiResponse.brightness, apiResponse.airPressure,
                        apiResponse.precipitation, apiResponse.windSpeed,
                        apiResponse.windGust)
            } else {
                null
            }
        }
    }
}
