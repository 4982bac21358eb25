/*
 * Stores one recirculation application status as a Realm object keyed by compositeId. fromApi
 * copies id, level and the malfunction and service flags from an API response and leaves
 * compositeId at its default. The level stays a raw string until getLevel maps it to a ventilation
 * mode, and Realm fills parentZoneStatus from the zone statuses that link here.
 */
package ch.galterel.androidenduser.model.ds.status.application

import ch.galterel.androidenduser.model.api.ResponseStatusApplicationRecirculation
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVentilationMode
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Class / object to save a REC application status.
 */
open class DsApplicationStatusRecirculation(
        override var id: String = "",
        @PrimaryKey override var compositeId: String = "",
        private var level: String? = null,
        private var malfunction: Boolean? = null,
        private var serviceRequired: Boolean? = null) : RealmObject(), DsApplicationStatus {

    companion object {
        @Ignore const val ID = "recirculation"

        @JvmStatic
        fun fromApi(response: ResponseStatusApplicationRecirculation): DsApplicationStatusRecirculation {
            return DsApplicationStatusRecirculation(
                    id = response.id,
                    level = response.level,
                    malfunction = response.malfunction,
                    serviceRequired = response.serviceRequired
            )
        }
    }

    /**
     * Read-only inverse of DsZoneStatus.applicationStatusRecirculation, kept up to date by Realm;
     * fromApi never sets it.
     */
    @LinkingObjects("applicationStatusRecirculation")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    /** Maps the stored raw level to its ventilation mode. */
    fun getLevel(): DsApplicationStatusVentilationMode? {
        // A missing level is looked up as an empty string instead of null, and the nullable result
        // is whatever the enum lookup returns.
        return DsApplicationStatusVentilationMode.fromApi(level ?: "")
    }

    /**
     * Compares only the five stored columns and leaves out the parentZoneStatus backlink.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApplicationStatusRecirculation) return false
        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        if (level != other.level) return false
        if (malfunction != other.malfunction) return false
        return serviceRequired == other.serviceRequired
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals with the usual 31 multiplier, each null field adding 0,
        // so equal objects get equal hashes.
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        result = 31 * result + (level?.hashCode() ?: 0)
        result = 31 * result + (malfunction?.hashCode() ?: 0)
        result = 31 * result + (serviceRequired?.hashCode() ?: 0)
        return result
    }
}
