/*
 * Stores one zone's status as a Realm object: its scenario states, its application statuses split
 * into one list per subtype, and its sensor measurements. fromApi builds an instance from a
 * ResponseZoneStatus. It turns each application through ApplicationStatusWrapper, tags it with a
 * compositeId made from the zone and application ids, and routes it by runtime type into the
 * matching list. applicationStatus() merges those lists back into one list. copy() rebuilds an
 * instance with fresh list containers. equals compares every persisted data field, and hashCode
 * mixes in a subset of them.
 */
package ch.galterel.androidenduser.model.ds.status

import ch.galterel.androidenduser.model.api.ResponseZoneStatus
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationTemperatureScene
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo
import ch.galterel.androidenduser.model.intermediate.ApplicationStatusWrapper
import ch.galterel.androidenduser.model.user.UserSettingApplicable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Open and fully defaulted so Realm can subclass it and create it with a no-arg constructor. The
 * id is the primary key, so a second object saved with the same id refers to the same stored row.
 */
open class DsZoneStatus(
        @PrimaryKey override var id: String = "",
        var lastChanged: Date? = null,
        var scenarios: RealmList<DsScenarioStatus> = RealmList(),
        var applicationStatusAudio: RealmList<DsApplicationStatusAudio> = RealmList(),
        var applicationStatusVideo: RealmList<DsApplicationStatusVideo> = RealmList(),
        var applicationStatusLights: RealmList<DsApplicationStatusLights> = RealmList(),
        var applicationStatusAwnings: RealmList<DsApplicationStatusAwnings> = RealmList(),
        var applicationStatusRecirculation: RealmList<DsApplicationStatusRecirculation> = RealmList(),
        var applicationStatusShades: RealmList<DsApplicationStatusShades> = RealmList(),
        var applicationStatusTemperature: RealmList<DsApplicationStatusTemperature> = RealmList(),
        var applicationStatusVentilation: RealmList<DsApplicationStatusVentilation> = RealmList(),
        var temperature: Double? = null,
        var humidity: Double? = null,
        var brightness: Double? = null,
        var carbonDioxide: Double? = null,
        var soundPressure: Double? = null,
        var motion: Boolean? = null,
        var presence: Boolean? = null,
        var openWindowDoor: Boolean? = null
) : RealmObject(), UserSettingApplicable {

    /**
     * Always holds the simple class name "DsZoneStatus", as required by UserSettingApplicable.
     */
    override var className: String = DsZoneStatus::class.java.simpleName

    /**
     * Backlink filled by Realm with every DsApartmentStatus whose zoneStatus field points at this
     * object. It is not set by fromApi or copy() and is not compared in equals.
     */
    @LinkingObjects("zoneStatus")
    val parentApartmentStatus: RealmResults<DsApartmentStatus>? = null
    /**
     * These user settings start as false, false and 0. fromApi, copy(), equals and hashCode all
     * ignore them, so a copy starts from these defaults, and two statuses that differ only here
     * compare equal.
     */
    override var showOnDashboard: Boolean = false
    override var showAlertDialog: Boolean = false
    override var sortOrder: Int = 0

    companion object {
        /**
         * Exposes fromApi as a static method to Java callers.
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseZoneStatus): DsZoneStatus {
            // Becomes the primary key and the prefix of every application compositeId built below.
            val zoneID = apiResponse.id

            //Sort Applications
            val applicationsImg = mutableListOf<DsApplicationStatusAudio>()
            // One list for each application subtype. Each list collects converted statuses in
            // response order before being moved into a RealmList.
            val applicationsAC = mutableListOf<DsApplicationStatusVideo>()
            val applicationsJRA = mutableListOf<DsApplicationStatusLights>()
            val applicationsAWN = mutableListOf<DsApplicationStatusAwnings>()
            val applicationsRCM = mutableListOf<DsApplicationStatusRecirculation>()
            val applicationsJAL = mutableListOf<DsApplicationStatusShades>()
            val applicationsHVAC = mutableListOf<DsApplicationStatusTemperature>()
            val applicationsVENT = mutableListOf<DsApplicationStatusVentilation>()

            // A missing attributes or applications list yields no applications, and null entries
            // in the list are skipped.
            apiResponse.attributes?.applications?.forEach { application -> application?.let {
                    val applicationStatus = ApplicationStatusWrapper.fromApi(it)
                    // For zone "z1" and application id "7", this gives "z1-7", which keeps
                    // application ids distinct across zones. If the wrapper returns null, the safe
                    // call skips the assignment.
                    applicationStatus?.compositeId = "$zoneID-${applicationStatus?.id}"
                    // There is no else branch. A null result, or a status of any subtype not
                    // listed here, is dropped without error.
                    when (applicationStatus) {
                        is DsApplicationStatusAudio -> applicationsImg.add(applicationStatus)
                        is DsApplicationStatusVideo -> applicationsAC.add(applicationStatus)
                        is DsApplicationStatusLights -> applicationsJRA.add(applicationStatus)
                        is DsApplicationStatusAwnings -> applicationsAWN.add(applicationStatus)
                        is DsApplicationStatusRecirculation -> applicationsRCM.add(applicationStatus)
                        is DsApplicationStatusShades -> applicationsJAL.add(applicationStatus)
                        is DsApplicationStatusTemperature -> applicationsHVAC.add(applicationStatus)
                        is DsApplicationStatusVentilation -> applicationsVENT.add(applicationStatus)
                    }
                }
            }

            // Null when the response has no scenarios, in which case the RealmList built below
            // stays empty.
            val mappedScenarios = apiResponse.attributes?.scenarios?.map { scenario ->
                DsScenarioStatus.fromApi(scenario)
            }

            // lastChanged is not taken from the response, so it stays null. Each measurement
            // becomes null when attributes, measurements or that single value is missing.
            return DsZoneStatus(
                    id = zoneID,
                    scenarios = RealmList<DsScenarioStatus>().apply {
                        mappedScenarios?.let { addAll(it) }
                    },
                    applicationStatusAudio = RealmList<DsApplicationStatusAudio>().apply { addAll(applicationsImg) },
                    applicationStatusVideo = RealmList<DsApplicationStatusVideo>().apply { addAll(applicationsAC) },
                    applicationStatusLights = RealmList<DsApplicationStatusLights>().apply { addAll(applicationsJRA) },
                    applicationStatusAwnings = RealmList<DsApplicationStatusAwnings>().apply { addAll(applicationsAWN) },
                    applicationStatusRecirculation = RealmList<DsApplicationStatusRecirculation>().apply { addAll(applicationsRCM) },
                    applicationStatusShades = RealmList<DsApplicationStatusShades>().apply { addAll(applicationsJAL) },
                    applicationStatusTemperature = RealmList<DsApplicationStatusTemperature>().apply { addAll(applicationsHVAC) },
                    applicationStatusVentilation = RealmList<DsApplicationStatusVentilation>().apply { addAll(applicationsVENT) },
                    temperature = apiResponse.attributes?.measurements?.temperature,
                    humidity = apiResponse.attributes?.measurements?.humidity,
                    brightness = apiResponse.attributes?.measurements?.brightness,
                    carbonDioxide = apiResponse.attributes?.measurements?.carbonDioxide,
                    soundPressure = apiResponse.attributes?.measurements?.soundPressure,
                    motion = apiResponse.attributes?.measurements?.motion,
                    presence = apiResponse.attributes?.measurements?.presence,
                    openWindowDoor = apiResponse.attributes?.measurements?.openWindowDoor
            )
        }
    }

    /**
     * Concatenates snapshots of the lists in a fixed order: lights, shades, awnings, audio, video,
     * ventilation, recirculation, then temperature, which differs from the field order. For
     * example, 2 light statuses and 1 temperature status give 3 items, with the lights first.
     * Later changes to the RealmLists do not alter the returned list.
     */
    fun applicationStatus(): List<DsApplicationStatus> =
            (applicationStatusLights.toList() + applicationStatusShades.toList()
                    + applicationStatusAwnings.toList() + applicationStatusAudio.toList()
                    + applicationStatusVideo.toList() + applicationStatusVentilation.toList()
                    + applicationStatusRecirculation.toList()
                    + applicationStatusTemperature.toList()) as List<DsApplicationStatus>


    /**
     * Compares id, lastChanged, the scenario list, all eight application lists and every
     * measurement. The lists are compared element by element through list equality. className, the
     * backlink and the user settings are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsZoneStatus) return false

        if (id != other.id) return false
        if (lastChanged != other.lastChanged) return false
        if (scenarios != other.scenarios) return false
        if (applicationStatusAudio != other.applicationStatusAudio) return false
        if (applicationStatusVideo != other.applicationStatusVideo) return false
        if (applicationStatusLights != other.applicationStatusLights) return false
        if (applicationStatusAwnings != other.applicationStatusAwnings) return false
        if (applicationStatusRecirculation != other.applicationStatusRecirculation) return false
        if (applicationStatusShades != other.applicationStatusShades) return false
        if (applicationStatusTemperature != other.applicationStatusTemperature) return false
        if (applicationStatusVentilation != other.applicationStatusVentilation) return false
        if (temperature != other.temperature) return false
        if (humidity != other.humidity) return false
        if (brightness != other.brightness) return false
        if (carbonDioxide != other.carbonDioxide) return false
        if (soundPressure != other.soundPressure) return false
        if (motion != other.motion) return false
        if (presence != other.presence) return false
        if (openWindowDoor != other.openWindowDoor) return false

        return true
    }

     /**
      * Mixes id, lastChanged, scenarios and the measurements with the usual 31 multiplier, leaving
      * out the eight application lists. Because every hashed field is also compared in equals,
      * equal objects still get equal hashes. Objects that differ only in their applications
      * collide.
      */
     override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (lastChanged?.hashCode() ?: 0)
        result = 31 * result + scenarios.hashCode()
        result = 31 * result + (temperature?.hashCode() ?: 0)
        result = 31 * result + (humidity?.hashCode() ?: 0)
        result = 31 * result + (brightness?.hashCode() ?: 0)
        result = 31 * result + (carbonDioxide?.hashCode() ?: 0)
        result = 31 * result + (soundPressure?.hashCode() ?: 0)
        result = 31 * result + (motion?.hashCode() ?: 0)
        result = 31 * result + (presence?.hashCode() ?: 0)
        result = 31 * result + (openWindowDoor?.hashCode() ?: 0)
        return result
    }

    /**
     * Looks only at the first temperature status. It returns null when that list is empty or when
     * that status reports no last scene.
     */
    fun lastTemperatureScene(): DsApplicationTemperatureScene? = applicationStatusTemperature.firstOrNull()?.getLastCalledScene()

    /**
     * True if at least one of temperature, humidity or carbon dioxide is present. Brightness,
     * sound pressure and the boolean sensors do not count.
     */
    fun hasTemperatureSensorValues(): Boolean = temperature != null || humidity != null || carbonDioxide != null

    /**
     * Clones lastChanged, so changing the copy's Date leaves the original untouched. The lists get
     * new RealmList containers that hold the same element objects. The user settings and className
     * are not passed, so the copy gets their defaults.
     */
    fun copy() = DsZoneStatus(
            id = id,
            lastChanged = lastChanged?.clone() as? Date,
            scenarios = RealmList<DsScenarioStatus>().apply { addAll(scenarios) },
            applicationStatusAudio = RealmList<DsApplicationStatusAudio>().apply { addAll(applicationStatusAudio) },
            applicationStatusVideo = RealmList<DsApplicationStatusVideo>().apply { addAll(applicationStatusVideo) },
            applicationStatusLights = RealmList<DsApplicationStatusLights>().apply { addAll(applicationStatusLights) },
            applicationStatusAwnings = RealmList<DsApplicationStatusAwnings>().apply { addAll(applicationStatusAwnings) },
            applicationStatusRecirculation = RealmList<DsApplicationStatusRecirculation>().apply { addAll(applicationStatusRecirculation) },
            applicationStatusShades = RealmList<DsApplicationStatusShades>().apply { addAll(applicationStatusShades) },
            applicationStatusTemperature = RealmList<DsApplicationStatusTemperature>().apply { addAll(applicationStatusTemperature) },
            applicationStatusVentilation = RealmList<DsApplicationStatusVentilation>().apply { addAll(applicationStatusVentilation) },
            temperature = temperature,
            humidity = humidity,
            brightness = brightness,
            carbonDioxide = carbonDioxide,
            soundPressure = soundPressure,
            motion = motion,
            presence = presence,
            openWindowDoor = openWindowDoor
    )
}
