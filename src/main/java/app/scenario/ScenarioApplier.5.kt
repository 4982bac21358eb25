package app.scenario

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAudioModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAwningModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusShadesModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVideoModes
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo

object ScenarioApplier {

    /**
     * Determines whether the scenario's desired action is already satisfied on this zone & device group.
     * The status used is the first moving one of the group, or else the last one.
     */
    fun isScenarioSatisfied(
        scenario: DsApplicationScenario,
        devices: List<DsApplicationStatus>?,
        status: DsApartmentStatus?
    ): Boolean {
        // A null or empty device list, an action id not handled below and an application type
        // without a branch all give false. The answer is never "satisfied" by default.
        when (scenario.applicationType) {
            DsApplicationType.SHADES -> {
                when (scenario.actionId) {
                    DsActionId.Blind.MOVE_UP.toApi() -> {
                        val shades = devices?.filterIsInstance<DsApplicationStatusShades>()
                        // Only the first device whose status_2 equals the MOVING API value counts.
                        // Others after it are ignored. When none matches, the last shades entry
                        // decides, so the order of `devices` can change the result.
                        val sh = shades?.firstOrNull { it.status_2 == DsApplicationStatusShadesModes.MOVING.toApi() } ?: shades?.lastOrNull()
                        // A null `sh` (no shades in the list) compares unequal to OPEN, so the
                        // result is false.
                        return sh?.status == DsApplicationStatusShadesModes.OPEN
                    }
                    DsActionId.Blind.MOVE_DOWN.toApi() -> {
                        val shades = devices?.filterIsInstance<DsApplicationStatusShades>()
                        val sh = shades?.firstOrNull { it.status_2 == DsApplicationStatusShadesModes.MOVING.toApi() } ?: shades?.lastOrNull()
                        return sh?.status == DsApplicationStatusShadesModes.CLOSED
                    }
                }
                // Shades actions other than MOVE_UP and MOVE_DOWN are never reported as satisfied.
                return false
            }
            DsApplicationType.AWNINGS -> {
                when (scenario.actionId) {
                    DsActionId.Awnings.MOVE_OUT.toApi() -> {
                        val awnings = devices?.filterIsInstance<DsApplicationStatusAwnings>()
                        // This uses the same selection rule as shades. The first moving awning
                        // wins, and otherwise the last awning entry decides.
                        val aw = awnings?.firstOrNull { it.status_2 == DsApplicationStatusAwningModes.MOVING.toApi() } ?: awnings?.lastOrNull()
                        return aw?.status == DsApplicationStatusAwningModes.OUT
                    }
                    DsActionId.Awnings.MOVE_IN.toApi() -> {
                        val awnings = devices?.filterIsInstance<DsApplicationStatusAwnings>()
                        val aw = awnings?.firstOrNull { it.status_2 == DsApplicationStatusAwningModes.MOVING.toApi() } ?: awnings?.lastOrNull()
                        return aw?.status == DsApplicationStatusAwningModes.IN
                    }
                }
                return false
            }
            DsApplicationType.LIGHTS -> {
                when (scenario.actionId) {
                    DsActionId.Light.LIGHTS_OFF.toApi(),
                    DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi() -> {
                        val lights = devices?.filterIsInstance<DsApplicationStatusLights>()
                        // The predicate matches only an element that is also a shades or awnings
                        // status. Otherwise the last lights entry in the list is used.
                        val lightsStatus = lights?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status_2 == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: lights?.lastOrNull()
                        // A light with a null status counts as neither off nor on. Both LIGHTS_OFF
                        // and LIGHTS_ON then return false.
                        return lightsStatus?.status != null && !lightsStatus.isActive
                    }
                    DsActionId.Light.LIGHTS_ON.toApi() -> {
                        val lights = devices?.filterIsInstance<DsApplicationStatusLights>()
                        val lightsStatus = lights?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status_2 == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: lights?.lastOrNull()
                        // A non-null status is required here too, so an unknown light never
                        // satisfies LIGHTS_ON.
                        return lightsStatus?.status != null && lightsStatus.isActive
                    }
                }
                return false
            }
            DsApplicationType.AUDIO -> {
                when (scenario.actionId) {
                    DsActionId.Media.PLAY.toApi() -> {
                        val audios = devices?.filterIsInstance<DsApplicationStatusAudio>()
                        val playable = audios?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status_2 == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: audios?.lastOrNull()
                        // If the chosen audio status is neither PLAYING nor PAUSE, both PLAY and
                        // PAUSE report false.
                        return playable?.status == DsApplicationStatusAudioModes.PLAYING
                    }
                    DsActionId.Media.PAUSE.toApi() -> {
                        val audios = devices?.filterIsInstance<DsApplicationStatusAudio>()
                        val playable = audios?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status_2 == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: audios?.lastOrNull()
                        return playable?.status == DsApplicationStatusAudioModes.PAUSE
                    }
                }
                return false
            }
            DsApplicationType.VIDEO -> {
                when (scenario.actionId) {
                    DsActionId.Media.PLAY.toApi() -> {
                        val videos = devices?.filterIsInstance<DsApplicationStatusVideo>()
                        val playable = videos?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status_2 == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: videos?.lastOrNull()
                        // Video follows the same rule as audio, but it compares against the video
                        // mode values.
                        return playable?.status == DsApplicationStatusVideoModes.PLAYING
                    }
                    DsActionId.Media.PAUSE.toApi() -> {
                        val videos = devices?.filterIsInstance<DsApplicationStatusVideo>()
                        val playable = videos?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status_2 == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: videos?.lastOrNull()
                        return playable?.status == DsApplicationStatusVideoModes.PAUSE
                    }
                }
                return false
            }
            DsApplicationType.APARTMENT -> {
                when (scenario.actionId) {
                    DsActionId.Apartment.PRESENT.toApi() -> {
                        // `absent` is compared with `== false` rather than negated. A missing
                        // apartment status or access status then returns false for PRESENT as well
                        // as for ABSENT.
                        return status?.apartmentAccessStatus?.absent == false
                    }
                    DsActionId.Apartment.ABSENT.toApi() -> {
                        return status?.apartmentAccessStatus?.absent == true
                    }
                }
                return false
            }
            DsApplicationType.VENTILATION -> {
                // Ventilation has no per-action branch. Any action id is compared directly with
                // the API value of the chosen device's level.
                val ventilation = devices?.filterIsInstance<DsApplicationStatusVentilation>()
                val vent = ventilation?.firstOrNull {
                    val current: Any = it
                    (current is DsApplicationStatusShades && current.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                            (current is DsApplicationStatusAwnings && current.status_2 == DsApplicationStatusAwningModes.MOVING.toApi())
                } ?: ventilation?.lastOrNull()
                // A missing device or level yields null, which never equals a non-null action id.
                return vent?.level?.toApi() == scenario.actionId
            }
            DsApplicationType.RECIRCULATION -> {
                val recirculation = devices?.filterIsInstance<DsApplicationStatusRecirculation>()
                val rec = recirculation?.firstOrNull {
                    val current: Any = it
                    (current is DsApplicationStatusShades && current.status_2 == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                            (current is DsApplicationStatusAwnings && current.status_2 == DsApplicationStatusAwningModes.MOVING.toApi())
                } ?: recirculation?.lastOrNull()
                // Recirculation uses the same level-to-action-id comparison as ventilation.
                return rec?.level?.toApi() == scenario.actionId
            }
        }
        // This line is reached only by application types that have no branch above. Every branch
        // that is handled returns before this point.
        return false
    }
}
