/*
 * Keeps a zone's video application status as a Realm object holding a single raw status string,
 * which getStatus turns into a DsApplicationStatusVideoModes value on each call. fromApi fills it
 * from the generic ResponseStatusApplication type. equals and hashCode both cover id, compositeId,
 * status and the parentZoneStatus back-link.
 */
package ch.galterel.androidenduser.model.ds.status.application

import ch.galterel.androidenduser.model.api.ResponseStatusApplication
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVideoModes
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsApplicationStatusVideo(
    override var id: String = "",
    @PrimaryKey override var compositeId: String = "",
    var status: String? = null // -> of type DsApplicationStatusVideoModes
) : RealmObject(), DsApplicationStatus {

    /**
     * Realm populates this from the DsZoneStatus objects whose applicationStatusVideo field points
     * to this object.
     */
    @LinkingObjects("applicationStatusVideo")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    /**
     * A null status is looked up as an empty string rather than short-circuiting to null.
     */
    fun getStatus(): DsApplicationStatusVideoModes? {
        return DsApplicationStatusVideoModes.fromApi(status ?: "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApplicationStatusVideo) return false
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

        @Ignore const val ID: String = "video"

        @JvmStatic
        fun fromApi(response: ResponseStatusApplication): DsApplicationStatusVideo {
            return DsApplicationStatusVideo(
                id = response.id,
                status = response.status
            )
        }

    }
}
