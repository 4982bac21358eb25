/*
 * Stores one device property's id and status string in Realm, keyed by compositeId. fromApi copies
 * the API values with a null status turned into "", and Realm fills parentDeviceStatus from each
 * DsDeviceStatus whose properties list holds this object.
 */
package ch.galterel.androidenduser.model.ds.status.device

import ch.galterel.androidenduser.model.api.ResponseDeviceProperties
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsDeviceProperties(
        @PrimaryKey
        var compositeId: String = "",
        var id: String = "",
        var status: String = ""
): RealmObject() {

    /**
     * Realm computes this inverse link from DsDeviceStatus.properties; it stays null on an
     * instance not yet stored.
     */
    @LinkingObjects("properties")
    val parentDeviceStatus: RealmResults<DsDeviceStatus>? = null

    /**
     * Equality needs compositeId, id, status and the back-link results to all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsDeviceProperties) return false

        if (compositeId != other.compositeId) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (parentDeviceStatus != other.parentDeviceStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compositeId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (parentDeviceStatus?.hashCode() ?: 0)
        return result
    }

    /**
     * Every instance made here shares the empty primary key until compositeId is set.
     */
    companion object {
        /**
         * Create a DsDeviceProperties from the given API output.
         * The composite id is left empty.
         *
         * @param apiResponse the API output to create the DsDeviceProperties from.
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseDeviceProperties) = DsDeviceProperties(
            id = apiResponse.id,
            status = apiResponse.status ?: ""
        )
    }
}
