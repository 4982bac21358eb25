/*
 * Stores a scenario's status as a Realm object built from an API response. fromApi passes the
 * response fields to the secondary constructor, and the raw status text stays private until
 * getStatus converts it to a mode on each call. Realm fills the link back to the owning zone
 * statuses, and equals and hashCode compare only the four stored fields.
 */
package ch.galterel.androidenduser.model.ds.status

import ch.galterel.androidenduser.model.api.ResponseScenarioStatus
import ch.galterel.androidenduser.model.ds.enums.status.DsScenarioStatusModes

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 *  This class defines the scenario status
 */
open class DsScenarioStatus() : RealmObject() {

    /**
     * Primary key, so Realm holds one stored row per id; the empty default only serves the
     * no-argument constructor Realm requires.
     */
    @PrimaryKey
    var id: String = ""

    private var status: String? = null
    var completed: Double? = null
    var terminatesAt: Date? = null

    /**
     * Filled by Realm with each DsZoneStatus whose scenarios field contains this object; it is
     * read-only and left out of equals and hashCode.
     */
    @LinkingObjects("scenarios")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    constructor(id: String, status: String?, completed: Double?, terminatesAt: Date?) : this() {
        this.id = id
        this.status = status
        this.completed = completed
        this.terminatesAt = terminatesAt
    }

    companion object {

        @JvmStatic
        fun fromApi(apiResponse: ResponseScenarioStatus): DsScenarioStatus {
            return DsScenarioStatus(apiResponse.id, apiResponse.status, apiResponse.completed, apiResponse.terminatesAt)
        }
    }

    fun getStatus(): DsScenarioStatusModes? = DsScenarioStatusModes.fromApi(status ?: "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsScenarioStatus) return false

        if (id != other.id) return false
        if (status != other.status) return false
        if (completed != other.completed) return false
        if (terminatesAt != other.terminatesAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (completed?.hashCode() ?: 0)
        result = 31 * result + (terminatesAt?.hashCode() ?: 0)
        return result
    }
}
