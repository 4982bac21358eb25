/*
 * Defines a Realm-persisted sub-module of a device, holding its function blocks, and provides
 * static helpers that build sub-modules from API responses and filter or compact lists of them.
 * The first function block, and that block's first button input, decide a sub-module's button
 * input type and mode. groupIdenticalSwitches groups sub-modules by application type, button input
 * type and one-way or two-way mode. It then marks a representative in each group and returns a
 * list sorted by name.
 */
package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.api.ResponseSubmodule
import ch.galterel.androidenduser.model.ds.RealmParent
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.user.UserSettingApplicable

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * The constructor properties are the persisted state that equals and hashCode compare, and they
 * compare all of these properties and nothing else.
 */
open class DsSubModule(

    @PrimaryKey
    override var id: String = "",
    var name: String = "",
    var type: String? = null,
    private var applicationType: String? = null,
    var zoneId: String? = null,
    var technicalName: String?= null,
    var deviceId: String? = null,
    var functionBlocks: RealmList<DsFunctionBlock> = RealmList()

) : RealmObject(), RealmParent, Serializable, UserSettingApplicable {

    /**
     * These user-setting properties are outside equals and hashCode, so two sub-modules that
     * differ only in these settings still compare equal.
     */
    override var showAlertDialog: Boolean = false
    override var showOnDashboard: Boolean = false
    override var className: String = DsSubModule::class.java.simpleName
    override var sortOrder: Int = 0

    /**
     * Realm parent traversal sees the function blocks as this sub-module's children.
     */
    override fun getChildren(): List<RealmModel> = functionBlocks

    @Ignore
    var isRepresentativeOfAGroup: Boolean? = null

    /////* Functions */////
    fun getApplicationType(): DsApplicationType? {
        // A null stored value is passed to fromApi as an empty string rather than as null.
        return DsApplicationType.fromApi(applicationType ?: "")
    }

    fun buttonInputType(): DsButtonInputType? {
        // Only the first input of the first function block decides. An empty list of blocks or
        // inputs gives null.
        return functionBlocks.firstOrNull()?.buttonInputs?.firstOrNull()?.getType()
    }

    /**
     * Once one block reports output channels, the flag stays true and later blocks are not asked.
     * An empty block list gives false.
     */
    fun hasOutputChannels(): Boolean {
        var haveOutputChannel = false
        functionBlocks.forEach { functionBlock ->
            if (haveOutputChannel || functionBlock.hasOutputChannels()) haveOutputChannel = true
        }
        return haveOutputChannel
    }

    fun isOfApplicationType(type: DsApplicationType): Boolean {
        return getApplicationType() == type
    }

    fun hasOutputChannelForType(type: DsOutputChannelType): Boolean {
        return outputChannelForType(type) != null
    }

    /**
     * Blocks are searched in list order, and the non-local return hands back the first match. A
     * type found in no block gives null.
     */
    fun outputChannelForType(type: DsOutputChannelType): DsOutputChannel? {
        functionBlocks.forEach { functionBlock ->
            functionBlock.outputChannelForType(type)?.let { return it }
        }
        return null
    }

    /**
     * Checks run in declaration order and stop at the first mismatch. Function blocks are compared
     * as lists, so both their order and their contents matter.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is DsSubModule -> return false
            id != other.id -> return false
            name != other.name -> return false
            type != other.type -> return false
            applicationType != other.applicationType -> return false
            zoneId != other.zoneId -> return false
            technicalName != other.technicalName -> return false
            deviceId != other.deviceId -> return false
            functionBlocks != other.functionBlocks -> return false
        }
        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, counting a null field as 0,
     * so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (applicationType?.hashCode() ?: 0)
        result = 31 * result + (zoneId?.hashCode() ?: 0)
        result = 31 * result + (technicalName?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + functionBlocks.hashCode()
        return result
    }


    companion object {

        @JvmStatic
        fun fromApi(apiResponse: ResponseSubmodule): DsSubModule {
            // This stays null when the response has no attributes or no function block list, which
            // yields an empty RealmList below.
            var functionBlocks: List<DsFunctionBlock>? = null
            apiResponse.attributes?.functionBlocks?.let {
                // Each block id is passed to DsFunctionBlock.fromId together with this
                // sub-module's own id.
                functionBlocks = it.map { functionBlockId ->
                    DsFunctionBlock.fromId(functionBlockId, apiResponse.id)
                }
            }
            // With no attributes, the name falls back to an empty string and all other optional
            // fields stay null.
            return DsSubModule(
                apiResponse.id,
                apiResponse.attributes?.name ?: "",
                apiResponse.type,
                apiResponse.attributes?.application,
                apiResponse.attributes?.zone,
                apiResponse.attributes?.technicalName,
                apiResponse.attributes?.dsDevice,
                RealmList<DsFunctionBlock>().apply {
                    functionBlocks?.let { fb -> addAll(fb) }
                })
        }

        @JvmStatic
        fun fromId(id: String, deviceId: String): DsSubModule {
            // Builds a stub that has only the id and device id set, an empty name and no function
            // blocks.
            return DsSubModule(id = id, deviceId = deviceId)
        }

        @JvmStatic
        fun subModulesForIdenticalButtonInputType(
            subModules: List<DsSubModule>,
            buttonInputType: DsButtonInputType
        ): List<DsSubModule> {
            // The filter keeps the input order. A sub-module whose input type is null never
            // matches, because the wanted type is non-null.
            val iSubModules = mutableListOf<DsSubModule>()
            subModules.forEach { sm ->
                if (sm.buttonInputType() == buttonInputType) iSubModules.add(sm)
            }
            return iSubModules
        }

        @JvmStatic
        fun subModulesForIdenticalButtonInputTypeAndMode(
            subModules: List<DsSubModule>,
            inputType: DsButtonInputType,
            inputMode: DsButtonInputMode
        ): List<DsSubModule> {
            val sms = mutableListOf<DsSubModule>()
            // The mode check runs only after the input type matched, and that match already needs
            // a first block with a first input, so the first() calls there have elements to
            // return.
            subModules.forEach { sm ->
                if (sm.buttonInputType() == inputType
                    && sm.functionBlocks.first()?.buttonInputs?.first()?.getMode() == inputMode
                ) sms.add(sm)
            }
            return sms
        }

        /** Groups identical switches; each group with more than one entry is shown by its first member. */
        @JvmStatic
        fun groupIdenticalSwitches(subModules: List<DsSubModule>): List<DsSubModule> {
            val identicalSwitchGroups = mutableListOf<List<DsSubModule>>()
            // Insertion-ordered sets keep each distinct value once, in first-seen order, and so
            // fix the order in which groups are built.
            val appTypes:LinkedHashSet<String> = LinkedHashSet()
            val inputTypes:LinkedHashSet<DsButtonInputType> = LinkedHashSet()
            val subModuleList = mutableListOf<DsSubModule>()

            // Every flag is reset first, so marks left by an earlier call do not carry over.
            subModules.forEach { sm ->
                sm.isRepresentativeOfAGroup = false
                sm.buttonInputType()?.let {
                    inputTypes.add(it)
                }
                sm.applicationType?.let {
                    appTypes.add(it)
                }
            }

            // Each application type is paired with each input type. A sub-module whose application
            // type or input type is null never joins a group and is missing from the result, and
            // so is one whose mode is neither one-way nor two-way.
            appTypes.forEach { appType ->
                inputTypes.forEach { inputType ->
                    subModuleList.clear()
                    // The shared list is cleared for each pair. The groups stored below are new
                    // lists built by the helper, so clearing it leaves them intact.
                    subModulesForIdenticalButtonInputType(subModules, inputType).forEach { sm ->
                        if(sm.applicationType == appType){
                            subModuleList.add(sm)
                        }
                    }

                    if(subModuleList.isNotEmpty()){
                        groupIn1WayAnd2WayButtons(subModuleList)
                            .forEach { sm ->
                            identicalSwitchGroups.add(sm)
                        }
                    }
                }
            }


            val compactedSubmodules = mutableListOf<DsSubModule>()
            identicalSwitchGroups.forEach { identicalSwitchGroup ->
                if (identicalSwitchGroup.isEmpty()) return@forEach

                // A group of one is added as it is, and its flag stays false.
                if (identicalSwitchGroup.size == 1) {
                    compactedSubmodules.add(identicalSwitchGroup.first())
                } else {
                    // Example: "Kitchen", "bath" and "Hall" share an application type, a
                    // non-device input type and one-way mode. Sorting gives "bath", "Hall",
                    // "Kitchen", so only "bath" is added, marked as representative.
                    identicalSwitchGroup.sortedBy { it.name.toLowerCase() }.let { subModules ->
                        subModules.first().let { subModule ->
                            when (subModule.buttonInputType()) {
                                // All members of a group share one input type, so the first member
                                // decides. Device-type groups are expanded into their individual
                                // members.
                                DsButtonInputType.DEVICE -> compactedSubmodules.addAll(subModules)
                                else -> {
                                    subModule.isRepresentativeOfAGroup = true
                                    compactedSubmodules.add(subModule)
                                }
                            }
                        }
                    }
                }
            }

            // The final order is by lower-cased name, whatever order the groups were built in.
            return compactedSubmodules.sortedBy { it.name.toLowerCase() }
        }

        /**
         * Returns at most two lists, one-way first and then two-way, each in input order. A list
         * is added only when it is non-empty.
         */
        private fun groupIn1WayAnd2WayButtons(subModules: List<DsSubModule>): List<List<DsSubModule>> {
            val subModulesAfterGrouping = mutableListOf<List<DsSubModule>>()
            val subModuleList = mutableListOf<DsSubModule>()
            subModules.forEach { sm ->
                if (sm.functionBlocks.first()?.buttonInputs?.first()?.getMode() == DsButtonInputMode.BUTTON1WAY) {
                    subModuleList.add(sm)
                }
            }

            val twoWaySubModuleList = mutableListOf<DsSubModule>()
            subModules.forEach { sm ->
                if (sm.functionBlocks.first()?.buttonInputs?.first()?.getMode() == DsButtonInputMode.BUTTON2WAY) {
                    twoWaySubModuleList.add(sm)
                }
            }

            if (subModuleList.isNotEmpty()) subModulesAfterGrouping.add(subModuleList)
            if (twoWaySubModuleList.isNotEmpty()) subModulesAfterGrouping.add(twoWaySubModuleList)

            return subModulesAfterGrouping
        }
    }
}
