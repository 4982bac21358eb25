/*
 * Defines a Realm-stored scenario that ties an action id to an application, a zone and a list of
 * sub-modules, and implements the DsScenario contract. The default constructor values let Realm
 * create empty instances. copy(), equals() and hashCode() all work on the constructor fields. The
 * derived getters turn the raw type and application strings into enums through fromApi, and the
 * edit-mode rule is built on top of those enums.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApplicationScenario(@PrimaryKey override var id: String = "",
                                 override var actionId: String = "",
                                 override var name: String = "",
                                 override var type: String = "",
                                 var application: String = "",
                                 var zone: String = "",
                                 var subModules: RealmList<String> = RealmList(),
                                 override var apartmentId: String = "") : RealmObject(), DsScenario {

    override var className: String = ""

    init {
        // Stores the simple name of the DsScenario interface, not of this class.
        className = DsScenario::class.java.simpleName
    }

    override var sortOrder = 0
    override var showAlertDialog = false
    override var showOnDashboard = false

    override fun copy(): DsApplicationScenario {
        // The sub-modules go into a new RealmList, so adding or removing entries on the copy
        // leaves the original's list unchanged.
        val scenario = DsApplicationScenario(id, actionId, name, type, application, zone, RealmList<String>().apply { addAll(subModules) }, apartmentId)
        // sortOrder and the two dialog and dashboard flags are not constructor parameters, so the
        // copy has to set them separately.
        scenario.sortOrder = sortOrder
        scenario.showAlertDialog = showAlertDialog
        scenario.showOnDashboard = showOnDashboard
        return scenario
    }

    /**
     * Compares only the eight constructor fields. Two scenarios that differ only in sortOrder,
     * showAlertDialog, showOnDashboard or className count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DsApplicationScenario) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (actionId != other.actionId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (application != other.application) {
            return false
        }
        if (zone != other.zone) {
            return false
        }
        if (subModules != other.subModules) {
            return false
        }
        return if (apartmentId != other.apartmentId) {
            false
        } else true
    }

    /**
     * Hashes the same eight fields that equals() checks, starting from name, so equal scenarios
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var hash = name.hashCode()
        hash = hash * 31 + id.hashCode()
        hash = hash * 31 + actionId.hashCode()
        hash = hash * 31 + type.hashCode()
        hash = hash * 31 + application.hashCode()
        hash = hash * 31 + zone.hashCode()
        hash = hash * 31 + subModules.hashCode()
        return hash * 31 + apartmentId.hashCode()
    }

    // a scenario without id has not been saved yet
    override fun isInCreation(): Boolean = id.isEmpty()

    /**
     * Editing is refused when the actionId is in DEFAULT_NOT_ALLOWED_ACTION_IDS, or when the
     * application maps to audio, video, ventilation or recirculation. An application string that
     * maps to null does not block editing.
     */
    val isEditModeAllowed: Boolean
        get() =
            actionId !in DEFAULT_NOT_ALLOWED_ACTION_IDS && applicationType !== DsApplicationType.AUDIO && applicationType !== DsApplicationType.VIDEO
                    && applicationType !== DsApplicationType.VENTILATION && applicationType !== DsApplicationType.RECIRCULATION

    /**
     * Builds a fresh instance carrying only type, actionId, zone and application. Its id stays
     * empty, so isInCreation() returns true for it.
     */
    val invokableScenario: DsApplicationScenario
        get() = DsApplicationScenario(type = type, actionId = actionId, zone = zone, application = application)

    /**
     * The result is nullable, so callers must handle type strings that fromApi does not map.
     */
    val applicationScenarioType: DsApplicationScenarioType?
        get() = DsApplicationScenarioType.fromApi(type)

    val applicationType: DsApplicationType?
        get() = DsApplicationType.fromApi(application)
}
