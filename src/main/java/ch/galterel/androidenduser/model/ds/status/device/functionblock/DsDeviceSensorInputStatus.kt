/*
 * Keeps one sensor input's cached reading as a Realm object, created from an API response by
 * fromApi. The raw status text is stored as given and is only turned into a DsStateStatus,
 * possibly null, when getStatus is called.
 */
package ch.galterel.androidenduser.model.ds.status.device.functionblock

import ch.galterel.androidenduser.model.api.ResponseDeviceSensorInputStatus
import ch.galterel.androidenduser.model.ds.enums.status.DsStateStatus
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsDeviceSensorInputStatus(
    @PrimaryKey var compositeId: String = "",
    var id: String = "",
    var value: Double = 0.0,
    private var status: String = ""
) : RealmObject() {

    /**
     * Realm fills this with the function blocks whose sensorInputs list holds this object.
     */
    @LinkingObjects("sensorInputs")
    val parentFunctionBlock: RealmResults<DsDeviceFunctionBlockStatus>? = null
    fun getStatus(): DsStateStatus? = DsStateStatus.fromApi(status)

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is DsDeviceSensorInputStatus) return false

        // Equal only when all four stored fields match, and the back-link to the function blocks
        // is not compared.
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

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseDeviceSensorInputStatus) = DsDeviceSensorInputStatus(
            id = apiResponse.id,
            value = apiResponse.value ?: 0.0,
            status = apiResponse.status ?: ""
        )
    }
}
