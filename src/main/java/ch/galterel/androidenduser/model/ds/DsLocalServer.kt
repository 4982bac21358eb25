package ch.galterel.androidenduser.model.ds

/**
 * This class displays a discovered local dSS (dSServer)
 */
class DsLocalServer (
    val name: String,
    val info: String? = null,
    val ip: String? = null,
    val apartmentId: String? = null
)
