/*
 * Turns a device from an API response into a Realm record and answers questions about its outputs
 * by asking its submodules, their function blocks and their outputs. fromApi copies the response
 * fields, builds submodules from ids paired with the device id, and gives each single-device state
 * a composite id. outputChannelForType, hasOutputChannels, isOfApplicationType and
 * supportsOutputMode walk the submodules in list order and stop at the first match. Equality and
 * hashing use the identity and descriptive fields only.
 */
package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.DsSingleDeviceState
import ch.galterel.androidenduser.model.api.ResponseDevice
import ch.galterel.androidenduser.model.ds.RealmParent
import ch.galterel.androidenduser.model.ds.TranslationCollection
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputMode
import ch.galterel.androidenduser.model.user.UserSettingApplicable

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

import app.util.toRealmList

open class DsDevice(
    @PrimaryKey
    override var id:String = "",

    var name:String = "",
    var lastChanged: Date? = null,
    var type:String? = null,
    var model:String? = null,
    var gtin:String? = null,
    var dsid:String? = null,
    var displayId:String? = null,
    var present:Boolean = false,
    var shadeAttributes: DsShadeAttributes? = null,
    var submodules: RealmList<DsSubModule> = RealmList(),
    var zoneId: String? = null,
    var scenarios: RealmList<String>? = RealmList(),
    var singleDeviceStates: RealmList<DsSingleDeviceState> = RealmList()
):RealmObject(), RealmParent, UserSettingApplicable {
    override var showOnDashboard: Boolean = false
    override var showAlertDialog: Boolean = false
    override var sortOrder: Int = 0
    /**
     * Set from the DsDevice class literal, so it holds that simple name for the user-setting
     * interface.
     */
    override var className: String = DsDevice::class.java.simpleName
    var translationCollection: TranslationCollection? = TranslationCollection()

    /**
     * The parent-child tree seen through RealmParent goes only one level down, to the submodules;
     * function blocks and outputs are reached through each submodule.
     */
    override fun getChildren(): List<RealmModel> = this.submodules

    /**
     * Read from the first submodule only, so types held by later submodules are ignored here;
     * isOfApplicationType checks every submodule.
     */
    val applicationType: DsApplicationType?
        get() = this.submodules.first()?.getApplicationType()

    /**
     * Scenarios, singleDeviceStates, translationCollection and the dashboard, alert and sort
     * settings are left out. Two devices that differ only in those values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsDevice) return false
        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.lastChanged != other.lastChanged) return false
        if (this.type != other.type) return false
        if (this.model != other.model) return false
        if (this.gtin != other.gtin) return false
        if (this.dsid != other.dsid) return false
        if (this.displayId != other.displayId) return false
        if (this.present != other.present) return false
        if (this.shadeAttributes != other.shadeAttributes) return false
        if (this.submodules != other.submodules) return false
        if (this.zoneId != other.zoneId) return false

        return true
    }

    /**
     * Mixes exactly the fields used by equals, in the same order, with the multiplier 31 and 0 for
     * nulls, so equal devices hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (lastChanged?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (gtin?.hashCode() ?: 0)
        result = 31 * result + (dsid?.hashCode() ?: 0)
        result = 31 * result + (displayId?.hashCode() ?: 0)
        result = 31 * result + present.hashCode()
        result = 31 * result + (shadeAttributes?.hashCode() ?: 0)
        result = 31 * result + submodules.hashCode()
        result = 31 * result + (zoneId?.hashCode() ?: 0)
        return result
    }

    /**
     * The return inside the inline forEach leaves the whole method, so the result is the first
     * match in submodule order. It is null when no submodule has that channel type.
     */
    fun outputChannelForType(channelType: DsOutputChannelType): DsOutputChannel? {
        this.submodules.forEach {
            val outputChannel = it.outputChannelForType(channelType)
            if (outputChannel != null) {
                return outputChannel
            }
        }
        return null
    }
    fun hasOutputChannelForType(channelType: DsOutputChannelType): Boolean {
        val channel = outputChannelForType(channelType)
        return channel != null
    }
    /**
     * False when submodules is empty.
     */
    fun hasOutputChannels(): Boolean {
        return this.submodules.any { it.hasOutputChannels() }
    }
    fun isOfApplicationType(applicationType: DsApplicationType): Boolean {
        return this.submodules.any {it.isOfApplicationType(applicationType)}
    }

    /**
     * state starts true, and each output with a non-null mode overwrites it, so only the last such
     * output decides. Example: modes DISABLED then GRADUAL give false, GRADUAL then DISABLED give
     * true. With no moded outputs the result is true.
     */
    fun isDisabledOrHidden(): Boolean {
        var state =  true

        this.submodules.forEach {
            it.functionBlocks.forEach {
                it.outputs.forEach {
                    val mode = it.getMode()
                    if (mode != null) {
                        state = mode == DsOutputMode.DISABLED
                    }
                }
            }
        }

        // A device that is not present counts as disabled or hidden, whatever its outputs say.
        return if (this.present) {
            state
        } else {
            true
        }
    }

    fun supportsOutputModeGradual(): Boolean {
        return supportsOutputMode(DsOutputMode.GRADUAL)
    }
    fun supportsOutputModeSwitched(): Boolean {
        return supportsOutputMode(DsOutputMode.SWITCHED)
    }

    /**
     * Returns true at the first output with a matching mode. It is false when there are no
     * submodules, no function blocks or no outputs.
     */
    private fun supportsOutputMode(mode: DsOutputMode): Boolean {
        this.submodules.forEach {
            it.functionBlocks.forEach {
                it.outputs.forEach {
                    if (it.getMode() == mode) {
                        return true
                    }
                }
            }
        }

        return false
    }

    companion object {
        /**
         * Example: device id d1 and state id s2 give the composite id d1-s2, so equal state ids
         * from different devices do not collide.
         */
        private fun generateSingleDeviceStates(apiResponse: ResponseDevice): RealmList<DsSingleDeviceState> {
            val singleDeviceStates = mutableListOf<DsSingleDeviceState>()

            apiResponse.attributes?.states?.forEach { response ->
                val state = DsSingleDeviceState.fromApi(response)
                state.setCompositeId(apiResponse.id + "-" + response.id)
                singleDeviceStates.add(state)
            }

            return singleDeviceStates.toRealmList()
        }

        @JvmStatic
        fun fromApi(apiResponse: ResponseDevice): DsDevice {
            // The arguments are positional and follow the constructor's order. When attributes is
            // null, the name becomes empty, present becomes false, and the submodule and scenario
            // lists become empty.
            return DsDevice(
                apiResponse.id,
                apiResponse.attributes?.name ?: "",
                apiResponse.lastChanged,
                apiResponse.type,
                apiResponse.attributes?.model,
                apiResponse.attributes?.gtin,
                apiResponse.attributes?.dsid,
                apiResponse.attributes?.displayId,
                apiResponse.attributes?.present ?: false,
                apiResponse.attributes?.shadeAttributes?.let { DsShadeAttributes.fromApi(it)},
                apiResponse.attributes?.submoduleIds?.map { DsSubModule.fromId(it, apiResponse.id) }?.toRealmList() ?: RealmList(),
                apiResponse.attributes?.zoneId,
                RealmList<String>().apply { apiResponse.attributes?.scenarios?.let { addAll(it) } },
                generateSingleDeviceStates(apiResponse)
            )
        }
    }
}
