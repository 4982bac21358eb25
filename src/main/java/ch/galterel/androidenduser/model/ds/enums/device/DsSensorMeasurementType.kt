/*
 * Converts sensor measurement kinds to and from PascalCase API keys through a lookup map built
 * once from every constant, instead of a when branch per value.
 */
package ch.galterel.androidenduser.model.ds.enums.device

enum class DsSensorMeasurementType(private val apiKey: String) {
    TEMPERATURE("Temperature"),
    HUMIDITY("Humidity"),
    BRIGHTNESS("Brightness"),
    ACTIVEPOWER("ActivePower"),
    APPARENTPOWER("ApparentPower"),
    OUTPUTCURRENT("OutputCurrent"),
    ENERGYMETER("EnergyMeter"),
    GENERATEDENERGYMETER("GeneratedEnergyMeter"),
    WATERQUANTITY("WaterQuantity"),
    WATERFLOWRATE("WaterFlowRate"),
    LENGTH("Length"),
    MASS("Mass"),
    TIME("Time"),
    AIRPRESSURE("AirPressure"),
    WINDGUSTSPEED("WindGustSpeed"),
    WINDGUSTDIRECTION("WindGustDirection"),
    WINDAVERAGESPEED("WindAverageSpeed"),
    WINDDIRECTION("WindDirection"),
    PRECIPITATION("Precipitation"),
    CARBONDIOXIDE("CarbonDioxide"),
    CARBONMONOXIDE("CarbonMonoxide"),
    SOUNDPRESSURELEVEL("SoundPressureLevel"),
    TCONTROLSETPOINT("TControlSetPoint"),
    TCONTROLVARIABLE("TControlVariable");

    fun toApi() = apiKey

    companion object {
        /**
         * Built when the companion initialises. This property is distinct from the enum's values()
         * array, so DsSensorMeasurementType.values is the map and values() holds the constants.
         */
        val values: Map<String, DsSensorMeasurementType> = values().map { it.apiKey to it }.toMap()

        /**
         * A missing or differently cased key, such as "temperature", gives null.
         */
        @JvmStatic
        fun fromApi(apiKey: String) = values[apiKey]
    }
}
