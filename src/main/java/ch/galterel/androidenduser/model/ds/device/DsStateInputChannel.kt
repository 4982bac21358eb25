/*
 * Maps an API state input channel into a Realm object. The raw type and mode strings are kept and
 * converted to DsStateInputType and DsStateInputMode only when read. fromApi flattens the optional
 * attributes and hardwareSettings groups into plain fields, and equals and hashCode compare those
 * same fields.
 */
package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.api.ResponseStateInputChannel
import ch.galterel.androidenduser.model.ds.enums.device.DsStateInputMode
import ch.galterel.androidenduser.model.ds.enums.device.DsStateInputType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsStateInputChannel(
    var id: String = "",
    @PrimaryKey
    var compositeId: String = "",
    var name: String? = null,
    var technicalName: String? = null,
    private var type: String? = null,
    private var mode: String? = null,
    var turnOnDelay: Double = 0.0,
    var turnOffDelay: Double = 0.0
): RealmObject() {

    /**
     * A null mode is passed to the enum lookup as an empty string, and both getters return
     * nullable results.
     */
    fun getMode(): DsStateInputMode? = DsStateInputMode.fromApi(mode.orEmpty())

    fun getType(): DsStateInputType? = DsStateInputType.fromApi(type.orEmpty())

    /**
     * compositeId, the primary key, is left out of equality and hashing, so rows with different
     * keys but the same channel data compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsStateInputChannel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (technicalName != other.technicalName) return false
        if (type != other.type) return false
        if (mode != other.mode) return false
        if (turnOnDelay != other.turnOnDelay) return false
        return turnOffDelay == other.turnOffDelay
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (technicalName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + turnOnDelay.hashCode()
        result = 31 * result + turnOffDelay.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseStateInputChannel): DsStateInputChannel {
            return DsStateInputChannel(
                id = apiResponse.id,
                name = apiResponse.attributes?.name,
                technicalName = apiResponse.attributes?.technicalName,
                type = apiResponse.attributes?.type,
                mode = apiResponse.hardwareSettings?.mode,
                turnOnDelay = apiResponse.hardwareSettings?.turnOnDelay ?: 0.0,
                turnOffDelay = apiResponse.hardwareSettings?.turnOffDelay ?: 0.0
            )
        }
    }
}
