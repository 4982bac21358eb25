/*
 * Stores one state input's value and raw status as a Realm object, which Realm links back to the
 * function blocks that list it under stateInputs. fromApi fills it from an API response, and
 * getStatus maps the status text to a DsStateStatus, which may be null.
 */
package ch.galterel.androidenduser.model.ds.status.device.functionblock

import ch.galterel.androidenduser.model.api.ResponseStateInputStatus
import ch.galterel.androidenduser.model.ds.enums.status.DsStateStatus
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Contains the updatable information about a state input.
 */
open class DsDeviceStateInputStatus(
    @PrimaryKey var compositeId: String = "",
    var id: String = "",
    var value: Double = 0.0,
    private var status: String = ""
) : RealmObject() {

    @LinkingObjects("stateInputs")
    val parentFunctionBlock: RealmResults<DsDeviceFunctionBlockStatus>? = null

    /**
     * Converts on every call, so the result follows the status text currently stored.
     */
    fun getStatus(): DsStateStatus? =
        DsStateStatus.fromApi(status)

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseStateInputStatus) = DsDeviceStateInputStatus(
            id = apiResponse.id,
            value = apiResponse.value ?: 0.0,
            status = apiResponse.status ?: ""
        )
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is DsDeviceStateInputStatus) return false

        // Equal only when all four stored fields match, and the back-link to the function blocks
        // is ignored.
        if (this.compositeId == other.compositeId &&
            this.id == other.id &&
            this.value == other.value &&
            this.status == other.status
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = compositeId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
}
