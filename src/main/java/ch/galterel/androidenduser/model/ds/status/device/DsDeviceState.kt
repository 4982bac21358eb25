/*
 * Stores one device state's id, status and value in Realm, keyed by compositeId. fromApi copies
 * the API values and turns a null status or value into "", and Realm fills parentDeviceStatus from
 * each DsDeviceStatus whose states list holds this object.
 */
package ch.galterel.androidenduser.model.ds.status.device

import ch.galterel.androidenduser.model.api.ResponseDeviceState
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsDeviceState(
        @PrimaryKey
        var compositeId: String = "",
        var id: String = "",
        var status: String = "",
        var value: String = ""
): RealmObject() {
    /**
     * Realm computes this inverse link from DsDeviceStatus.states; the initializer leaves it null
     * before the object is stored.
     */
    @LinkingObjects("states")
    val parentDeviceStatus: RealmResults<DsDeviceStatus>? = null

    /**
     * Equality needs compositeId, id, status, value and the back-link results to all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsDeviceState) return false

        if (compositeId != other.compositeId) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (parentDeviceStatus != other.parentDeviceStatus) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the same fields as equals with factor 31, with a null back-link counted as 0, so
     * equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = compositeId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (parentDeviceStatus?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * As with properties, each state made here keeps an empty primary key until compositeId is
     * assigned.
     */
    companion object {
        /**
         * Create a DsDeviceState from the given API output.
         * The composite id is left empty.
         *
         * @param apiResponse the API output to create the DsDeviceState from.
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseDeviceState) = DsDeviceState(
            id = apiResponse.id,
            status = apiResponse.status ?: "",
            value = apiResponse.value ?: ""
        )
    }
}
