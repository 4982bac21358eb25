/*
 * Holds one zone as a Realm object and builds it from an API zone response. fromApi reads the
 * response's attributes and uses empty lists and empty strings when any part is absent. It also
 * derives the temperature, ventilation and recirculation applications from that same response. The
 * settings properties from UserSettingApplicable are declared in the class body, so equals and
 * hashCode, which cover only the nine constructor properties, ignore them.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseZone
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.user.UserSettingApplicable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, which gives Kotlin the no-argument constructor Realm
 * needs to instantiate stored objects.
 */
open class DsZone(
    @PrimaryKey override var id: String = "",
    var applicationTypes: RealmList<String> = RealmList(),
    var subModulesIds: RealmList<String> = RealmList(),
    var floorId: String = "",
    var name: String = "",
    var apartmentId: String = "",
    var temperatureApplication: DsLevelApplication? = null,
    var ventilationApplication: DsLevelApplication? = null,
    var recirculationApplication: DsLevelApplication? = null
    ) : RealmObject(), UserSettingApplicable {

    override var sortOrder: Int = 0
    override var showAlertDialog: Boolean = false
    override var showOnDashboard: Boolean = false
    /**
     * Records the simple class name, so each instance carries "DsZone" here unless the value is
     * reassigned.
     */
    override var className: String = DsZone::class.java.simpleName

    companion object {
        const val WAITING_ZONE_ID = "65534"


        @JvmStatic
        fun fromApi(apiResponse: ResponseZone, apartmentId: String): DsZone {
            // Each application is built from the whole response and picks its own part by the API
            // key of its DsApplicationType.
            val temperatureApplication = DsLevelApplication.fromApi(
                apiResponse, DsApplicationType.TEMPERATURE.toApi()
            )
            val ventilationApplication = DsLevelApplication.fromApi(
                apiResponse, DsApplicationType.VENTILATION.toApi()
            )
            val recirculationApplication = DsLevelApplication.fromApi(
                apiResponse, DsApplicationType.RECIRCULATION.toApi()
            )

            return DsZone(
                apiResponse.id,
                applicationTypes = RealmList<String>().also { realmList ->
                    apiResponse.attributes?.applicationTypes?.let { realmList.addAll(it) }
                },
                subModulesIds = RealmList<String>().also { realmList ->
                    apiResponse.attributes?.submodules?.let { realmList.addAll(it) }
                },
                floorId = apiResponse.attributes?.floor ?: "",
                name = apiResponse.attributes?.name ?: "",
                apartmentId = apartmentId,
                temperatureApplication = temperatureApplication,
                ventilationApplication = ventilationApplication,
                recirculationApplication = recirculationApplication
            )
        }
    }

    /**
     * The nested applications and the two lists are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsZone) return false

        if (id != other.id) return false
        if (applicationTypes != other.applicationTypes) return false
        if (subModulesIds != other.subModulesIds) return false
        if (floorId != other.floorId) return false
        if (name != other.name) return false
        if (apartmentId != other.apartmentId) return false
        if (temperatureApplication != other.temperatureApplication) return false
        if (ventilationApplication != other.ventilationApplication) return false
        return recirculationApplication == other.recirculationApplication
    }

    /**
     * Combines the same nine properties as equals, multiplying by 31 at each step, and a null
     * application adds 0, so zones that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 *result + applicationTypes.hashCode()
        result = 31 *result + subModulesIds.hashCode()
        result = 31 *result + floorId.hashCode()
        result = 31 *result + name.hashCode()
        result = 31 *result + apartmentId.hashCode()
        result = 31 *result + (temperatureApplication?.hashCode() ?: 0)
        result = 31 *result + (ventilationApplication?.hashCode() ?: 0)
        result = 31 *result + (recirculationApplication?.hashCode() ?: 0)
        return result
    }
}
