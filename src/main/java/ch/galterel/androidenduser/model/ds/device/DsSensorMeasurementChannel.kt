package ch.galterel.androidenduser.model.ds.device

import ch.galterel.androidenduser.model.api.ResponseSensorInputs
import ch.galterel.androidenduser.model.ds.enums.device.DsSensorMeasurementType
import ch.galterel.androidenduser.model.ds.enums.device.DsSensorUsage
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Data model for a measurement channel of a device.
 *
 * @property id            identifier of the measurement.
 * @property compositeId   primary key of the measurement.
 * @property name          name of the measurement.
 * @property technicalName technical name of the measurement.
 * @property type          raw type of the measurement.
 * @property usage         raw usage of the measurement.
 * @property max           maximum possible value of the measurement.
 * @property min           minimum possible value of the measurement.
 * @property resolution    resolution of the measurement.
 */
open class DsSensorMeasurementChannel(var id                    : String  = "",
                                      @PrimaryKey
                                      var compositeId           : String  = "",
                                      var name                  : String? = null,
                                      var technicalName         : String? = null,
                                      private var type          : String? = null,
                                      private var usage         : String? = null,
                                      var min                   : Double  = 0.0,
                                      var max                   : Double  = 0.0,
                                      var resolution            : Double  = 0.0) : RealmObject() {

    /**
     * Gets the type of an [DsSensorMeasurementChannel]
     *
     * @return the [DsSensorMeasurementType] of this measurement channel
     */
    fun getType() : DsSensorMeasurementType?
    {
        // A null raw type reaches fromApi as an empty string, so fromApi never receives null here.
        return DsSensorMeasurementType.fromApi(type.orEmpty())
    }

    /**
     * Gets the usage of an [DsSensorMeasurementChannel]
     *
     * @return the [DsSensorUsage] of this measurement channel
     */
    fun getUsage() : DsSensorUsage?
    {
        // As with type, a null raw usage is passed on as an empty string.
        return DsSensorUsage.fromApi(usage.orEmpty())
    }

    /**
     * Equality leaves out the primary key compositeId and compares the raw type and usage strings
     * rather than their parsed enums.
     */
    public override fun equals(other : Any?) : Boolean
    {
        if (this === other) { return true }
        if (other !is DsSensorMeasurementChannel) { return false }

        if (id != other.id)             { return false }
        if (name != other.name)         { return false }
        if (technicalName != other.technicalName) { return false }
        if (type != other.type)         { return false }
        if (usage != other.usage)       { return false }
        if (min != other.min)           { return false }
        if (max != other.max)           { return false }
        if (resolution != other.resolution) { return false }
        return true
    }

    /**
     * Hashes the same fields as equals, with null fields adding 0, so equal channels hash alike;
     * keep both methods in step.
     */
    public override fun hashCode() : Int
    {
        var result : Int = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (technicalName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        result = 31 * result + min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + resolution.hashCode()
        return result
    }

    companion object {
        /* Factory method to map a model object from an API response.
         */
        @JvmStatic
        fun fromApi(apiResponse: ResponseSensorInputs) : DsSensorMeasurementChannel
        {
            // Unlike the output channel mapping, name stays null when missing. compositeId is not
            // set and keeps its empty-string default; missing attributes give 0.0 for min, max and
            // resolution.
            return DsSensorMeasurementChannel(
                id            = apiResponse.id,
                name          = apiResponse.attributes?.name,
                type          = apiResponse.attributes?.type,
                usage         = apiResponse.attributes?.usage,
                technicalName = apiResponse.attributes?.technicalName,
                min           = apiResponse.attributes?.min ?: 0.0,
                max           = apiResponse.attributes?.max ?: 0.0,
                resolution    = apiResponse.attributes?.resolution ?: 0.0)
        }
    }
}
