/*
 * Holds one ventilation unit's status as a Realm object whose primary key is compositeId, and
 * fromApi builds it from an API response. The level stays a raw string and becomes the mode enum
 * only when read through getLevel. equals and hashCode use the same five stored fields, so equal
 * instances always hash alike.
 */
package ch.galterel.androidenduser.model.ds.status.apartment

import ch.galterel.androidenduser.model.api.ResponseStatusApplicationVentilationUnit
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVentilationMode
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsApartmentVentilationUnitStatus(

    override var id: String = "",
    @PrimaryKey
    override var compositeId: String = "",
    private var level: String? = null,
    var malfunction: Boolean? = null,
    var serviceRequired: Boolean? = null
    ): RealmObject(), DsApplicationStatus {

    // The raw level string is persisted; callers get it mapped to the enum.
    fun getLevel(): DsApplicationStatusVentilationMode? {
        // A null level is passed on as an empty string, so a missing level yields whatever the
        // enum's fromApi returns for that input.
        return DsApplicationStatusVentilationMode.fromApi(level ?: "")
    }

    override fun hashCode(): Int {
        var hash: Int = id.hashCode()
        hash = (31 * hash) + compositeId.hashCode()
        // Kotlin's hashCode on a null value returns 0, so missing fields still add a term, and the
        // Int arithmetic wraps on overflow.
        hash = (31 * hash) + level.hashCode()
        hash = (31 * hash) + malfunction.hashCode()
        hash = (31 * hash) + serviceRequired.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApartmentVentilationUnitStatus) return false
        if(id != other.id) return false
        if(compositeId != other.compositeId) return false
        // Compares the raw strings, so two levels that map to the same enum value still count as
        // different.
        if(level != other.level) return false
        if(malfunction != other.malfunction) return false
        if(serviceRequired != other.serviceRequired) return false
        return true
    }

    companion object {

        @JvmStatic
        fun fromApi(response: ResponseStatusApplicationVentilationUnit): DsApartmentVentilationUnitStatus {
            // compositeId is not taken from the response and keeps its empty default.
            return DsApartmentVentilationUnitStatus(
                id = response.id,
                level = response.level,
                malfunction = response.malfunction,
                serviceRequired = response.serviceRequired
            )
        }
    }
}
