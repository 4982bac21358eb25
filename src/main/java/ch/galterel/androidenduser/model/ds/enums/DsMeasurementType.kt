/*
 * Names measurement kinds, exposing each one's API string through the public apiKey.
 */
package ch.galterel.androidenduser.model.ds.enums

enum class DsMeasurementType(val apiKey: String) {
    HUMIDITY("humidity"),
    TEMPERATURE("temperature"),
    ENERGY("energy"),
    ENERGY_PRODUCED("energyProduced")

}
