/*
 * Holds a button input channel as a Realm object, built from an API response by the companion's
 * fromApi. Type and mode stay raw private strings, converted to enums only when read through
 * getType and getMode.
 */
package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.api.ResponseButtonInputChannel
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DsButtonInputChannel(
    id: String = "",
    compositeId: String = "",
    technicalName: String? = null,
    type: String? = null,
    name: String? = null,
    mode: String? = null,
    channel: Int = 0,
) : RealmObject() {

    /**
     * Realm primary key; fromApi leaves it empty, so channels built that way all share one key
     * until it is set.
     */
    @PrimaryKey
    var compositeId: String = compositeId
    var id: String = id
    var technicalName: String? = technicalName
    private var type: String? = type
    var name: String? = name
    var channel: Int = channel
    private var mode: String? = mode

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseButtonInputChannel): DsButtonInputChannel {
            return DsButtonInputChannel(
                id = apiResponse.id,
                compositeId = "",
                technicalName = apiResponse.attributes?.technicalName,
                type = apiResponse.attributes?.type,
                name = apiResponse.attributes?.name,
                mode = apiResponse.attributes?.mode,
                channel = apiResponse.attributes?.channel ?: 0,
            )
        }
    }

    /**
     * compositeId is left out, so channels differing only in it compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DsButtonInputChannel) return false
        return this.id == other.id &&
                this.technicalName == other.technicalName &&
                this.type == other.type &&
                this.name == other.name &&
                this.mode == other.mode &&
                this.channel == other.channel
    }

    /**
     * Hashes exactly the fields equals compares, with null counting as 0, so equal channels hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (technicalName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + channel
        return result
    }

    /**
     * A null type reaches DsButtonInputType.fromApi as an empty string, never as null; getMode
     * does the same for mode.
     */
    fun getType(): DsButtonInputType? = DsButtonInputType.fromApi(type ?: "")

    fun getMode(): DsButtonInputMode? = DsButtonInputMode.fromApi(mode ?: "")

}
