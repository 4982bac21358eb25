/*
 * Holds a zone's ventilation application status as a Realm object built from an API response by
 * fromApi. The raw fields are private, so outside code sees only the level, which getLevel
 * converts to an enum. malfunction and serviceRequired are written by the constructor and read
 * only by equals and hashCode. Unlike the video and temperature status classes, equality here
 * leaves out the parentZoneStatus back-link.
 */
package ch.galterel.androidenduser.model.ds.status.application

import ch.galterel.androidenduser.model.api.ResponseStatusApplicationVentilation
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVentilationMode
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsApplicationStatusVentilation(
    override var id: String = "",
    @PrimaryKey override var compositeId: String = "",
    private var level: String? = null, // -> of type DsApplicationStatusVentilationMode
    private var malfunction: Boolean? = null,
    private var serviceRequired: Boolean? = null
) : RealmObject(), DsApplicationStatus {

    /**
     * Realm fills this with the DsZoneStatus objects that link here through
     * applicationStatusVentilation.
     */
    @LinkingObjects("applicationStatusVentilation")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    /**
     * A null level becomes an empty string before the lookup, so the enum's fromApi decides the
     * result for missing data.
     */
    fun getLevel(): DsApplicationStatusVentilationMode? {
        return DsApplicationStatusVentilationMode.fromApi(level ?: "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApplicationStatusVentilation) return false
        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        if (level != other.level) return false
        if (malfunction != other.malfunction) return false
        return serviceRequired == other.serviceRequired
    }


    /**
     * Example: with all three raw fields null, each of the last three steps only multiplies by 31.
     * That gives 31^3 × (31 × id.hashCode() + compositeId.hashCode()), with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (malfunction?.hashCode() ?: 0)
        result = 31 * result + (serviceRequired?.hashCode() ?: 0)
        return result
    }

    companion object {

        @Ignore const val ID: String = "ventilation"

        @JvmStatic
        fun fromApi(response: ResponseStatusApplicationVentilation): DsApplicationStatusVentilation {
            return DsApplicationStatusVentilation(
                id = response.id,
                level = response.level,
                malfunction = response.malfunction,
                serviceRequired = response.serviceRequired
            )
        }

    }
}
