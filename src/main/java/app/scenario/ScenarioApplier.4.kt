package app.scenario

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAwningModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusLightsModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusShadesModes
import ch.galterel.androidenduser.model.ds.enums.status.DsScenarioStatusModes
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades
import ch.galterel.androidenduser.model.ui.TargetPendingState

object ScenarioApplier {

    /**
     * Returns the icon resource for a scenario chip based on its application type and action.
     *
     * For scenarios whose activity state is derivable from zone/apartment status (lights ON/OFF, blind UP/DOWN),
     * the active icon is shown when the state matches the scenario's action.
     *
     * @param scenario The scenario to get an icon for.
     * @param apartmentStatus The apartment's current state, or null if not available.
     * @param zoneStatus The zone's current state, or null if not available.
     * @param applyColors Whether the active icon may be shown. Defaults to true.
     * @param scenarioActive Optional override for scenario activity state (not used for video scenarios).
     *                       If null, falls back to the scenario-state derivation from [apartmentStatus]/[zoneStatus].
     * @return The icon resource id, or null if no icon applies for this type/action.
     */
    fun getScenarioIcon(scenario: DsApplicationScenario, apartmentStatus: DsApartmentStatus?, zoneStatus: DsZoneStatus?, applyColors: Boolean = true, scenarioActive: Boolean? = null): Int? {
        // A null application type skips the whole when and lands in the run block below.
        scenario.applicationType?.let { applicationType ->
            when (applicationType) {
                DsApplicationType.LIGHT -> {
                    return when (scenario.actionId) {
                        DsActionId.Light.LIGHTS_ON.toApi() -> {
                            // The left operand runs first, so the status derivation happens even
                            // when applyColors is false. With applyColors false the inactive icon
                            // is always returned. ON and OFF share the same inactive icon.
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_light_active else R.drawable.ic_light_inactive
                        }
                        DsActionId.Light.LIGHTS_OFF.toApi(),
                        DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi() -> {
                            // Forced off and plain off share one icon, and both are judged by the
                            // same activity check.
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_light_off_active else R.drawable.ic_light_inactive
                        }
                        else -> {
                            null
                        }
                    }
                }
                DsApplicationType.BLIND -> {
                    return when (scenario.actionId) {
                        DsActionId.Blind.MOVE_UP.toApi() -> {
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_shades_up_active_toggle else R.drawable.ic_shades_up_inactive_toggle
                        }
                        DsActionId.Blind.MOVE_DOWN.toApi() -> {
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_shades_down_active_toggle else R.drawable.ic_shades_down_inactive_toggle
                        }
                        else -> {
                            null
                        }
                    }
                }
                DsApplicationType.AWNING -> {
                    return when (scenario.actionId) {
                        DsActionId.Awnings.MOVE_IN.toApi() -> {
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_awning_active_move_in else R.drawable.ic_awning_inactive_move_in
                        }
                        DsActionId.Awnings.MOVE_OUT.toApi() -> {
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_awning_active_move_out else R.drawable.ic_awning_inactive_move_out
                        }
                        else -> {
                            null
                        }
                    }
                }
                DsApplicationType.AUDIO -> {
                    return when (scenario.actionId) {
                        DsActionId.Media.PLAY.toApi() -> {
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_play_active else R.drawable.ic_play_inactive
                        }
                        DsActionId.Media.PAUSE.toApi() -> {
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_pause_active else R.drawable.ic_pause_inactive
                        }
                        else -> {
                            null
                        }
                    }
                }
                DsApplicationType.VIDEO -> {
                    return when (scenario.actionId) {
                        DsActionId.Media.PLAY.toApi() -> {
                            // Video ignores the scenarioActive override and always derives
                            // activity from apartment or zone status.
                            if (isActiveInApartment(scenario, apartmentStatus, zoneStatus) && applyColors) R.drawable.ic_video_active else R.drawable.ic_video_inactive
                        }
                        DsActionId.Media.PAUSE.toApi() -> {
                            if (isActiveInApartment(scenario, apartmentStatus, zoneStatus) && applyColors) R.drawable.ic_video_off_active else R.drawable.ic_video_inactive
                        }
                        else -> {
                            null
                        }
                    }
                }
                DsApplicationType.APARTMENT -> {
                    return when (scenario.actionId) {
                        DsActionId.Apartment.PRESENT.toApi() -> {
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_home_active else R.drawable.ic_home_inactive
                        }
                        DsActionId.Apartment.ABSENT.toApi() -> {
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_away_active else R.drawable.ic_away_inactive
                        }
                        else -> {
                            null
                        }
                    }
                }
                else -> return null
            }
        } ?: run {
            // Without an application type, only the everything-off action has an icon; every other
            // action id yields null.
            return if (scenario.actionId == DsActionId.Room.EVERYTHING_OFF.toApi()) {
                R.drawable.ic_everything_off
            } else {
                null
            }
        }
    }

    /**
     * Returns whether a scenario is currently active. A pending state, if given,
     * takes precedence over the scenario status.
     */
    fun isScenarioActive(scenarioStatus: DsScenarioStatus?, pendingState: TargetPendingState?): Boolean =
        pendingState?.let { it == TargetPendingState.ACTIVE } ?: (scenarioStatus?.status == DsScenarioStatusModes.ACTIVE)

