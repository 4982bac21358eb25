/*
 * Maps button input targets to API strings and groups them for selection: areaNumber pulls out the
 * numeric suffix that the zone, area and zonex variants share, and the companion arrays split the
 * constants into device, room and area sets.
 */
package ch.galterel.androidenduser.model.ds.enums.device

enum class DsButtonInputType(private val apiKey: String) {
    DEVICE("device"),
    ZONE("zone"),
    ZONE1("zone1"),
    ZONE2("zone2"),
    ZONE3("zone3"),
    ZONE4("zone4"),
    AREA1("area1"),
    AREA2("area2"),
    AREA3("area3"),
    AREA4("area4"),
    ZONEX1("zonex1"),
    ZONEX2("zonex2"),
    ZONEX3("zonex3"),
    ZONEX4("zonex4"),
    GROUP("group"),
    APPLICATION("application"),
    APPMODE("appmode");

    /**
     * Returns the digit as a string, so ZONE2, AREA2 and ZONEX2 all give "2", while DEVICE, ZONE,
     * GROUP, APPLICATION and APPMODE give null.
     */
    val areaNumber: String?
        get() = when(this) {
            ZONE1, AREA1, ZONEX1 -> "1"
            ZONE2, AREA2, ZONEX2 -> "2"
            ZONE3, AREA3, ZONEX3 -> "3"
            ZONE4, AREA4, ZONEX4 -> "4"
            else -> null
        }

    fun toApi() = apiKey

    companion object {
        /**
         * Matching is exact and case-sensitive, and unknown keys give null.
         */
        @JvmStatic
        fun fromApi(apiKey: String) = when(apiKey) {
            DEVICE.apiKey -> DEVICE
            ZONE.apiKey -> ZONE
            ZONE1.apiKey -> ZONE1
            ZONE2.apiKey -> ZONE2
            ZONE3.apiKey -> ZONE3
            ZONE4.apiKey -> ZONE4
            AREA1.apiKey -> AREA1
            AREA2.apiKey -> AREA2
            AREA3.apiKey -> AREA3
            AREA4.apiKey -> AREA4
            ZONEX1.apiKey -> ZONEX1
            ZONEX2.apiKey -> ZONEX2
            ZONEX3.apiKey -> ZONEX3
            ZONEX4.apiKey -> ZONEX4
            GROUP.apiKey -> GROUP
            APPLICATION.apiKey -> APPLICATION
            APPMODE.apiKey -> APPMODE
            else -> null
        }

        // Each access builds a fresh array
        val deviceButtons: Array<DsButtonInputType>
            get() = arrayOf(DEVICE)
        /**
         * Includes ZONE, whose areaNumber is null, so callers reading areaNumber from these
         * entries must allow for null.
         */
        val roomButtons: Array<DsButtonInputType>
            get() = arrayOf(ZONE, ZONE1, ZONE2, ZONE3, ZONE4)
        /**
         * GROUP, APPLICATION and APPMODE appear in none of the three arrays.
         */
        val areaButtons: Array<DsButtonInputType>
            get() = arrayOf(AREA1, AREA2, AREA3, AREA4, ZONEX1, ZONEX2, ZONEX3, ZONEX4)
    }
}
