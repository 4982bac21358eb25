/*
 * Maps an API zone setpoint into a Realm object that stores its id and value. fromApi leaves
 * compositeId, the primary key, at its default; the owning level application sets it from its own
 * id. Realm fills the back-link from the setpoints lists that hold it.
 */
package ch.galterel.androidenduser.model.ds.application

import ch.galterel.androidenduser.model.api.ResponseZoneSetPoint
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsSetPoint(
        var id: String = "",
        var value: Double? = null,
        @PrimaryKey
        var compositeId: String = "",
) : RealmObject() {

    @LinkingObjects("setpoints")
    val parentLevelApplication: RealmResults<DsLevelApplication>? = null

    /**
     * Equality uses id, compositeId and value but not the back-link, so the same setpoint id under
     * two zones compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsSetPoint) return false
        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        // A null value adds 0, matching equals treating two nulls as equal.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * Creates a {@link DsSetPoint} instance from the given {@link ResponseZoneSetPoint} instance.
         *
         * @param response the {@link ResponseZoneSetPoint} instance
         * @return a created {@link DsSetPoint} instance
         */
        @JvmStatic
        fun fromApi(response: ResponseZoneSetPoint): DsSetPoint {
            // compositeId is left at its default here, so callers must set it before storing.
            return DsSetPoint(
                    id = response.id,
                    value = response.value
            )
        }
    }
}
