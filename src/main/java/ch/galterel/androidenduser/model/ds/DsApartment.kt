/*
 * Builds a Realm-persisted apartment record from an API response and links its child objects
 * together. fromApi copies the response's attributes and included collections into RealmLists,
 * then attaches function blocks to submodules and submodules to devices by matching ids. The
 * function-block pass runs before the device pass, so each device ends up holding submodules that
 * already carry their blocks. equals and hashCode compare the apartment field by field.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseApartmentData
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock
import ch.galterel.androidenduser.model.ds.device.DsSubModule
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import app.util.toRealmList

import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to create instances. The class is open so that Realm can subclass it. The list
 * fields start empty rather than null.
 */
open class DsApartment(
        @PrimaryKey
        var id: String = "",
        var lastChanged: Date? = null,
        var createdAt: Date? = null,
        var name: String = "",
        var deviceRoot: String = "",
        var longitude: Double? = null,
        var latitude: Double? = null,
        var address: String? = null,
        var clusterIds: RealmList<String> = RealmList(),
        var clusters: RealmList<DsCluster> = RealmList(),
        var controllers: RealmList<DsController> = RealmList(),
        var zones: RealmList<DsZone> = RealmList(),
        var devices: RealmList<DsDevice> = RealmList(),
        var floors: RealmList<DsFloor> = RealmList(),
        var submodules: RealmList<DsSubModule> = RealmList(),
        var userDefinedStates: RealmList<DsUserDefinedState> = RealmList(),
        var apartmentSecurity: DsApartmentSecurity? = null,
        var ventilationUnit: DsLevelApplication? = null
) : RealmObject() {
    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseApartmentData): DsApartment {
            // The ventilation unit is built from the whole response, selected by the API name of
            // the VENTILATION_UNIT application type.
            val ventilationUnit = DsLevelApplication.fromApi(apiResponse, DsApplicationType.VENTILATION_UNIT.toApi())

            // Any missing included collection becomes an empty RealmList, so callers never see
            // null lists. clusterIds copies the raw cluster ids from the attributes, while
            // clusters holds the cluster objects built from the included section. Null entries in
            // userDefinedStates are dropped by mapNotNull.
            val dsApartment = DsApartment(
                    id = apiResponse.id,
                    lastChanged = apiResponse.lastChanged,
                    createdAt = apiResponse.attributes?.createdAt,
                    name = apiResponse.attributes?.name ?: "",
                    deviceRoot = apiResponse.attributes?.deviceRoot ?: "",
                    clusterIds = RealmList<String>().apply { apiResponse.attributes?.clusters?.let { addAll(it) } },
                    longitude = apiResponse.included?.installation?.attributes?.location?.longitude,
                    latitude = apiResponse.included?.installation?.attributes?.location?.latitude,
                    address = apiResponse.included?.installation?.attributes?.address,
                    zones = apiResponse.included?.zones?.map { DsZone.fromApi(it, apiResponse.id) }?.toRealmList()
                            ?: RealmList(),
                    devices = apiResponse.included?.dsDevices?.map(DsDevice.Companion::fromApi)?.toRealmList()
                            ?: RealmList(),
                    floors = apiResponse.included?.floors?.map { DsFloor.fromApi(it) }?.toRealmList()
                            ?: RealmList(),
                    submodules = apiResponse.included?.submodules?.map { DsSubModule.fromApi(it) }?.toRealmList()
                            ?: RealmList(),
                    clusters = apiResponse.included?.clusters?.map { DsCluster.fromApi(it) }?.toRealmList()
                            ?: RealmList(),
                    controllers = apiResponse.included?.controllers?.map { controller -> DsController.fromApi(controller) }
                            ?.toRealmList()
                            ?: RealmList(),
                    apartmentSecurity = DsApartmentSecurity.fromApi(apiResponse.id, apiResponse.attributes?.security),
                    userDefinedStates = apiResponse.included?.userDefinedStates
                            ?.mapNotNull { state -> state?.let { DsUserDefinedState.fromApi(it) } }
                            ?.toRealmList()
                            ?: RealmList(),
                    ventilationUnit = ventilationUnit)

            // This is the same list object that the apartment holds, so changes made to its
            // submodules below show up in dsApartment.
            val subModuleList = dsApartment.submodules

            // Function blocks are not stored on the apartment itself. They can only be reached
            // through their submodules, so a block whose submoduleId matches no submodule is
            // discarded.
            val functionBlocks = apiResponse.included?.functionBlocks?.map { DsFunctionBlock.fromApi(it) }
                    ?: emptyList()

            // Example: with blocks for submodules A, A and B and submodules A and C, A gets two
            // blocks, C gets an empty list and B's block is lost. Every submodule is checked
            // against every block.
            subModuleList.forEach { subModule ->
                val mFunctionBlocks = functionBlocksForSubmodule(functionBlocks, subModule)
                subModule.functionBlocks = RealmList<DsFunctionBlock>().apply { addAll(mFunctionBlocks) }
            }

            val devices = dsApartment.devices

            // filter returns the same submodule instances, so devices share them with
            // apartment.submodules, function blocks included. A submodule whose deviceId matches
            // no device stays only in the apartment list.
            devices.forEach { device ->
                val tempList = submodulesForDevice(subModuleList, device)
                device.submodules = RealmList<DsSubModule>().apply { addAll(tempList) }
            }

            return dsApartment
        }

        // Function blocks that belong to the given submodule
        @JvmStatic
        private fun functionBlocksForSubmodule(functionBlocks: List<DsFunctionBlock>,
                                               subModule: DsSubModule): List<DsFunctionBlock> =
                functionBlocks.filter { it.submoduleId == subModule.id }

        // Submodules that belong to the given device
        @JvmStatic
        private fun submodulesForDevice(submodules: List<DsSubModule>, device: DsDevice): List<DsSubModule> =
                submodules.filter { it.deviceId == device.id }
    }

    /**
     * Two apartments are equal only if every listed field matches, lists element by element in
     * order. controllers and apartmentSecurity are not compared, so apartments that differ only in
     * those fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartment) return false
        if (id != other.id) return false
        if (lastChanged != other.lastChanged) return false
        if (createdAt != other.createdAt) return false
        if (name != other.name) return false
        if (deviceRoot != other.deviceRoot) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (address != other.address) return false
        if (zones != other.zones) return false
        if (devices != other.devices) return false
        if (floors != other.floors) return false
        if (clusterIds != other.clusterIds) return false
        if (clusters != other.clusters) return false
        if (submodules != other.submodules) return false
        if (userDefinedStates != other.userDefinedStates) return false
        if (ventilationUnit != other.ventilationUnit) return false
        return true
    }

    /**
     * This uses the usual multiply-by-31 chain, and null nullable fields contribute 0. It covers
     * fewer fields than equals, leaving out ventilationUnit, so apartments that are equal still
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (lastChanged?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + deviceRoot.hashCode()
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + zones.hashCode()
        result = 31 * result + devices.hashCode()
        result = 31 * result + floors.hashCode()
        result = 31 * result + clusterIds.hashCode()
        result = 31 * result + clusters.hashCode()
        result = 31 * result + submodules.hashCode()
        result = 31 * result + userDefinedStates.hashCode()
        return result
    }
}