    /**
     * Determines whether a scenario is active within a given area of a zone.
     *
     * Handles:
     * - [DsApplicationType.LIGHT]: compares the zone's current [DsApplicationStatusLights] mode to the action's target mode.
     * - [DsApplicationType.BLIND]: compares [DsApplicationStatusShades] mode to the action's target mode.
     *   A status in [DsApplicationStatusShadesModes.MOVING] takes precedence, otherwise the last status is used.
     *
     * All other application types, and a missing zone status, return false.
     *
     * @param scenario The scenario to check.
     * @param areaNumber The area's area number.
     * @param zoneStatus The zone's API status.
     * @return true if the scenario is active in the given area.
     */
    fun isActiveInArea(scenario: DsApplicationScenario, areaNumber: String, zoneStatus: DsZoneStatus?): Boolean {
        var result = false
        // Without a zone status nothing can be compared, so every application type reports
        // inactive.
        if (zoneStatus == null) return result
        // A null application type leaves result false.
        scenario.applicationType?.let { applicationType ->
            when (applicationType) {
                DsApplicationType.LIGHT -> {
                    // A null application status list is treated like an empty one.
                    val zoneStatusLightsList = zoneStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusLights>() ?: emptyList()
                    var zoneStatusLights: DsApplicationStatusLights? = null
                    if (zoneStatusLightsList.isNotEmpty()) {
                        zoneStatusLights = zoneStatusLightsList.first()
                        // a moving shade or awning status has priority, otherwise the last status is used
                        for (new in zoneStatusLightsList) {
                            val merged: Any? = zoneStatusLights
                            val newStatus: Any = new
                            if (merged is DsApplicationStatusShades) {
                                if ((newStatus as DsApplicationStatusShades).status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) {
                                    zoneStatusLights = new
                                    break
                                }
                            } else if (merged is DsApplicationStatusAwnings) {
                                if ((newStatus as DsApplicationStatusAwnings).status_2 == DsApplicationStatusAwningModes.MOVING.toApi()) {
                                    zoneStatusLights = new
                                    break
                                }
                            }
                            zoneStatusLights = new
                        }
                    }
                    // Only plain on and off map to a target mode. Other light actions, including
                    // forced off, pass null.
                    val status = when (scenario.actionId) {
                        DsActionId.Light.LIGHTS_ON.toApi() -> {
                            DsApplicationStatusLightsModes.ON
                        }
                        DsActionId.Light.LIGHTS_OFF.toApi() -> {
                            DsApplicationStatusLightsModes.OFF
                        }
                        else -> {
                            null
                        }
                    }
                    // With no light status in the zone, the area counts as inactive.
                    result = zoneStatusLights?.isAreaActive(areaNumber, status) ?: false
                }
                DsApplicationType.BLIND -> {
                    // A null application status list is treated like an empty one.
                    val zoneStatusBlindsList = zoneStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusShades>() ?: emptyList()
                    var zoneStatusBlinds: DsApplicationStatusShades? = null
                    if (zoneStatusBlindsList.isNotEmpty()) {
                        // The list is non-empty here, so the loop always assigns at least once.
                        zoneStatusBlinds = zoneStatusBlindsList.first()
                        // the first moving status has priority, otherwise the last status is used
                        for (new in zoneStatusBlindsList) {
                            // Each entry overwrites the choice, so the loop ends on the first
                            // MOVING entry or else on the last one. For example, [OPEN, MOVING,
                            // CLOSED] uses MOVING, and [OPEN, CLOSED] uses CLOSED.
                            zoneStatusBlinds = new
                            if (new.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) {
                                break
                            }
                        }
                    }
                    // Actions other than move up or down leave the target mode null, and null is
                    // what isAreaActive receives.
                    var status: DsApplicationStatusShadesModes? = null
                    when (scenario.actionId) {
                        DsActionId.Blind.MOVE_UP.toApi() -> {
                            status =  DsApplicationStatusShadesModes.OPEN
                        }
                        DsActionId.Blind.MOVE_DOWN.toApi() -> {
                            status = DsApplicationStatusShadesModes.CLOSED
                        }
                    }
                    // With no shade status in the zone, the area counts as inactive.
                    result = zoneStatusBlinds?.isAreaActive(areaNumber, status) ?: false
                }
                else -> {}
            }
        }
        // Application types other than light and blind fall through with false.
        return result
    }

    /**
     * Returns whether a scenario is active, judged from the apartment's application status or,
     * without an apartment status, from the zone's application status.
     * Without either, falls back to [scenarioStatus] and [pendingState].
     */
    fun isActiveInApartment(
        scenario: DsApplicationScenario,
        apartmentStatus: DsApartmentStatus?,
        zoneStatus: DsZoneStatus?,
        scenarioStatus: DsScenarioStatus? = null,
        pendingState: TargetPendingState? = null
    ): Boolean {
        // The apartment status wins over the zone status whenever both are present.
        val list = if (apartmentStatus != null) {
            apartmentStatus.applicationStatus()
        } else {
            if (zoneStatus == null) {
                // Order of fallback: a scenario status is checked with the pending state
                // overriding it. With only a pending state, ACTIVE gives true. With neither, the
                // result is false.
                return scenarioStatus?.let { isScenarioActive(it, pendingState) } ?: pendingState?.let { isScenarioActive(null, pendingState) } ?: false
            }
            zoneStatus.applicationStatus()
        }
        // The apartment status is passed on even when the list came from it, and is null when the
        // zone list is used.
        return isScenarioSatisfied(scenario, list, apartmentStatus)
    }

}
