/*
 * Stores an awnings application status in Realm as a single status text, with compositeId as
 * primary key. fromApi builds a new, unmanaged object from an API response. getStatus maps the
 * text to an awning mode, and Realm fills parentZoneStatus with the zone statuses linking here
 * through applicationStatusAwnings.
 */
package ch.galterel.androidenduser.model.ds.status.application

import ch.galterel.androidenduser.model.api.ResponseStatusApplication
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAwningModes
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Defines the ZoneStatus of the Awnings Application
 */
open class DsApplicationStatusAwnings(
    override var id: String = "",
    @PrimaryKey
    override var compositeId: String = "",
    var status: String? = null
) :
    RealmObject(), DsApplicationStatus {

    @LinkingObjects("applicationStatusAwnings")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    // Named apart from the String property's getter, which has the same JVM name and parameters, so that Java can call both
    @JvmName("getStatusMode")
    fun getStatus(): DsApplicationStatusAwningModes? {
        // A null status becomes an empty string before mapping, so fromApi alone decides the mode
        // for a missing value.
        return DsApplicationStatusAwningModes.fromApi(status ?: "")
    }

    /**
     * Equality covers id, compositeId, status and the back-linked zone statuses; hashCode combines
     * the same four with the usual 31 multiplier.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApplicationStatusAwnings) return false

        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        if (status != other.status) return false
        return parentZoneStatus == other.parentZoneStatus
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (parentZoneStatus?.hashCode() ?: 0)
        return result
    }

    companion object {
        @Ignore
        const val ID = "awnings"

        @JvmStatic
        fun fromApi(response: ResponseStatusApplication): DsApplicationStatusAwnings {
            // Only id and status are copied; compositeId stays at its default.
            return DsApplicationStatusAwnings(
                id = response.id,
                status = response.status,

                )
        }
    }
}
