/*
 * Stores one zone's temperature application status as a Realm object. fromApi copies an API
 * response into raw string, number and flag fields, and the typed getters turn the raw strings
 * back into enums on each read. The persisted columns are the constructor properties, while Realm
 * fills parentZoneStatus from the DsZoneStatus objects whose applicationStatusTemperature link
 * points here. equals and hashCode cover every stored field plus that back-link, so both must
 * change together when a field is added.
 */
package ch.galterel.androidenduser.model.ds.status.application

import ch.galterel.androidenduser.model.api.ResponseStatusApplicationTemperature
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusTemperatureMode
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusTemperatureStatus
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationTemperatureScene
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

open class DsApplicationStatusTemperature(
    override var id: String = "",
    @PrimaryKey override var compositeId: String = "",
    var status: String? = null, // -> of type DsApplicationStatusTemperatureStatus
    var mode: String? = null, // -> of type DsApplicationStatusTemperatureMode
    var setPoint: Double? = null,
    var controlValue: Double? = null,
    // The raw value's getter is renamed on the JVM, so Java callers reach getLastCalledScene() (the enum) unambiguously.
    @get:JvmName("getLastCalledSceneValue")
    var lastCalledScene: String? = null, // -> of type DsApplicationTemperatureScene
    var setbackRequested: Boolean? = null,
    var ecoPreferred: Boolean? = null,
    var passiveCooling: Boolean? = null
) : RealmObject(), DsApplicationStatus {

    /**
     * Read-only inverse of DsZoneStatus.applicationStatusTemperature; it is a val that this class
     * never assigns, so its contents come from Realm.
     */
    @LinkingObjects("applicationStatusTemperature")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    /**
     * A null raw mode is passed on as an empty string, so fromApi always gets a non-null argument;
     * what comes back for an empty or unknown value is up to the enum's fromApi.
     */
    fun getMode(): DsApplicationStatusTemperatureMode? {
        return DsApplicationStatusTemperatureMode.fromApi(mode ?: "")
    }

    fun getStatus(): DsApplicationStatusTemperatureStatus? {
        return DsApplicationStatusTemperatureStatus.fromApi(status ?: "")
    }

    fun getLastCalledScene(): DsApplicationTemperatureScene? {
        return DsApplicationTemperatureScene.fromApi(lastCalledScene ?: "")
    }


    /**
     * Compares the raw strings rather than the enums, so two objects holding different
     * unrecognized values are unequal even if both map to the same enum result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApplicationStatusTemperature) return false
        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        if (status != other.status) return false
        if (mode != other.mode) return false
        if (setPoint != other.setPoint) return false
        if (controlValue != other.controlValue) return false
        if (lastCalledScene != other.lastCalledScene) return false
        if (setbackRequested != other.setbackRequested) return false
        if (ecoPreferred != other.ecoPreferred) return false
        if (passiveCooling != other.passiveCooling) return false

        return parentZoneStatus == other.parentZoneStatus
    }


    /**
     * Hashes exactly the fields equals compares, in the same order, using the 31 multiplier with
     * null counted as 0; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (setPoint?.hashCode() ?: 0)
        result = 31 * result + (controlValue?.hashCode() ?: 0)
        result = 31 * result + (lastCalledScene?.hashCode() ?: 0)
        result = 31 * result + (setbackRequested?.hashCode() ?: 0)
        result = 31 * result + (ecoPreferred?.hashCode() ?: 0)
        result = 31 * result + (passiveCooling?.hashCode() ?: 0)
        result = 31 * result + (parentZoneStatus?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmStatic
        fun fromApi(response: ResponseStatusApplicationTemperature): DsApplicationStatusTemperature {
            return DsApplicationStatusTemperature(
                id = response.id,
                status = response.status,
                mode = response.mode,
                setPoint = response.setpoint?.toDouble(),
                controlValue = response.controlValue?.toDouble(),
                lastCalledScene = response.lastCalledScene,
                setbackRequested = response.setbackRequested,
                ecoPreferred = response.ecoPreferred,
                passiveCooling = response.passiveCooling
            )
        }

    }
}
