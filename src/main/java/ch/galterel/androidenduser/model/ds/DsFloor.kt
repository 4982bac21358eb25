/*
 * Persists in Realm a floor together with the ids of its zones, built from an API response by
 * fromApi. The apartment property is a back-link that Realm fills with the DsApartment objects
 * whose floors list contains this floor. Equality and hashing use only id, name and orderId.
 */
package ch.galterel.androidenduser.model.ds

import ch.galterel.androidenduser.model.api.ResponseFloor

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * This class displays a floor (in which the zones are usually located in a multi-floor building / apartment).
 */
open class DsFloor(
        @PrimaryKey
        var id: String = "",
        var name: String = "",
        var orderId: Int = 0,
        var zoneIds: RealmList<String> = RealmList()
): RealmObject() {

    @LinkingObjects("floors")
    val apartment: RealmResults<DsApartment>? = null

    companion object {

        @JvmStatic
        fun fromApi(apiResponse: ResponseFloor): DsFloor {
            return DsFloor(
                    id = apiResponse.id,
                    name = apiResponse.attributes?.name ?: "",
                    orderId = apiResponse.attributes?.orderId ?: 0,
                    zoneIds = RealmList<String>().apply {
                        // If zones is null, the elvis returns from the apply lambda before addAll
                        // runs, which leaves the list empty.
                        addAll(apiResponse.attributes?.zones ?: return@apply)
                    }
            )
        }
    }

    /**
     * zoneIds and apartment are ignored, so two floors with the same id, name and orderId are
     * equal even when their zone lists differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is DsFloor)
            return false
        if (id != other.id)
            return false
        if (name != other.name)
            return false
        if (orderId != other.orderId)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = (31 * result) + name.hashCode()
        // orderId is an Int already, so it is added directly with no hashCode call.
        result = (31 * result) + orderId
        return result
    }
}
