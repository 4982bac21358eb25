package ch.galterel.androidenduser.model.ds.application

import ch.galterel.androidenduser.model.api.ResponseApartmentData
import ch.galterel.androidenduser.model.api.ResponseZone
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default so Realm gets its no-argument constructor. The id is the primary
 * key, so it must be unique per type and owner.
 */
open class DsLevelApplication(
        /**
         * Returns the application id.
         *
         * @return the application id
         */
        @PrimaryKey
        override var id: String = "",
        override var type: String = "",
        var zone: String = "",
        var availableLevels: RealmList<String> = RealmList(),
        var setpoints: RealmList<DsSetPoint> = RealmList(),
) : RealmObject(), DsApplication {

    /**
     * Returns the application type.
     *
     * @return the application type
     */
    val applicationType: DsApplicationType?
        get() = DsApplicationType.fromApi(type)

    /**
     * Compares every stored field, with list contents element by element; applicationType is
     * derived from type and not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsLevelApplication) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (zone != other.zone) return false
        if (availableLevels != other.availableLevels) return false
        return setpoints == other.setpoints
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + zone.hashCode()
        result = 31 * result + availableLevels.hashCode()
        result = 31 * result + setpoints.hashCode()
        return result
    }

    companion object {

        @JvmStatic
        fun fromApi(
                apiResponse: ResponseApartmentData?,
                type: String,
        ): DsLevelApplication? {
            if (apiResponse != null) {
                val applicationType = DsApplicationType.fromApi(type)
                // Only a ventilation unit is read at apartment level; any other type yields null.
                val applications = when (applicationType) {
                    DsApplicationType.VENTILATION_UNIT -> apiResponse.attributes?.applications2?.ventilationUnit
                    else -> null
                }

                // The id is type, hyphen, apartment id: type T for apartment 7 gives "T-7". zone
                // stays empty and setpoints stay empty.
                return applications?.let { apartmentAttribute ->
                    DsLevelApplication(
                            id = "$type-${apiResponse.id}",
                            type = type,
                            availableLevels = RealmList<String>().apply {
                                // Missing levels leave the list empty rather than null.
                                apartmentAttribute.availableLevels?.let {
                                    addAll(it)
                                }
                            }
                    )
                }
            }
            return null
        }

        /**
         * Creates a {@link DsLevelApplication} instance from a given {@link ResponseZone} instance for a given type.
         *
         * @param apiResponse the {@link ResponseZone} instance
         * @param type        the {@link DsApplication} type
         * @return an created {@link DsLevelApplication} instance
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseZone?, type: String
        ): DsLevelApplication? {
            if (apiResponse != null) {
                val applicationType = DsApplicationType.fromApi(type)
                // Only ventilation, recirculation and temperature are read at zone level; any
                // other type yields null.
                val application = when (applicationType) {
                    DsApplicationType.VENTILATION -> apiResponse.attributes?.applications2?.ventilation
                    DsApplicationType.RECIRCULATION -> apiResponse.attributes?.applications2?.recirculation
                    DsApplicationType.TEMPERATURE -> apiResponse.attributes?.applications2?.temperature

                    else -> null
                }

                // The "z" marks a zone owner: type T for zone 7 gives "T-z7", so it cannot share a
                // primary key with apartment 7's "T-7".
                return application?.let { zoneAttribute ->
                    DsLevelApplication(
                            id = "$type-z${apiResponse.id}",
                            type = type,
                            zone = apiResponse.id,
                            availableLevels = RealmList<String>().apply {
                                zoneAttribute.availableLevels?.let {
                                    addAll(it)
                                }
                            },
                            setpoints = RealmList<DsSetPoint>().apply {
                                // A null setpoint list from the response leaves setpoints empty.
                                zoneAttribute.setpoints?.map { responseZoneSetPoint ->
                                    DsSetPoint.fromApi(responseZoneSetPoint).apply {
                                        // compositeId is the setpoint primary key and fromApi
                                        // leaves it empty, so it is set here from the application
                                        // id to keep setpoints of different zones and types distinct.
                                        this.compositeId = generateChildCompositeId("$type-z${apiResponse.id}", responseZoneSetPoint.id)
                                    }
                                }?.let {
                                    addAll(it)
                                }
                            }
                    )
                }
            }
            return null
        }

        /**
         * Generates an composite id for a given {@link DsSetPoint} instance.
         *
         * @param parentId the owning application id
         * @param childId  the {@link DsSetPoint} id
         * @return the generated composite id
         */
        @JvmStatic
        fun generateChildCompositeId(
                parentId: String,
                childId: String,
        ): String {
            // Zone "3" and setpoint "day" give "3-day".
            return "$parentId-$childId"
        }
    }
}
