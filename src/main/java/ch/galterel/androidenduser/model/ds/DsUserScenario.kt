/*
 * Models a user scenario as a Realm-persistable DsScenario with identity strings and four string
 * lists. The constructor properties define equality and hashing, while sortOrder, showAlertDialog
 * and showOnDashboard live in the body and are left out of both. copy() builds an unmanaged
 * duplicate that does carry those three over.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.ds.enums.DsUserScenarioType

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsUserScenario(
        @PrimaryKey override var id: String = "",
        override var actionId: String = "",
        override var type: String = "",
        override var name: String = "",
        var subModules: RealmList<String> = RealmList(),
        var dsDevices: RealmList<String> = RealmList(),
        var zones: RealmList<String> = RealmList(),
        var applicationTypes: RealmList<String> = RealmList(),
        override var apartmentId: String = ""
) : RealmObject(), DsScenario {

    /**
     * Holds the simple name of the DsScenario interface, not of this class, and plays no part in
     * equals.
     */
    override var className: String = DsScenario::class.java.simpleName

    /**
     * Mapped from type on every read, so it follows later changes to type; the result is nullable.
     */
    val dsUserScenarioType: DsUserScenarioType?
        get() = DsUserScenarioType.fromApi(type)

    /**
     * A default-constructed scenario has an empty id, so it reports itself as in creation until an
     * id is assigned.
     */
    override fun isInCreation(): Boolean = id.isEmpty()

    // Scenarios with one of the default action ids cannot be edited
    val isEditModeAllowed: Boolean
        get() = actionId !in DEFAULT_NOT_ALLOWED_ACTION_IDS

    override var sortOrder: Int = 0

    override var showAlertDialog: Boolean = false

    override var showOnDashboard: Boolean = false

    /**
     * The lists go into new unmanaged RealmLists so the copy shares no list with this object.
     * sortOrder, showOnDashboard and showAlertDialog are carried over.
     */
    override fun copy(): DsUserScenario = DsUserScenario(
            id,
            actionId,
            type,
            name,
            RealmList<String>().also { it.addAll(subModules) },
            RealmList<String>().also { it.addAll(dsDevices) },
            RealmList<String>().also { it.addAll(zones) },
            RealmList<String>().also { it.addAll(applicationTypes) },
            apartmentId
    ).also {
        // These are body properties rather than constructor parameters, so they must be set after
        // construction.
        it.sortOrder = sortOrder
        it.showOnDashboard = showOnDashboard
        it.showAlertDialog = showAlertDialog
    }

    /**
     * Compares only the nine constructor properties, with the lists compared through their own
     * equals. The three flags and className are ignored, so scenarios that differ only in sort
     * order or display flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsUserScenario) return false

        if (id != other.id) return false
        if (actionId != other.actionId) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (subModules != other.subModules) return false
        if (dsDevices != other.dsDevices) return false
        if (zones != other.zones) return false
        if (applicationTypes != other.applicationTypes) return false
        if (apartmentId != other.apartmentId) return false

        return true
    }

    /**
     * Hashes the same nine properties that equals compares, in a different order, so equal objects
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + actionId.hashCode()
        result = 31 * result + subModules.hashCode()
        result = 31 * result + dsDevices.hashCode()
        result = 31 * result + zones.hashCode()
        result = 31 * result + applicationTypes.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + apartmentId.hashCode()
        return result
    }

}
