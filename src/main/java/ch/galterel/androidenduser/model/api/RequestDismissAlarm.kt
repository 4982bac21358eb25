/*
 * Carries the action ID that dismisses an alarm, in the apartment context by default.
 */
package ch.galterel.androidenduser.model.api

import ch.galterel.androidenduser.model.ds.enums.DsScenarioContext
import ch.galterel.androidenduser.model.ui.AlarmType

data class RequestDismissAlarm(
        val actionId: String,
        val context: String = DsScenarioContext.APPLICATION_APARTMENT.toApi()
) {
    /**
     * A missing dismiss action ID becomes an empty string.
     */
    constructor(type: AlarmType) : this(type.dismissActionId() ?: "")
}
