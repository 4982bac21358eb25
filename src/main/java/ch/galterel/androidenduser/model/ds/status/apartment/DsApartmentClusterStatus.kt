/*
 * Stores an apartment cluster's weather flags and operations lock as a Realm object. fromApi reads
 * the id and the nested values; compositeId, the primary key, is not set there and keeps its
 * default.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseClusterStatus

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApartmentClusterStatus() : RealmObject() {

    /**
     * Ordinary field with no uniqueness; Realm keys rows on compositeId instead.
     */
    var id: String = ""
    @PrimaryKey
    var compositeId: String = ""
    var wind: Boolean? = null
    var hail: Boolean? = null
    var operationsLocked: Boolean? = null

    /**
     * Every parameter has a default, so fromApi names only the values it reads from the response.
     */
    constructor(id: String = "", compositeId: String = "", wind: Boolean? = null, hail: Boolean? = null, operationsLocked: Boolean? = null) : this() {
            this.id = id
            this.compositeId = compositeId
            this.wind = wind
            this.hail = hail
            this.operationsLocked = operationsLocked
    }

    companion object {

        @JvmStatic
        fun fromApi(response: ResponseClusterStatus): DsApartmentClusterStatus {
            val id = response.id
            // Safe calls give null when attributes or weather is absent: a response with
            // attributes but no weather yields wind = null and hail = null, while operationsLocked
            // is still read.
            val wind = response.attributes?.weather?.wind
            val hail = response.attributes?.weather?.hail
            val operationsLocked = response.attributes?.operationsLocked
            return DsApartmentClusterStatus(id = id, wind = wind, hail = hail, operationsLocked = operationsLocked)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentClusterStatus) return false

        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        if (wind != other.wind) return false
        if (hail != other.hail) return false
        if (operationsLocked != other.operationsLocked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        result = 31 * result + (wind?.hashCode() ?: 0)
        result = 31 * result + (hail?.hashCode() ?: 0)
        result = 31 * result + (operationsLocked?.hashCode() ?: 0)
        return result
    }
}
