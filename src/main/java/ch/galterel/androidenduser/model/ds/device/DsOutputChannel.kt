package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.api.ResponseOutputChannel
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputFunction
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputMode
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Data model for an output channel of a device.
 *
 * @property id            identifier of the channel.
 * @property compositeId   primary key of the channel.
 * @property type          raw type of the channel.
 * @property max           maximum supported value.
 * @property min           minimum supported value.
 * @property resolution    resolution of the channel.
 * @property name          name of the channel.
 * @property technicalName technical name of the channel.
 * @property function      raw function of the channel.
 * @property groups        list of group IDs associated with this channel.
 * @property mode          raw output mode of the channel.
 */
open class DsOutputChannel(var id                                         : String   = "",
                           @PrimaryKey
                           var compositeId                                : String   = "",
                           private var type                               : String?  = null,
                           var max                                        : Double   = 0.0,
                           var min                                        : Double   = 0.0,
                           var resolution                                 : Double   = 0.0,
                           var name                                       : String?  = null,
                           var technicalName                              : String?  = null,
                           private var function                           : String?  = null,
                           var groups                                     : RealmList<Int> = RealmList(),
                           private var mode                               : String?  = null) : RealmObject() {

    /**
     * Gets the type of an [DsOutputChannel]
     *
     * @return the [DsOutputChannelType] of this output channel
     */
    fun getType() : DsOutputChannelType?
    {
        // A null raw type reaches fromApi as an empty string, so fromApi never receives null here.
        return DsOutputChannelType.fromApi(type.orEmpty())
    }

    /**
     * Gets the function of an [DsOutputChannel]
     *
     * @return the [DsOutputFunction] of this output channel
     */
    fun getFunction() : DsOutputFunction?
    {
        // As in getType, a null raw function is passed on as an empty string.
        return DsOutputFunction.fromApi(function.orEmpty())
    }

    /**
     * Gets the mode of an [DsOutputChannel]
     *
     * @return the [DsOutputMode] of this output channel
     */
    fun getMode() : DsOutputMode?
    {
        return DsOutputMode.fromApi(mode.orEmpty())
    }

    /**
     * Equality covers every field except compositeId, so two copies of a channel stored under
     * different primary keys compare equal.
     */
    public override fun equals(other: Any?) : Boolean
    {
        if (this === other) { return true }
        if (other !is DsOutputChannel) { return false }

        if (id != other.id)                   { return false }
        // The raw strings are compared, not the parsed enums, so two raw values that map to the
        // same enum still make the channels unequal.
        if (type != other.type)               { return false }
        if (max != other.max)                 { return false }
        if (min != other.min)                 { return false }
        if (resolution != other.resolution)   { return false }
        if (name != other.name)               { return false }
        if (technicalName != other.technicalName) { return false }
        if (function != other.function)       { return false }
        if (groups != other.groups)           { return false }
        if (mode != other.mode)               { return false }

        return true
    }

    /**
     * Hashes exactly the fields equals compares, without compositeId, so equal channels hash
     * alike; keep both methods in step when adding a field.
     */
    public override fun hashCode() : Int
    {
        var result : Int = id.hashCode()
        // A null field adds 0; the running 31 * result may overflow and wrap, which is harmless
        // for a hash.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + resolution.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (technicalName?.hashCode() ?: 0)
        result = 31 * result + (function?.hashCode() ?: 0)
        result = 31 * result + groups.hashCode()
        result = 31 * result + (mode?.hashCode() ?: 0)
        return result
    }

    companion object {
        /* Factory method to map a model object from an API response.
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseOutputChannel) : DsOutputChannel
        {
            // compositeId and groups are not read from the response and keep their defaults, an
            // empty string and an empty list. Missing attributes give 0.0 for max, min and
            // resolution and null for the raw strings, except name, which becomes an empty string.
            return DsOutputChannel(
                id            = apiResponse.id,
                type          = apiResponse.attributes?.type,
                max           = apiResponse.attributes?.max ?: 0.0,
                min           = apiResponse.attributes?.min ?: 0.0,
                resolution    = apiResponse.attributes?.resolution ?: 0.0,
                name          = apiResponse.attributes?.name.orEmpty(),
                technicalName = apiResponse.attributes?.technicalName,
                function      = apiResponse.attributes?.function,
                mode          = apiResponse.attributes?.mode)
        }
    }
}
