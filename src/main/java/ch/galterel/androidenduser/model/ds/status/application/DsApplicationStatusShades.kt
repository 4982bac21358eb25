/*
 * Stores one shades application status as a Realm object keyed by compositeId: an overall status
 * plus four per-area strings, all kept as raw API values. fromApi copies id, status and the areas
 * from an API response and leaves compositeId at its default. getStatus and isAreaActive turn the
 * raw strings into shades modes only when they are read, and parentZoneStatus is the Realm
 * backlink from zone statuses.
 */
package ch.galterel.androidenduser.model.ds.status.application

import ch.galterel.androidenduser.model.api.ResponseStatusApplicationShades
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusShadesModes
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Class / object to save a SHA application status.
 */
open class DsApplicationStatusShades(
        override var id: String = "",
        @PrimaryKey override var compositeId: String = "",
        var area1: String? = null,
        var area2: String? = null,
        var area3: String? = null,
        var area4: String? = null,
        var status: String? = null) : RealmObject(), DsApplicationStatus {

    companion object {
        @Ignore const val ID = "shades"

        @JvmStatic
        fun fromApi(response: ResponseStatusApplicationShades): DsApplicationStatusShades {
            return DsApplicationStatusShades(
                    id = response.id,
                    status = response.status,
                    area1 = response.area1,
                    area2 = response.area2,
                    area3 = response.area3,
                    area4 = response.area4
            )
        }
    }

    /**
     * Filled by Realm with the DsZoneStatus objects whose applicationStatusShades field links
     * here; fromApi does not set it.
     */
    @LinkingObjects("applicationStatusShades")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    /** Maps the stored raw status to its shades mode. */
    // Named apart from the String property's getter, which has the same JVM name and parameters, so that Java can call both
    @JvmName("getStatusMode")
    fun getStatus(): DsApplicationStatusShadesModes? {
        // A null status is looked up as an empty string, so the enum lookup never receives null.
        return DsApplicationStatusShadesModes.fromApi(status ?: "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApplicationStatusShades) return false

        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        if (status != other.status) return false
        // Unlike the recirculation status, equality here also compares the backlink result sets.
        if (parentZoneStatus != other.parentZoneStatus) return false
        if (area1 != other.area1) return false
        if (area2 != other.area2) return false
        if (area3 != other.area3) return false
        return area4 == other.area4
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        // Includes the backlink as equals does, so equal objects still get equal hashes.
        result = 31 * result + (parentZoneStatus?.hashCode() ?: 0)
        result = 31 * result + (area1?.hashCode() ?: 0)
        result = 31 * result + (area2?.hashCode() ?: 0)
        result = 31 * result + (area3?.hashCode() ?: 0)
        result = 31 * result + (area4?.hashCode() ?: 0)
        return result
    }

    fun isAreaActive(area: String, activeMode: DsApplicationStatusShadesModes?): Boolean {
        // With no mode to match, no area can count as active.
        activeMode ?: return false

        // Only the strings "1" to "4" select an area. Any other value, such as "5", is treated
        // like an unset area.
        val modes = when (area) {
            "1" -> area1
            "2" -> area2
            "3" -> area3
            "4" -> area4
            else -> null
        }

        // An unset area is looked up as an empty string. For example, area "2" is active only if
        // area2's raw value maps to the same mode as activeMode.
        val shadesModes = DsApplicationStatusShadesModes.fromApi(modes ?: "")
        return shadesModes == activeMode
    }
}
