/*
 * Holds a Realm-stored cluster with an id, a name, an order and an application type string,
 * usually built from an API response through fromApi. Equality and hashing cover all four fields,
 * and a null field is treated consistently by both.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseCluster
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsCluster(@PrimaryKey var id: String = "",
                     var name: String? = null,
                     var orderId: Int? = null,
                     var applicationType: String? = null) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DsCluster) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (orderId != other.orderId) {
            return false
        }
        return if (applicationType != other.applicationType) {
            false
        } else true
    }

    /**
     * Combines the same four fields as equals() in a different order; a null field contributes 0.
     */
    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = hash * 31 + (name?.hashCode() ?: 0)
        hash = hash * 31 + (applicationType?.hashCode() ?: 0)
        return hash * 31 + (orderId?.hashCode() ?: 0)
    }

    /**
     * A null applicationType is passed to fromApi as an empty string.
     */
    fun getApplicationType(): DsApplicationType? = DsApplicationType.fromApi(applicationType ?: "")

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseCluster) =
            DsCluster(apiResponse.id, apiResponse.attributes?.name, apiResponse.attributes?.orderId, apiResponse.attributes?.applicationType)
    }
}
