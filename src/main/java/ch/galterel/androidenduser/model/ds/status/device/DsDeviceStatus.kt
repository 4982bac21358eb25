/*
 * Stores one device's status as a Realm object, built from a ResponseDeviceStatus by fromApi.
 * fromApi turns each attribute list of the response into a RealmList through the child type's own
 * fromApi, and gives each property and state a compositeId made from the device id and the child
 * id. getChildren hands the four child lists to RealmParent callers as one flat list.
 * getDeviceOutputStatusForChannelId looks up an output by channel id inside the stored function
 * blocks.
 */
package ch.galterel.androidenduser.model.ds.status.device

import ch.galterel.androidenduser.model.api.ResponseDeviceStatus
import ch.galterel.androidenduser.model.ds.RealmParent
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class DsDeviceStatus(
        @PrimaryKey
        var id: String = "",
        var type: String = "",
        var lastChanged: Date? = null,
        var functionBlocks: RealmList<DsDeviceFunctionBlockStatus> = RealmList(),
        var properties: RealmList<DsDeviceProperties> = RealmList(),
        var states: RealmList<DsDeviceState> = RealmList(),
        var submodules: RealmList<DsDeviceSubmoduleStatus> = RealmList()) : RealmObject(), RealmParent {


    /**
     * Copies the children into a new list in this order: function blocks, properties, states, then
     * submodules. Adding to or removing from the result leaves the RealmLists unchanged.
     */
    override fun getChildren(): MutableList<out RealmModel> {
        val list: MutableList<RealmModel> = mutableListOf()
        list.addAll(functionBlocks)
        list.addAll(properties)
        list.addAll(states)
        list.addAll(submodules)
        return list
    }

    /**
     * Two statuses are equal only when id, lastChanged, type and all four child lists match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsDeviceStatus) return false

        if (id != other.id) return false
        if (lastChanged != other.lastChanged) return false
        if (type != other.type) return false
        if (functionBlocks != other.functionBlocks) return false
        if (properties != other.properties) return false
        if (states != other.states) return false
        return submodules == other.submodules
    }

    /**
     * Only id, lastChanged and type are hashed. Objects that are equal share these fields, so they
     * still get the same hash while the child lists stay out of it.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (lastChanged?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    companion object {

        @JvmStatic
        fun fromApi(apiResponse: ResponseDeviceStatus): DsDeviceStatus {
            val functionBlocks = RealmList<DsDeviceFunctionBlockStatus>()
            apiResponse.attributes?.functionBlocks?.map { DsDeviceFunctionBlockStatus.fromApi(it) }
                    ?.let { functionBlocks.addAll(it) }

            val properties = RealmList<DsDeviceProperties>()
            // The prefix makes child ids unique per device; for example, device "d1" with property
            // "p2" gets compositeId "d1-p2".
            apiResponse.attributes?.properties?.map { deviceProperties ->
                DsDeviceProperties.fromApi(deviceProperties).also { it.compositeId = apiResponse.id + "-" + it.id }
            }?.let { properties.addAll(it) }

            val states = RealmList<DsDeviceState>()
            apiResponse.attributes?.states?.map { deviceState ->
                DsDeviceState.fromApi(deviceState).also { it.compositeId = apiResponse.id + "-" + it.id }
            }?.let { states.addAll(it) }

            val submodules = RealmList<DsDeviceSubmoduleStatus>()
            apiResponse.attributes?.submodules?.map { DsDeviceSubmoduleStatus.fromApi(it) }
                    ?.let { submodules.addAll(it) }

            return DsDeviceStatus(apiResponse.id, apiResponse.type, apiResponse.lastChanged,
                    functionBlocks, properties, states, submodules)
        }
    }

    /**
     * Also returns null when the first block's outputs are null or when no output has the mapped
     * id.
     */
    fun getDeviceOutputStatusForChannelId(id: String): DsDeviceOutputStatus? {

        // power level outputs are reported under the power state channel
        val channelId = if (id == DsOutputChannelType.POWERLEVEL.toApi())
            DsOutputChannelType.POWERSTATE.toApi()
        else id

        // Only the first function block is searched. An empty functionBlocks list gives
        // null.
        return functionBlocks.firstOrNull()?.outputs?.firstOrNull { outputStatus -> outputStatus.id == channelId }
    }

}
