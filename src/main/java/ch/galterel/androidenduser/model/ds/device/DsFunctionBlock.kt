/*
 * Maps a function-block response from the API into a Realm-persisted model and answers lookups
 * over its channels. fromApi copies the attributes and puts empty strings or empty lists where
 * values are absent. It converts each of the four channel lists through the channel types' own
 * fromApi and stamps every channel with a composite id that starts with the block id. getChildren
 * hands all channels out together through RealmParent, while the output helpers search only the
 * outputs. equals and hashCode cover every constructor field, so two blocks with the same content
 * compare equal.
 */
package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.api.ResponseFunctionBlock
import ch.galterel.androidenduser.model.ds.RealmParent
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import app.util.toRealmList
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class DsFunctionBlock @JvmOverloads constructor(
        @PrimaryKey
        var id: String = "",
        var name: String = "",
        var type: String? = null,
        var deviceAdapterId: String? = null,
        var zoneId: String? = null,
        var technicalName: String? = null,
        var active: Boolean? = null,
        var group: RealmList<Int> = RealmList<Int>(),
        var submoduleId: String? = null,
        var sensorInputs: RealmList<DsSensorMeasurementChannel> = RealmList<DsSensorMeasurementChannel>(),
        var outputs: RealmList<DsOutputChannel> = RealmList<DsOutputChannel>(),
        var buttonInputs: RealmList<DsButtonInputChannel> = RealmList<DsButtonInputChannel>(),
        var stateInputs: RealmList<DsStateInputChannel> = RealmList<DsStateInputChannel>()

) : RealmObject(), RealmParent, Serializable {


    override fun getChildren(): List<RealmModel> {
        // A fresh list is built on each call, in the order button, output, sensor, state inputs. A
        // block with no channels gives an empty list.
        val children: MutableList<RealmModel> = ArrayList<RealmModel>()
        children.addAll(buttonInputs)
        children.addAll(outputs)
        children.addAll(sensorInputs)
        children.addAll(stateInputs)
        return children
    }

    /**
     * True exactly when outputChannelForType finds a match, so both share the same comparison on
     * getType.
     */
    fun hasOutputChannelForType(type: DsOutputChannelType) = outputChannelForType(type) != null

    fun outputChannelForType(type: DsOutputChannelType): DsOutputChannel? {
        // find returns the first output whose type matches, so any later outputs of the same type
        // are never returned. It gives null when nothing matches or the list is empty.
        return outputs.find { it.getType() == type }
    }

    fun hasOutputChannels() = !outputs.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsFunctionBlock) return false

        // The fields are checked in declaration order, and the channel lists compare through their
        // own equals.
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (deviceAdapterId != other.deviceAdapterId) return false
        if (zoneId != other.zoneId) return false
        if (technicalName != other.technicalName) return false
        if (active != other.active) return false
        if (group != other.group) return false
        if (submoduleId != other.submoduleId) return false
        if (sensorInputs != other.sensorInputs) return false
        if (outputs != other.outputs) return false
        if (buttonInputs != other.buttonInputs) return false
        return stateInputs == other.stateInputs
    }

    override fun hashCode(): Int {
        // This folds the same fields as equals, in the same order, with factor 31. A null field
        // adds 0, so objects that are equal get equal hashes.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (deviceAdapterId?.hashCode() ?: 0)
        result = 31 * result + (zoneId?.hashCode() ?: 0)
        result = 31 * result + (technicalName?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + group.hashCode()
        result = 31 * result + (submoduleId?.hashCode() ?: 0)
        result = 31 * result + sensorInputs.hashCode()
        result = 31 * result + outputs.hashCode()
        result = 31 * result + buttonInputs.hashCode()
        result = 31 * result + stateInputs.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseFunctionBlock): DsFunctionBlock {
            return DsFunctionBlock(
                    id = apiResponse.id,
                    name = apiResponse.attributes?.name ?: "",
                    type = apiResponse.type,
                    deviceAdapterId = apiResponse.attributes?.deviceAdapter,
                    zoneId = apiResponse.attributes?.zone,
                    technicalName = apiResponse.attributes?.technicalName,
                    active = apiResponse.attributes?.active,
                    group = apiResponse.attributes?.groups?.let { groups ->
                        val groupList = RealmList<Int>()
                        // The groups are copied into a new RealmList instead of keeping the list
                        // from the response.
                        groupList.addAll(groups)
                        groupList
                    } ?: RealmList(),
                    submoduleId = apiResponse.attributes?.submoduleId ?: "",
                    sensorInputs = apiResponse.attributes?.sensorInputs?.map {
                        val sensorInputChannel = DsSensorMeasurementChannel.fromApi(it)
                        // The composite id is the block id with the channel id appended and no
                        // separator. For example, block "ab" with channel "3" gives "ab3".
                        sensorInputChannel.compositeId = apiResponse.id + sensorInputChannel.id
                        sensorInputChannel
                    }?.toRealmList() ?: RealmList(),
                    outputs = apiResponse.attributes?.outputs?.map {
                        val outputChannel = DsOutputChannel.fromApi(it)
                        outputChannel.compositeId = apiResponse.id + outputChannel.id
                        outputChannel
                    }?.toRealmList() ?: RealmList(),
                    buttonInputs = apiResponse.attributes?.buttonInputs?.map {
                        val buttonInputChannel = DsButtonInputChannel.fromApi(it)
                        buttonInputChannel.compositeId = apiResponse.id + buttonInputChannel.id
                        buttonInputChannel
                    }?.toRealmList() ?: RealmList(),
                    stateInputs = apiResponse.attributes?.stateInputs?.map {
                        val stateInputChannel = DsStateInputChannel.fromApi(it)
                        stateInputChannel.compositeId = apiResponse.id + stateInputChannel.id
                        stateInputChannel
                    }?.toRealmList() ?: RealmList()
            )
        }

        @JvmStatic
        fun fromId(id: String, submoduleId: String): DsFunctionBlock {
            // This creates a block with only id and submoduleId set. Every other field keeps its
            // constructor default: name "", nulls, and empty lists.
            return DsFunctionBlock(id, submoduleId = submoduleId)
        }
    }
}
