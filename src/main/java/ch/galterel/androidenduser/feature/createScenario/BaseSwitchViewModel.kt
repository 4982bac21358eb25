/*
 * Base view model for switch screens that holds the device, apartment, zone and user settings
 * repositories. loadZoneWithFloor fetches a zone and then its floor, and pairs the two in one
 * Resource. findSubModules picks out the submodules that match an application type and have a
 * button of an allowed type.
 */
package ch.galterel.androidenduser.feature.createScenario

import androidx.lifecycle.ViewModel
import app.repository.Resource
import app.account.data.ApartmentRepository
import app.account.data.DeviceRepository
import app.account.data.UserSettingsService
import app.account.data.ZoneRepository
import app.home.switchMapResource
import ch.galterel.androidenduser.model.ds.DsFloor
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.device.DsSubModule
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType
import io.reactivex.Observable
import io.reactivex.functions.Function

abstract class BaseSwitchViewModel(
    val deviceService: DeviceRepository,
    private val apartmentService: ApartmentRepository,
    val zoneService: ZoneRepository,
    protected val userSettingsService: UserSettingsService
) : ViewModel() {

    fun loadZoneWithFloor(zoneId: String): Observable<Resource<Pair<DsFloor?, DsZone>>> {
        // Starts as an empty placeholder and is replaced when the zone arrives.
        // ZoneWithFloorMapper reads it through a lambda, so it sees the fetched zone rather than
        // this default.
        var zone = DsZone()
        return zoneService.getZone(
            userSettingsService.apartmentId, zoneId
        )
            .switchMapResource { it: DsZone ->
                zone = it
                // The floor is looked up by the fetched zone's floorId in the current apartment.
                apartmentService.getFloor(userSettingsService.apartmentId, it.floorId)
            }
            .switchMap(ZoneWithFloorMapper { zone })
    }

    /**
     * Keeps a submodule when its application type equals allowedApplicationType and at least one
     * non-null button input on any of its function blocks has an allowed type. A submodule with no
     * function blocks is never added.
     */
    fun findSubModules(
        devices: List<DsDevice>,
        allowedButtonTypes: List<DsButtonInputType>,
        allowedApplicationType: DsApplicationType
    ): MutableList<DsSubModule> {
        val subModulesWithRoomOrFloorButton = mutableListOf<DsSubModule>()
        devices.forEach {
            it.submodules.forEach { subModule ->
                subModule.functionBlocks.forEach { functionBlock ->
                    if (subModule.getApplicationType() == allowedApplicationType) {
                        functionBlock.buttonInputs.forEach { buttonInput ->
                            if (buttonInput != null && buttonInput.getType() in allowedButtonTypes) {
                                // The check uses identity, so a submodule with several matching
                                // buttons is added only once.
                                if (subModulesWithRoomOrFloorButton.none { added -> added === subModule }) {
                                    subModulesWithRoomOrFloorButton.add(subModule)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The sort is case-insensitive. For example, "beta" and "Alpha" come out as Alpha, beta.
        if (subModulesWithRoomOrFloorButton.size > 1) {
            subModulesWithRoomOrFloorButton.sortWith(SubModuleNameComparator())
        }

        return subModulesWithRoomOrFloorButton
    }

    /**
     * Compares two SubModules based on their names. Order will be case-insensitive and ascending.
     */
    private class SubModuleNameComparator : Comparator<DsSubModule> {
        override fun compare(o1: DsSubModule, o2: DsSubModule): Int {
            return o1.name.toLowerCase().compareTo(o2.name.toLowerCase())
        }
    }

    private class ZoneWithFloorMapper(private val zoneProvider: () -> DsZone) :
        Function<Resource<*>, Observable<Resource<Pair<DsFloor?, DsZone>>>> {

        /**
         * A floor error still yields Success, paired as null with the zone, so the zone can be
         * shown without a floor. Every other state maps to Loading.
         */
        override fun apply(resource: Resource<*>): Observable<Resource<Pair<DsFloor?, DsZone>>> {
            return when (resource) {
                is Resource.Success<*> ->
                    Observable.just(Resource.Success((resource.data as DsFloor?) to zoneProvider()))
                is Resource.Error ->
                    Observable.just(Resource.Success(null to zoneProvider()))
                else ->
                    Observable.just(Resource.Loading())
            }
        }
    }

    companion object {
        /**
         * The area, device and room button groups are joined into a single list.
         */
        val SUPPORTED_BUTTON_TYPES: List<DsButtonInputType> =
            (DsButtonInputType.areaButtons + DsButtonInputType.deviceButtons + DsButtonInputType.roomButtons).toList()
    }
}
