/*
 * Stores an audio application status in Realm: status text, mute flag and loudness, with
 * compositeId as primary key. fromApi copies an API response into a new, unmanaged object, and
 * getStatus turns the stored text into an audio mode. Realm fills parentZoneStatus with the zone
 * statuses whose applicationStatusAudio field points here.
 */
package ch.galterel.androidenduser.model.ds.status.application

import ch.galterel.androidenduser.model.api.ResponseStatusApplicationAudio
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAudioModes
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Defines the ZoneStatus of the Audio Application
 */
open class DsApplicationStatusAudio(
    override var id: String = "",
    @PrimaryKey
    override var compositeId: String = "",
    var status: String? = null,
    var muted: Boolean? = null,
    var loudness: Float? = null
) :
    RealmObject(), DsApplicationStatus {
    /**
     * This inverse link is read-only and filled by Realm on managed objects; neither the
     * constructor nor fromApi sets it.
     */
    @LinkingObjects("applicationStatusAudio")
    val parentZoneStatus: RealmResults<DsZoneStatus>? = null

    // Named apart from the String property's getter, which has the same JVM name and parameters, so that Java can call both
    @JvmName("getStatusMode")
    fun getStatus(): DsApplicationStatusAudioModes? {
        // A null status is passed on as an empty string, so fromApi decides what a missing status
        // maps to.
        return DsApplicationStatusAudioModes.fromApi(status ?: "")
    }

    /**
     * Compares every stored field plus the back-linked zone statuses, and hashCode mixes the same
     * fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsApplicationStatusAudio) return false

        if (id != other.id) return false
        if (compositeId != other.compositeId) return false
        if (status != other.status) return false
        if (muted != other.muted) return false
        if (loudness != other.loudness) return false
        return parentZoneStatus == other.parentZoneStatus
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + compositeId.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (muted?.hashCode() ?: 0)
        result = 31 * result + (loudness?.hashCode() ?: 0)
        result = 31 * result + (parentZoneStatus?.hashCode() ?: 0)
        return result
    }


    companion object {

        @Ignore
        const val ID = "audio"

        @JvmStatic
        fun fromApi(response: ResponseStatusApplicationAudio): DsApplicationStatusAudio {
            // compositeId is not set here and keeps its default.
            return DsApplicationStatusAudio(
                id = response.id,
                status = response.status,
                muted = response.muted,
                loudness = response.loudness,
            )
        }
    }
}
