/*
 * Holds one tap's configuration and title. The scenario name is given either as text or as a
 * string resource id, and the id is resolved later against a Context.
 */
package ch.galterel.androidenduser.model.ui.createscenario

import android.content.Context
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration

@Suppress("unused")
data class SwitchTapType(val switchTapConfiguration: SwitchTapConfiguration?, val tapTitle: String,
                         private val scenarioName: String?) {

    /**
     * Passes a null name to the primary constructor, so getScenarioName falls back to this
     * resource id.
     */
    constructor(switchTapConfiguration: SwitchTapConfiguration?, tapTitle: String, scenarioNameId: Int) : this(switchTapConfiguration, tapTitle, null) {
        this.scenarioNameId = scenarioNameId
    }

    private var scenarioNameId: Int? = null

    fun getScenarioName(context: Context): String {
        // A text name wins over the resource id, and with neither set the result is an empty
        // string.
        return scenarioName ?: (scenarioNameId?.let { context.getString(it) } ?: "")
    }

    /**
     * This is null when there is no configuration.
     */
    val existingScenarioTitle: String?
        get() = switchTapConfiguration?.nameOtherScenario
}
