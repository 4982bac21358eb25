/*
 * Holds a user defined state as a Realm object keyed by id, filled from an API response by fromApi
 * and also used through UserSettingApplicable. The raw type string is kept, and it is turned into
 * a DsUserDefinedStateType on each call, which decides whether the state is read only. Equality
 * and hashing use the six constructor fields, not the setting fields declared in the class body.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseUserDefinedState
import ch.galterel.androidenduser.model.ds.enums.DsUserDefinedStateType
import ch.galterel.androidenduser.model.user.UserSettingApplicable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A user defined state, either predefined or manual.
 */
open class DsUserDefinedState(
        @PrimaryKey override var id: String = "",
        var type: String = "",
        var name: String = "",
        var setName: String = "",
        var resetName: String = "",
        var visibleForUsers: Boolean = false
): RealmObject(), UserSettingApplicable {

    /**
     * Defaults to this class's simple name, DsUserDefinedState.
     */
    override var className: String = DsUserDefinedState::class.java.simpleName
    override var showAlertDialog: Boolean = false
    override var showOnDashboard: Boolean = false
    override var sortOrder = 0

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseUserDefinedState): DsUserDefinedState {
            // Missing attributes fall back to empty names and visibleForUsers false, so the
            // non-null fields still get a value.
            return DsUserDefinedState(id = apiResponse.id,
                    type = apiResponse.type,
                    name = apiResponse.attributes?.name ?: "",
                    setName = apiResponse.attributes?.setName ?: "",
                    resetName = apiResponse.attributes?.resetName ?: "",
                    visibleForUsers = apiResponse.attributes?.visibleForUsers ?: false)
        }
    }

    fun getUserDefinedStateType(): DsUserDefinedStateType? = DsUserDefinedStateType.fromApi(type)

    /**
     * User defined states can be read only or can be set. If the first one is true, the second one
     * is false and vice versa.
     * @return true if state can only be read or false if state can also be set
     */
    fun hasReadOnlyStatus(): Boolean {
        // Any type other than MANUAL_STATE counts as read only, including a null result from the
        // type lookup.
        return getUserDefinedStateType() != DsUserDefinedStateType.MANUAL_STATE
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is DsUserDefinedState -> false
            else -> when {
                this.id != other.id -> false
                this.type != other.type -> false
                this.name != other.name -> false
                this.setName != other.setName -> false
                this.resetName != other.resetName -> false
                this.visibleForUsers != other.visibleForUsers -> false
                else -> true
            }
        }
    }

    override fun hashCode(): Int {
        // Mixes the same six fields that equals compares, each step multiplying by 31, so equal
        // states get equal hashes.
        var result = id.hashCode()
        result = 31*result + type.hashCode()
        result = 31*result + name.hashCode()
        result = 31*result + setName.hashCode()
        result = 31*result + resetName.hashCode()
        result = 31*result + visibleForUsers.hashCode()

        return result
    }
}
