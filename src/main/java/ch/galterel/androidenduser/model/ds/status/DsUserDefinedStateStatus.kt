/*
 * Holds a user-defined state's status as a Realm object. fromApi copies id and type and reads
 * status from the response's optional attributes, so a response without attributes gives a null
 * status. The raw text stays private and getStatus converts it to a mode on every call, while
 * equality compares id, type and the raw status.
 */
package ch.galterel.androidenduser.model.ds.status

import ch.galterel.androidenduser.model.api.ResponseUserDefinedStateStatus
import ch.galterel.androidenduser.model.ds.enums.status.DsUserDefinedStateModes

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 *  This class defines an user defined state status
 */
open class DsUserDefinedStateStatus() : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var type: String = ""
    private var status: String? = null


    constructor(id: String, type: String, status: String?) : this() {
        this.id = id
        this.type = type
        this.status = status
    }

    fun getStatus(): DsUserDefinedStateModes? = DsUserDefinedStateModes.fromApi(status ?: "")

    companion object {

        @JvmStatic
        fun fromApi(apiResponse: ResponseUserDefinedStateStatus): DsUserDefinedStateStatus {
            return DsUserDefinedStateStatus(apiResponse.id, apiResponse.type, apiResponse.attributes?.status)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsUserDefinedStateStatus) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Mixes the same three fields that equals checks, so objects equal by id, type and status
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
