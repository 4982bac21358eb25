/*
 * Turns one apartment-status API response into a Realm object graph and lets callers read it back
 * out. fromApi builds the whole graph in one pass. First it maps each attribute section to its own
 * status object, keyed by the response id. Then it maps each included collection (zones, devices,
 * clusters, user-defined states) into a RealmList. generateChildCompositeId gives the ventilation
 * unit and each cluster a key of the form parent-child. After building, applicationStatus merges
 * the per-application lists, getChildren exposes zones and devices, and equals/hashCode compare
 * instances field by field.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseApartmentStatus
import ch.galterel.androidenduser.model.ds.RealmParent
import ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import app.util.ProxyHelper

import java.util.Date

/**
 * The class is open and every constructor parameter has a default, so Kotlin also generates a
 * no-argument constructor, which Realm needs to build managed proxies. Single sections are
 * nullable references, while the repeated collections start as empty RealmLists rather than null.
 */
open class DsApartmentStatus(
    @PrimaryKey var id: String = "",
    var lastChanged: Date? = null,
    var apartmentAccessStatus: DsApartmentAccessStatus? = null,
    var apartmentUserStatus: DsApartmentUserStatus? = null,
    var apartmentSecurityStatus: DsApartmentSecurityStatus? = null,
    var apartmentWeatherStatus: DsApartmentWeatherStatus? = null,
    var apartmentEnvironmentStatus: DsApartmentEnvironmentStatus? = null,
    var apartmentMeasurementStatus: DsApartmentMeasurementStatus? = null,
    var apartmentTemperatureStatus: DsApartmentTemperatureStatus? = null,
    var zoneStatus: RealmList<DsZoneStatus> = RealmList(),
    var deviceStatus: RealmList<DsDeviceStatus> = RealmList(),
    var applicationStatusLights: RealmList<DsApplicationStatusLights> = RealmList(),
    var applicationStatusShades: RealmList<DsApplicationStatusShades> = RealmList(),
    var applicationStatusAwnings: RealmList<DsApplicationStatusAwnings> = RealmList(),
    var applicationStatusAudio: RealmList<DsApplicationStatusAudio> = RealmList(),
    var applicationStatusVentilation: RealmList<DsApplicationStatusVentilation> = RealmList(),
    var applicationStatusRecirculation: RealmList<DsApplicationStatusRecirculation> = RealmList(),
    var applicationStatusTemperature: RealmList<DsApplicationStatusTemperature> = RealmList(),
    var apartmentVentilationUnitStatus: DsApartmentVentilationUnitStatus? = null,
    var userDefinedStateStatus: RealmList<DsUserDefinedStateStatus> = RealmList(),
    var clusterStatus: RealmList<DsApartmentClusterStatus> = RealmList()
) : RealmObject(), RealmParent {

    companion object {
        /**
         * JvmStatic exposes the factory as a static method to Java callers, so they don't need to
         * go through Companion.
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseApartmentStatus): DsApartmentStatus {
            // The response id becomes the primary key. It is also the parent part of every
            // composite id built below, so both must come from the same value.
            val id = apiResponse.id
            val attributes = apiResponse.attributes

            val applicationStatusLights = mutableListOf<DsApplicationStatusLights>()
            val applicationStatusShades = mutableListOf<DsApplicationStatusShades>()
            val applicationStatusAwnings = mutableListOf<DsApplicationStatusAwnings>()
            val applicationStatusAudio = mutableListOf<DsApplicationStatusAudio>()
            val applicationStatusVentilation = mutableListOf<DsApplicationStatusVentilation>()
            val applicationStatusRecirculation = mutableListOf<DsApplicationStatusRecirculation>()
            val applicationStatusTemperature = mutableListOf<DsApplicationStatusTemperature>()

            // Stays null unless the response carries applications2 with a ventilationUnit and
            // DsApartmentVentilationUnitStatus.fromApi returns a non-null result.
            var apartmentVentilationUnitStatus: DsApartmentVentilationUnitStatus? = null
            val applicationStatus2 = attributes?.applications2
            val ventilationUnit = applicationStatus2?.ventilationUnit
            if (attributes != null && applicationStatus2 != null && ventilationUnit != null) {
                apartmentVentilationUnitStatus = DsApartmentVentilationUnitStatus.fromApi(ventilationUnit)
                if (apartmentVentilationUnitStatus != null) {
                    // Only this reference is keyed to the apartment. For example, apartment "a1"
                    // with unit "v3" gets compositeId "a1-v3".
                    apartmentVentilationUnitStatus.compositeId = generateChildCompositeId(id, apartmentVentilationUnitStatus.id)
                }
            }
            val lastChanged = apiResponse.lastChanged
            // Each section factory gets the apartment id and a possibly null attribute block. The
            // null check in Kotlin runs before the call, so a missing attributes object still
            // reaches every factory, just with null.
            val apartmentAccessStatus = DsApartmentAccessStatus.fromApi(id, attributes?.access)
            val apartmentUserStatus = DsApartmentUserStatus.fromApi(id, attributes?.user)
            val apartmentSecurityStatus = DsApartmentSecurityStatus.fromApi(id, attributes?.security)
            val apartmentWeatherStatus = DsApartmentWeatherStatus.fromApi(id, attributes?.weather)
            val apartmentEnvironmentStatus = DsApartmentEnvironmentStatus.fromApi(id, attributes?.environment)
            val apartmentMeasurementStatus = DsApartmentMeasurementStatus.fromApi(id, attributes?.measurements)
            val apartmentTemperatureStatus = DsApartmentTemperatureStatus.fromApi(id, attributes?.temperature)


            // Included collections are optional. A null included or null zones keeps the empty
            // RealmList, so the field is never null.
            val zones = apiResponse.included?.zones
            var zoneStatus = RealmList<DsZoneStatus>()
            if (zones != null) {
                val mutableList = zones.map {
                    DsZoneStatus.fromApi(it)
                }
                // map returns a plain Kotlin list, and ProxyHelper.toRealmList turns it into the
                // RealmList type the constructor field needs.
                zoneStatus = ProxyHelper.toRealmList(mutableList)
            }

            val devices = apiResponse.included?.dsDevices
            var deviceStatus = RealmList<DsDeviceStatus>()
            if (devices != null) {
                val mutableList = devices.map {
                    DsDeviceStatus.fromApi(it)
                }
                // Unlike clusters and the ventilation unit, zone and device entries receive no
                // composite id here.
                deviceStatus = ProxyHelper.toRealmList(mutableList)
            }

            // These seven conversions must line up with the constructor argument order at the
            // return, which is not alphabetical. Audio, for example, goes into the sixteenth
            // parameter slot.
            val applicationStatusAudioList = ProxyHelper.toRealmList(applicationStatusAudio)
            val applicationStatusLightsList = ProxyHelper.toRealmList(applicationStatusLights)
            val applicationStatusAwningsList = ProxyHelper.toRealmList(applicationStatusAwnings)
            val applicationStatusRecirculationList = ProxyHelper.toRealmList(applicationStatusRecirculation)
            val applicationStatusShadesList = ProxyHelper.toRealmList(applicationStatusShades)
            val applicationStatusTemperatureList = ProxyHelper.toRealmList(applicationStatusTemperature)
            val applicationStatusVentilationList = ProxyHelper.toRealmList(applicationStatusVentilation)


            val clusters = apiResponse.included?.clusters
            var apartmentClusterStatus = RealmList<DsApartmentClusterStatus>()
            if (clusters != null) {
                val mutableList = clusters.map {
                    val clusterStatus = DsApartmentClusterStatus.fromApi(it)

                    // Clusters get a composite id so that cluster entries of different apartments
                    // end up with different keys. Apartment "a1" with cluster "c7" gives "a1-c7".
                    clusterStatus.compositeId = generateChildCompositeId(id, clusterStatus.id)

                    clusterStatus
                }
                apartmentClusterStatus = ProxyHelper.toRealmList(mutableList)
            }

            val userDefinedStates = apiResponse.included?.userDefinedStates
            var userDefinedStateStatus = RealmList<DsUserDefinedStateStatus>()
            // Handled the same way as zones: a null list leaves an empty RealmList.
            if (userDefinedStates != null) {
                val mutableList = userDefinedStates.map {
                    DsUserDefinedStateStatus.fromApi(it)
                }
                userDefinedStateStatus = ProxyHelper.toRealmList(mutableList)
            }

            // Arguments are positional, so this order must match the primary constructor exactly.
            // Swapping two arguments of the same type, such as two RealmLists of different element
            // types, would fail to compile. Swapping two nullable single sections of the same type
            // would not be caught by the compiler.
            return DsApartmentStatus(
                id, lastChanged, apartmentAccessStatus, apartmentUserStatus,
                apartmentSecurityStatus, apartmentWeatherStatus, apartmentEnvironmentStatus,
                apartmentMeasurementStatus, apartmentTemperatureStatus,
                zoneStatus, deviceStatus, applicationStatusLightsList,
                applicationStatusShadesList, applicationStatusAwningsList,
                applicationStatusAudioList, applicationStatusVentilationList,
                applicationStatusRecirculationList, applicationStatusTemperatureList,
                apartmentVentilationUnitStatus, userDefinedStateStatus, apartmentClusterStatus
            )
        }

        @JvmStatic
        fun generateChildCompositeId(parentId: String?, childId: String?): String {
            return "$parentId-$childId"
        }
    }

    // Builds a new list on each call, in a fixed order: lights, shades, awnings, audio,
    // ventilation, recirculation, temperature. Callers that index into the result depend on this
    // order. The ventilation unit and clusters are not part of it.
    fun applicationStatus(): List<DsApplicationStatus> {
        val out = mutableListOf<DsApplicationStatus>()
        out.addAll(applicationStatusLights)
        out.addAll(applicationStatusShades)
        out.addAll(applicationStatusAwnings)
        out.addAll(applicationStatusAudio)
        out.addAll(applicationStatusVentilation)
        out.addAll(applicationStatusRecirculation)
        out.addAll(applicationStatusTemperature)
        return out
    }

    // OVERRIDES -------------------------------------------------------------------------------------------

    override fun equals(other: Any?): Boolean {
        // The identity check skips the field walk when both references are the same object. The
        // type check rejects null and any other class.
        if (this === other) return true
        if (other !is DsApartmentStatus) return false

        // Comparison stops at the first differing field. The single sections are compared with
        // their own equals, and the RealmLists use list equality, which depends on element order.
        if (id != other.id) {
            return false
        }
        if (lastChanged != other.lastChanged) {
            return false
        }
        if (apartmentAccessStatus != other.apartmentAccessStatus) {
            return false
        }
        if (apartmentUserStatus != other.apartmentUserStatus) {
            return false
        }
        if (apartmentSecurityStatus != other.apartmentSecurityStatus) {
            return false
        }
        if (apartmentWeatherStatus != other.apartmentWeatherStatus) {
            return false
        }
        if (apartmentEnvironmentStatus != other.apartmentEnvironmentStatus) {
            return false
        }
        if (apartmentMeasurementStatus != other.apartmentMeasurementStatus) {
            return false
        }
        if (apartmentTemperatureStatus != other.apartmentTemperatureStatus) {
            return false
        }
        if (applicationStatusLights != other.applicationStatusLights) {
            return false
        }
        if (applicationStatusShades != other.applicationStatusShades) {
            return false
        }
        if (applicationStatusAwnings != other.applicationStatusAwnings) {
            return false
        }
        if (applicationStatusAudio != other.applicationStatusAudio) {
            return false
        }
        if (applicationStatusVentilation != other.applicationStatusVentilation) {
            return false
        }
        if (applicationStatusRecirculation != other.applicationStatusRecirculation) {
            return false
        }
        if (applicationStatusTemperature != other.applicationStatusTemperature) {
            return false
        }
        if (apartmentSecurityStatus != other.apartmentSecurityStatus) return false
        // Clusters and user-defined states are compared after the application lists. Their order
        // among the checks only affects which check returns false first, not the result.
        if (clusterStatus != other.clusterStatus) return false
        if (userDefinedStateStatus != other.userDefinedStateStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, with a null section counting as 0. For
        // example, if id hashes to 5, lastChanged is null and the access status hashes to 2, the
        // first three steps give 5, then 31*5+0=155, then 31*155+2=4807. Int overflow wraps
        // silently, which is acceptable for a hash.
        var result = id.hashCode()
        result = 31 * result + (lastChanged?.hashCode() ?: 0)
        result = 31 * result + (apartmentAccessStatus?.hashCode() ?: 0)
        result = 31 * result + (apartmentUserStatus?.hashCode() ?: 0)
        result = 31 * result + (apartmentSecurityStatus?.hashCode() ?: 0)
        result = 31 * result + (apartmentWeatherStatus?.hashCode() ?: 0)
        result = 31 * result + (apartmentEnvironmentStatus?.hashCode() ?: 0)
        result = 31 * result + (apartmentMeasurementStatus?.hashCode() ?: 0)
        result = 31 * result + (apartmentTemperatureStatus?.hashCode() ?: 0)
        result = 31 * result + (apartmentSecurityStatus?.hashCode() ?: 0)
        // Each list hash depends on the element hashes and their order, so reordering a list
        // changes the result just as it changes equals.
        result = 31 * result + clusterStatus.hashCode()
        result = 31 * result + applicationStatusLights.hashCode()
        result = 31 * result + applicationStatusShades.hashCode()
        result = 31 * result + applicationStatusAwnings.hashCode()
        result = 31 * result + applicationStatusAudio.hashCode()
        result = 31 * result + applicationStatusVentilation.hashCode()
        result = 31 * result + applicationStatusRecirculation.hashCode()
        result = 31 * result + applicationStatusTemperature.hashCode()
        result = 31 * result + userDefinedStateStatus.hashCode()
        return result
    }

    // Implements RealmParent by returning zone and device entries in a new list, zones first.
    // Clusters, user-defined states, application lists and single sections are not returned.
    override fun getChildren(): List<RealmModel> {
        val mutableList = mutableListOf<RealmModel>()
        mutableList.addAll(zoneStatus)
        mutableList.addAll(deviceStatus)
        return mutableList
    }
}
