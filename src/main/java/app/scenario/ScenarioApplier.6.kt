package app.scenario

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId

// Lookups that turn a scenario into a title string resource.
// Application types and action ids are matched by enum ordinal.
object ScenarioApplier {

    /**
     * Resolve the title resource for an application scenario.
     * Blind area scenarios get their own up/down titles, everything else
     * falls back to [getActionTitleResId].
     */
    fun getScenarioTitleResId(scenario: DsApplicationScenario): Int? {
        // Special-case area variants for Blind first
        if (scenario.applicationScenarioType != null && scenario.applicationType?.ordinal == 1) {
            val blindId = DsActionId.Blind.fromApi(scenario.actionId)
            if (blindId != null) {
                // Only the first two declared Blind ids get area titles. Other Blind ids fall back
                // to the plain action title.
                return when (blindId.ordinal) {
                    0 -> R.string.blinds_down_area
                    1 -> R.string.blinds_up_area
                    else -> getActionTitleResId(scenario)
                }
            }
        }
        return getActionTitleResId(scenario)
    }

    /**
     * Resolve the title resource of the scenario's action, looked up in the
     * action id set that belongs to its application type.
     * Without an application type only the room's "everything off" action has a title.
     */
    fun getActionTitleResId(scenario: DsApplicationScenario): Int? {
        // Branches follow enum declaration order, so reordering application types silently changes
        // which lookup applies. Unlisted ordinals, such as 2, give null.
        return when (scenario.applicationType?.ordinal) {
            null -> when (scenario.actionId) {
                DsActionId.Room.EVERYTHING_OFF.toApi() -> DsActionId.Room.EVERYTHING_OFF.title()
                else -> null
            }
            0 -> DsActionId.Light.fromApi(scenario.actionId)?.title()
            1 -> DsActionId.Blind.fromApi(scenario.actionId)?.title()
            3 -> DsActionId.Media.fromApi(scenario.actionId)?.title()
            // This reuses the Media id set. Only its second and third entries map to on/off, and
            // anything else gives null.
            4 -> when (DsActionId.Media.fromApi(scenario.actionId)?.ordinal) {
                1 -> R.string.state_on
                2 -> R.string.state_off
                else -> null
            }
            5 -> DsActionId.Apartment.fromApi(scenario.actionId)?.title()
            13 -> DsActionId.Awnings.fromApi(scenario.actionId)?.title()
            else -> null
        }
    }

}
