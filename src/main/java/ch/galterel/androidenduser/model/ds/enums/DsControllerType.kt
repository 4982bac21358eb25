/*
 * Maps a dSUID string to a controller model by exact match of its prefix, falling back to UNKNOWN;
 * two different prefixes both map to DSM11.
 */
package ch.galterel.androidenduser.model.ds.enums

enum class DsControllerType {

    DSM11, DSM12, DSM20, DSM25, UNKNOWN;

    /**
     * fromDsuid throws StringIndexOutOfBoundsException for a dSUID shorter than 24 characters
     * instead of returning UNKNOWN.
     */
    companion object {
        // The first 24 characters of the dSUID identify the controller model
        @JvmStatic
        fun fromDsuid(dsuid: String): DsControllerType = when (dsuid.substring(0, 24)) {
            "303504175fe0000000000000",
            "303505d7f8000000000002c0" -> DSM11
            "302ed89f43f0000000000e40" -> DSM12
            "302ed89f43f0000000002c80" -> DSM20
            "302ed89f43f0000000003640" -> DSM25
            else -> UNKNOWN
        }
    }
}
