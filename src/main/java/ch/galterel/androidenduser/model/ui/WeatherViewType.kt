/*
 * Wraps the apartment weather, measurement and environment statuses as one list item with the
 * fixed viewType 32. Its fields are mutable, so they can be swapped in place.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentEnvironmentStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentMeasurementStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentWeatherStatus

class WeatherViewType(
    var weather: DsApartmentWeatherStatus?,
    var measurements: DsApartmentMeasurementStatus?,
    var environment: DsApartmentEnvironmentStatus?,
) : ListItem {

    override val viewType = 32
    override fun contentEquals(other: ListItem): Boolean {
        if (other is WeatherViewType) if (other.weather == weather && other.measurements == measurements && other.environment == environment) return true
        return false
    }

    override fun sameAs(other: ListItem): Boolean {
        // This ignores every field, so any two instances count as the same item, and only
        // contentEquals tells their data apart.
        if (other is WeatherViewType) return true
        return false
    }
}
