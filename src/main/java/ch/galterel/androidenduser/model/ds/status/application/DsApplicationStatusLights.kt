/*
 * Stores a lights application status in Realm: an overall status text plus one text for each of
 * four areas, keyed by compositeId. fromApi copies an API response into a new, unmanaged object.
 * getStatus and isActive read the overall status. isAreaActive picks an area's text by its number
 * and compares that text's mapped mode with the mode asked for.
 */
package ch.galterel.androidenduser.model.ds.status.application

import ch.galterel.androidenduser.model.api.ResponseStatusApplicationLights
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusLightsModes
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Defines the ZoneStatus of Light
 */
open class DsApplicationStatusLights(
    override var id: String = "",
    @PrimaryKey
    override var compositeId: String = "",
    var area1: String? = null,
    var area2: String? = null,
    var area3: String? = null,
    var area4: String? = null,
    var status: String? = null,

    ) :
    RealmObject(), DsApplicationStatus {

    /**
     * Realm fills this back-link with the zone statuses whose applicationStatusLights field points
     * here; the constructor leaves it unset.
     */
    @LinkingObjects("applicationStatusLights")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    // Named apart from the String property's getter, which has the same JVM name and parameters, so that Java can call both
    @JvmName("getStatusMode")
    fun getStatus(): DsApplicationStatusLightsModes? {
        return DsApplicationStatusLightsModes.fromApi(status ?: "")
    }

    /**
     * Checks id, compositeId, status, the back-links and all four areas; hashCode mixes the same
     * eight values so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApplicationStatusLights) return false

        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        if (status != other.status) return false
        if (parentZoneStatus != other.parentZoneStatus) return false
        if (area1 != other.area1) return false
        if (area2 != other.area2) return false
        if (area3 != other.area3) return false
        if (area4 != other.area4) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (parentZoneStatus?.hashCode() ?: 0)
        result = 31 * result + (area1?.hashCode() ?: 0)
        result = 31 * result + (area2?.hashCode() ?: 0)
        result = 31 * result + (area3?.hashCode() ?: 0)
        result = 31 * result + (area4?.hashCode() ?: 0)
        return result
    }

    /**
     * True only when the overall status maps to ON; any other mode, or no mode, gives false.
     */
    fun isActive(): Boolean {
        return getStatus() == DsApplicationStatusLightsModes.ON
    }

    fun isAreaActive(area: String, activeMode: DsApplicationStatusLightsModes?): Boolean {
        // With no mode to match, the area is never active, whatever it holds.
        if(activeMode == null) return false
        // Area keys are the strings "1" to "4"; any other key, such as "5", gives null, which is
        // then mapped as an empty string.
        val status = when (area) {
            "1" -> area1
            "2" -> area2
            "3" -> area3
            "4" -> area4
            else -> null
        }
        // Example: isAreaActive("2", ON) is true only when area2's text maps to ON.
        return DsApplicationStatusLightsModes.fromApi(status ?: "") == activeMode
    }


    companion object {
        @Ignore
        const val ID = "lights"

        @JvmStatic
        fun fromApi(response: ResponseStatusApplicationLights): DsApplicationStatusLights {
            return DsApplicationStatusLights(
                id = response.id,
                status = response.status,
                area1 = response.area1,
                area2 = response.area2,
                area3 = response.area3,
                area4 = response.area4
            )
        }
    }
}
