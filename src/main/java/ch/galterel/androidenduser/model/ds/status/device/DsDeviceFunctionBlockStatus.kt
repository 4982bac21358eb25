/*
 * Stores one function block's status in Realm, with three lists of child statuses for outputs,
 * sensor inputs and state inputs. fromApi builds an unmanaged instance from an API response and
 * gives each child a composite key derived from the block id. getChildren flattens those lists for
 * RealmParent callers. Realm fills parentFunctionBlock from each DsDeviceStatus whose
 * functionBlocks list holds this block.
 */
package ch.galterel.androidenduser.model.ds.status.device

import ch.galterel.androidenduser.model.api.ResponseDeviceFunctionBlockStatus
import ch.galterel.androidenduser.model.ds.RealmParent
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceSensorInputStatus
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceStateInputStatus
import app.util.toRealmList
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsDeviceFunctionBlockStatus(
        @PrimaryKey
        var id: String = "",
        var outputs: RealmList<DsDeviceOutputStatus> = RealmList(),
        var sensorInputs : RealmList<DsDeviceSensorInputStatus> = RealmList(),
        var stateInputs : RealmList<DsDeviceStateInputStatus> = RealmList()
):
    RealmObject(),
    RealmParent
{

    /**
     * Get all child objects realms.
     *
     * @return all child objects realms.
     */
    override fun getChildren(): List<RealmModel> {
        // A new list is built on each call, in the order outputs, sensor inputs, then state
        // inputs, so callers can change it without touching the stored RealmLists; with all lists
        // empty the result is empty.
        val children: MutableList<RealmModel> = mutableListOf()
        children.addAll(outputs)
        children.addAll(sensorInputs)
        children.addAll(stateInputs)
        return children
    }


    // Realm computes this inverse link from the functionBlocks field of DsDeviceStatus; the
    // initializer leaves it null, so an instance built by fromApi and not yet stored has no
    // parents here.
    @LinkingObjects("functionBlocks")
    val parentFunctionBlock : RealmResults<DsDeviceStatus>? = null


    // Two blocks are equal only when the id, all three child lists and the parent back-link
    // results all match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsDeviceFunctionBlockStatus) return false

        if (id != other.id) return false
        if (outputs != other.outputs) return false
        if (sensorInputs != other.sensorInputs) return false
        if (stateInputs != other.stateInputs) return false
        if (parentFunctionBlock != other.parentFunctionBlock) return false

        return true
    }

    // Uses the same fields as equals, mixed with factor 31, and a null back-link counts as 0, so
    // equal objects give equal hashes.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + outputs.hashCode()
        result = 31 * result + sensorInputs.hashCode()
        result = 31 * result + stateInputs.hashCode()
        result = 31 * result + (parentFunctionBlock?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Create a DsDeviceFunctionBlockStatus from the given API output.
         * The composite id of each child is built from the function block id and the child's id.
         *
         * @param apiResponse the API output to create the DsDeviceFunctionBlockStatus from.
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseDeviceFunctionBlockStatus): DsDeviceFunctionBlockStatus {
            // A null list in the response becomes an empty RealmList rather than null, so the
            // fields are never null.
            return DsDeviceFunctionBlockStatus(
                id = apiResponse.id,
                outputs = apiResponse.outputs?.map {
                    // Inside apply, id is the child's own id, so a block "fb1" with an output "2"
                    // gets compositeId "fb1-2".
                    DsDeviceOutputStatus.fromApi(it).apply { compositeId = "${apiResponse.id}-$id" }
                }?.toRealmList() ?: RealmList(),
                sensorInputs = apiResponse.sensorInputs?.map {
                    DsDeviceSensorInputStatus.fromApi(it).apply { compositeId = "${apiResponse.id}-$id" }
                }?.toRealmList() ?: RealmList(),
                stateInputs = apiResponse.stateInputs?.map {
                    DsDeviceStateInputStatus.fromApi(it).apply { compositeId = "${apiResponse.id}-$id" }
                }?.toRealmList() ?: RealmList()
            )
        }
    }
}
