/*
 * Stores the operationsLocked flag of one device submodule as a Realm object, created from a
 * ResponseDeviceSubmodulesStatus by fromApi. It links back to the owning DsDeviceStatus through
 * that class's submodules list.
 */
package ch.galterel.androidenduser.model.ds.status.device

import ch.galterel.androidenduser.model.api.ResponseDeviceSubmodulesStatus

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsDeviceSubmoduleStatus(
        @PrimaryKey
        var id: String = "",
        var operationsLocked: Boolean? = null): RealmObject() {
    /**
     * Realm fills this backlink with every DsDeviceStatus whose submodules list holds this object,
     * so the code never sets it.
     */
    @LinkingObjects("submodules")
    val parentSubmodule: RealmResults<DsDeviceStatus>? = null

    /**
     * Equality includes the backlink, so two submodules with the same id and flag can still differ
     * by parent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsDeviceSubmoduleStatus) return false

        if (id != other.id) return false
        if (operationsLocked != other.operationsLocked) return false
        return parentSubmodule == other.parentSubmodule
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (operationsLocked?.hashCode() ?: 0)
        result = 31 * result + (parentSubmodule?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseDeviceSubmodulesStatus): DsDeviceSubmoduleStatus {
            // A null operationsLocked stays null. The parent link only exists once the object is
            // added to a DsDeviceStatus's submodules.
            return DsDeviceSubmoduleStatus(apiResponse.id, apiResponse.operationsLocked)
        }
    }
}
