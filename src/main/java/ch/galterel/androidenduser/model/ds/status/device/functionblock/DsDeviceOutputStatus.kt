/*
 * Keeps one device output's cached values as a Realm object. fromApi builds it from an API
 * response, and getStatus maps the stored raw status text to a DsStateStatus, which may be null.
 */
package ch.galterel.androidenduser.model.ds.status.device.functionblock

import ch.galterel.androidenduser.model.api.ResponseDeviceOutputStatus
import ch.galterel.androidenduser.model.ds.enums.status.DsStateStatus
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * All parameters have defaults, which gives the no-argument constructor that Realm needs.
 */
open class DsDeviceOutputStatus(
    @PrimaryKey var compositeId: String = "",
    var id: String = "",
    var value: Double = 0.0,
    private var status: String = "",
    var targetValue: Double = 0.0,
    var level: Float = 0.0f,
) : RealmObject() {

    fun getStatus(): DsStateStatus? = DsStateStatus.fromApi(status)

    /**
     * Realm fills this with the function blocks whose outputs list holds this object.
     */
    @LinkingObjects("outputs")
    val parentFunctionBlock: RealmResults<DsDeviceFunctionBlockStatus>? = null
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is DsDeviceOutputStatus) return false

        // targetValue is left out here and in hashCode, so outputs that differ only in target
        // compare equal.
        if (this.compositeId == other.compositeId &&
            this.id == other.id &&
            this.value == other.value &&
            this.status == other.status &&
            this.level == other.level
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
        result = 31 * result + level.hashCode()
        return result
    }

    companion object {
        /**
         * compositeId keeps its empty default, and null API fields become zero or an empty status.
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseDeviceOutputStatus) = DsDeviceOutputStatus(
            id = apiResponse.id,
            value = apiResponse.value ?: 0.0,
            status = apiResponse.status ?: "",
            targetValue = apiResponse.targetValue ?: 0.0,
            level = apiResponse.level ?: 0.0F,
        )
    }
}
