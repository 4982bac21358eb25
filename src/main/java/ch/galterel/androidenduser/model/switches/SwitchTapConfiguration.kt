/*
 * Describes what one tap count on a switch does: action id, action type, application and button
 * input type, plus off-option flags. Instances are mutable and Serializable, and compare by value
 * over every field except isConditionalOffOption.
 */
package ch.galterel.androidenduser.model.switches

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType
import java.io.Serializable

class SwitchTapConfiguration(
    var numberOfTaps: Int,
    var actionId: String?,
    var switchActionType :SwitchActionType?,
    var applicationType: DsApplicationType?,
    var buttonInputType: DsButtonInputType? = null,
    var enablesOffOptions : Boolean = false,
    var isConditionalOffOption : Boolean = false,
    var nameOtherScenario : String? = null
) : Serializable {

    /**
     * Taken once from hashCode() at construction, so it keeps reflecting the initial values after
     * the var properties change.
     */
    val id : Int = hashCode()

    enum class SwitchActionType {
        OFF, ON,
        STOP, DEEPOFF, FORCEDOFF, CLICK2TO4,
        UP, DOWN, ALLDOWN
    }


    /**
     * isConditionalOffOption is not compared, so two configurations that differ only in it are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchTapConfiguration) return false

        if (numberOfTaps != other.numberOfTaps) return false
        if (actionId != other.actionId) return false
        if (buttonInputType != other.buttonInputType) return false
        if (switchActionType != other.switchActionType) return false
        if (applicationType != other.applicationType) return false
        if (enablesOffOptions != other.enablesOffOptions) return false
        if (nameOtherScenario != other.nameOtherScenario) return false
        return true
    }

    /**
     * Folds the same fields as equals with result = 31 * result + hash, null adding 0; since the
     * fields are var, changing one after insertion into a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = numberOfTaps
        result = 31 * result + (actionId?.hashCode() ?: 0)
        result = 31 * result + (buttonInputType?.hashCode() ?: 0)
        result = 31 * result + (switchActionType?.hashCode() ?: 0)
        result = 31 * result + (applicationType?.hashCode() ?: 0)
        result = 31 * result + enablesOffOptions.hashCode()
        result = 31 * result + (nameOtherScenario?.hashCode() ?: 0)
        return result
    }

    fun isUsedInExistingScenario() : Boolean {
        return nameOtherScenario != null
    }

}
