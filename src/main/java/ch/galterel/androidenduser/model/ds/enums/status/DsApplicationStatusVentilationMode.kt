/*
 * Maps ventilation levels between API keys and enum values, and gives each level two fixed labels
 * that are not translated. shortTitle gives a one-character label for compact display, and title
 * gives a longer one. Both are literal strings, not resources, unlike the Presentable enums in
 * this package.
 */
package ch.galterel.androidenduser.model.ds.enums.status

/**
 * The modes of ventilation.
 */
enum class DsApplicationStatusVentilationMode(private val apiKey: String) {
    OFF("off"), LEVEL1("level1"), LEVEL2("level2"), LEVEL3("level3"), LEVEL4("level4"), BOOST("boost");

    /**
     * Returns a single character: "0" for OFF, the matching digit for LEVEL1 to LEVEL4, and "B"
     * for BOOST.
     */
    fun shortTitle(): String {
        when (this) {
            OFF -> return "0"
            LEVEL1 -> return "1"
            LEVEL2 -> return "2"
            LEVEL3 -> return "3"
            LEVEL4 -> return "4"
            BOOST -> return "B"
        }
    }

    /**
     * Differs from shortTitle only for OFF and BOOST, which are spelled out in full. The levels
     * stay as digits.
     */
    fun title(): String {
        when (this) {
            OFF -> return "OFF"
            LEVEL1 -> return "1"
            LEVEL2 -> return "2"
            LEVEL3 -> return "3"
            LEVEL4 -> return "4"
            BOOST -> return "BOOST"
        }
    }

    /**
     * @return The apiKey of the DsApplicationStatusVentilationMode.
     */
    fun toApi(): String {
        return this.apiKey
    }

    companion object {

        /**
         * Converts the apiKey into the DsApplicationStatusVentilationMode.
         * @param apiKey The apiKey
         * @return The matching DsApplicationStatusVentilationMode.
         */
        @JvmStatic
        fun fromApi(apiKey: String): DsApplicationStatusVentilationMode? {
            if (apiKey == OFF.apiKey) {
                return OFF
            } else if (apiKey == LEVEL1.apiKey) {
                return LEVEL1
            } else if (apiKey == LEVEL2.apiKey) {
                return LEVEL2
            } else if (apiKey == LEVEL3.apiKey) {
                return LEVEL3
            } else if (apiKey == LEVEL4.apiKey) {
                return LEVEL4
            } else if (apiKey == BOOST.apiKey) {
                return BOOST
            }
            return null
        }
    }
}
