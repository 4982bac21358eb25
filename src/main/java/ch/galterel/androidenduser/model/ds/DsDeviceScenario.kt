/*
 * Persists in Realm a scenario that is stored on a device. fromApi turns an API response into one,
 * and copy makes a new instance that carries over every stored field. Equality and hashing use the
 * nine constructor fields only. sortOrder, showOnDashboard, showAlertDialog and className take no
 * part in them.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseSingleDeviceScenario
import ch.galterel.androidenduser.model.ds.enums.DsDeviceScenarioType

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * This class displays a dsDeviceScenario, which represents a stored scene on a dsDevice.
 */
open class DsDeviceScenario(
    @PrimaryKey
    override open var id: String = "",
    override open var actionId: String = "",
    override var name: String = "",
    override var type: String = "",
    var dsDeviceId: String = "",
    override var apartmentId: String = "",
    var nameContext: String? = "",
    var nameMessage: String? = "",
    var nameDomain: String? = ""
) : RealmObject(), DsScenario {

    override var className: String = DsScenario::class.java.simpleName
    override open var sortOrder: Int = 0
    override open var showOnDashboard: Boolean = false
    override open var showAlertDialog: Boolean = false

    /**
     * An empty id is the default, so a scenario counts as being in creation until an id has been
     * assigned.
     */
    override fun isInCreation(): Boolean = id.isEmpty()

    val deviceScenarioType: DsDeviceScenarioType?
        get() = DsDeviceScenarioType.fromApi(type)

    /**
     * The constructor does not take the three body fields, so apply copies them afterwards.
     * Without it the copy would fall back to sortOrder 0 and both flags false. className is not
     * copied, but every instance starts with the same default value.
     */
    override fun copy(): DsDeviceScenario = DsDeviceScenario(
        id, actionId, name, type, dsDeviceId, apartmentId, nameContext, nameMessage, nameDomain)
        .apply {
            sortOrder = this@DsDeviceScenario.sortOrder
            showOnDashboard = this@DsDeviceScenario.showOnDashboard
            showAlertDialog = this@DsDeviceScenario.showAlertDialog
        }

    /**
     * Returns true if the user is allowed to configure the scenario in
     * the configuration menu.
     */
    fun isEditModeAllowed(): Boolean = !DEFAULT_NOT_ALLOWED_ACTION_IDS.contains(actionId)

    companion object {

        @JvmStatic
        fun fromApi(apiResponse: ResponseSingleDeviceScenario): DsDeviceScenario {
            // name and apartmentId are not set from the response and stay "". When attributes is
            // absent, actionId and dsDeviceId become "", while the three name parts become null.
            return DsDeviceScenario(
                id = apiResponse.id,
                type = apiResponse.type,
                actionId = apiResponse.attributes?.actionId ?: "",
                dsDeviceId = apiResponse.attributes?.dsDevice ?: "",
                nameContext = apiResponse.attributes?.name?.context,
                nameMessage = apiResponse.attributes?.name?.message,
                nameDomain = apiResponse.attributes?.name?.domain
            )
        }
    }

    /**
     * Two scenarios that differ only in sortOrder, showOnDashboard or showAlertDialog compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is DsDeviceScenario)
            return false
        if (id != other.id)
            return false
        if (actionId != other.actionId)
            return false
        if (dsDeviceId != other.dsDeviceId)
            return false
        if (name != other.name)
            return false
        if (type != other.type)
            return false
        if (apartmentId != other.apartmentId)
            return false
        if (nameContext != other.nameContext)
            return false
        if (nameMessage != other.nameMessage)
            return false
        if (nameDomain != other.nameDomain)
            return false
        return true
    }

    /**
     * Covers the same nine fields as equals, so equal objects hash alike. Each null name part adds
     * 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = (31 * result) + id.hashCode()
        result = (31 * result) + actionId.hashCode()
        result = (31 * result) + dsDeviceId.hashCode()
        result = (31 * result) + type.hashCode()
        result = (31 * result) + apartmentId.hashCode()
        result = (31 * result) + (nameContext?.hashCode() ?: 0)
        result = (31 * result) + (nameMessage?.hashCode() ?: 0)
        result = (31 * result) + (nameDomain?.hashCode() ?: 0)
        return result
    }
}
