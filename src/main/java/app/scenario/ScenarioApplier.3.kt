package app.scenario

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAudioModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAwningModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusLightsModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusShadesModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVideoModes
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo

/**
 * Stateless helper that changes the given status objects in place to reflect a scenario's action,
 * without calling anything else.
 */
object ScenarioApplier {

    /** Applies a scenario's action to the states of a zone and of the apartment. */
    @JvmOverloads
    fun applyScenario(scenario: DsApplicationScenario, zoneStatus: DsZoneStatus, apartmentStatus: DsApartmentStatus? = null) {
        // Only LIGHTS, SHADES, AWNINGS, AUDIO, VIDEO and APARTMENT are handled. Any other type, or
        // an action id that no inner branch matches, leaves every status unchanged. Because of
        // @JvmOverloads, Java callers also get a two-argument form in which apartmentStatus is
        // null.
        when (scenario.applicationType) {
            DsApplicationType.LIGHTS -> {
                when (scenario.actionId) {
                    // Both the normal and the forced off action end in the same OFF status, so the
                    // stored state does not show which one was used.
                    DsActionId.Light.LIGHTS_OFF.toApi(), DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusLights>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusLights?.add(
                                        DsApplicationStatusLights(
                                                applicationId = "lights",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "lights"
                                                )))

                        // The lookup runs again after the possible add because the add above
                        // returns only a Boolean. The new entry is found here only if
                        // applicationStatus() includes the entries of applicationStatusLights.
                        // When applicationStatusLights is null, nothing is added and this list
                        // stays empty or null.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusLights>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val lightsApplication = applications?.last() ?: return
                        // The list from filterIsInstance holds the same element references, so
                        // this assignment changes the element returned by applicationStatus(), not
                        // a copy.
                        lightsApplication.status = DsApplicationStatusLightsModes.OFF.toApi()
                    }
                    // This mirrors the off branch except for the value written: the entry is
                    // created if missing, then the last lights entry becomes ON.
                    DsActionId.Light.LIGHTS_ON.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusLights>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusLights?.add(
                                        DsApplicationStatusLights(
                                                applicationId = "lights",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "lights"
                                                )))

                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusLights>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val lightsApplication = applications?.last() ?: return
                        lightsApplication.status = DsApplicationStatusLightsModes.ON.toApi()
                    }
                }
            }

            DsApplicationType.SHADES -> {
                when (scenario.actionId) {
                    DsActionId.Blind.MOVE_UP.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusShades>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusShades?.add(
                                        DsApplicationStatusShades(
                                                applicationId = "shades",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "shades")))

                        // As in the lights branch, the second lookup is needed to see an entry
                        // added just above, and it returns null instead of an empty list when
                        // there are no shades entries.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusShades>()?.takeIf { it.isNotEmpty() }

                        // the first moving one, else the last one
                        val shadesStatus = (
                                applications?.firstOrNull {
                                    // A MOVING entry wins over list position. For example, given
                                    // statuses [CLOSED, MOVING, OPEN], the entry at index 1 is the
                                    // one set to OPEN. If none is MOVING, the entry at index 2 is
                                    // set.
                                    it.status == DsApplicationStatusShadesModes.MOVING.toApi()
                                } ?: applications?.last()
                                ) ?: return
                        // Only the one chosen entry changes; any other shades entries in the zone
                        // keep their status.
                        shadesStatus.status = DsApplicationStatusShadesModes.OPEN.toApi()
                    }

                    // Same selection as MOVE_UP, but the chosen entry becomes CLOSED instead of
                    // OPEN.
                    DsActionId.Blind.MOVE_DOWN.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusShades>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusShades?.add(
                                        DsApplicationStatusShades(
                                                applicationId = "shades",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "shades")))

                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusShades>()?.takeIf { it.isNotEmpty() }

                        // the first moving one, else the last one
                        val shadesStatus = (
                                applications?.firstOrNull {
                                    it.status == DsApplicationStatusShadesModes.MOVING.toApi()
                                } ?: applications?.last()
                                ) ?: return
                        shadesStatus.status = DsApplicationStatusShadesModes.CLOSED.toApi()
                    }
                }
            }

            DsApplicationType.AWNINGS -> {
                when (scenario.actionId) {
                    DsActionId.Awnings.MOVE_IN.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAwnings>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusAwnings?.add(
                                        DsApplicationStatusAwnings(
                                                applicationId = "awnings",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "awnings")))

                        // The second lookup is needed to see an awnings entry added just above,
                        // and it is null when applicationStatusAwnings could not take one.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAwnings>()?.takeIf { it.isNotEmpty() }

                        // the first moving one, else the last one
                        val awningsStatus = (
                                applications?.firstOrNull {
                                    // A MOVING awnings entry is preferred over the last one, the
                                    // same rule as for shades.
                                    it.status == DsApplicationStatusAwningModes.MOVING.toApi()
                                } ?: applications?.last()
                                ) ?: return
                        awningsStatus.status = DsApplicationStatusAwningModes.IN.toApi()
                    }

                    // Same selection as MOVE_IN, but the chosen entry becomes OUT.
                    DsActionId.Awnings.MOVE_OUT.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAwnings>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusAwnings?.add(
                                        DsApplicationStatusAwnings(
                                                applicationId = "awnings",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "awnings")))

                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAwnings>()?.takeIf { it.isNotEmpty() }

                        // the first moving one, else the last one
                        val awningsStatus = (
                                applications?.firstOrNull {
                                    it.status == DsApplicationStatusAwningModes.MOVING.toApi()
                                } ?: applications?.last()
                                ) ?: return
                        awningsStatus.status = DsApplicationStatusAwningModes.OUT.toApi()
                    }
                }
            }

            // AUDIO and VIDEO match the same Media action ids. The application type alone decides
            // which status list is changed.
            DsApplicationType.AUDIO -> {
                when (scenario.actionId) {
                    DsActionId.Media.PLAY.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAudio>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusAudio?.add(
                                        DsApplicationStatusAudio(
                                                applicationId = "audio",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "audio")))

                        // The second lookup is needed to see an audio entry added just above, and
                        // it returns null instead of an empty list so that last() is never called
                        // on an empty list.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAudio>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val audioStatus = applications?.last() ?: return
                        audioStatus.status = DsApplicationStatusAudioModes.PLAYING.toApi()
                    }

                    // This mirrors PLAY, with PAUSE written to the last audio entry.
                    DsActionId.Media.PAUSE.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAudio>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusAudio?.add(
                                        DsApplicationStatusAudio(
                                                applicationId = "audio",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "audio")))

                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAudio>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val audioStatus = applications?.last() ?: return
                        audioStatus.status = DsApplicationStatusAudioModes.PAUSE.toApi()
                    }
                }
            }

            DsApplicationType.VIDEO -> {
                when (scenario.actionId) {
                    DsActionId.Media.PLAY.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusVideo>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusVideo?.add(
                                        DsApplicationStatusVideo(
                                                applicationId = "video",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "video")))

                        // The second lookup is needed to see a video entry added just above, and
                        // it is null when no video entry exists.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusVideo>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val videoStatus = applications?.last() ?: return
                        videoStatus.status = DsApplicationStatusVideoModes.PLAYING.toApi()
                    }

                    DsActionId.Media.PAUSE.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusVideo>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusVideo?.add(
                                        DsApplicationStatusVideo(
                                                applicationId = "video",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "video")))

                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusVideo>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val videoStatus = applications?.last() ?: return
                        videoStatus.status = DsApplicationStatusAudioModes.PAUSE.toApi()
                    }
                }
            }

            // The apartment branches change only apartmentStatus. zoneStatus is not read here, and
            // nothing is created when the access status is missing.
            DsApplicationType.APARTMENT -> when (scenario.actionId) {
                DsActionId.Apartment.PRESENT.toApi() -> {
                    // With no apartmentStatus passed, or with no apartmentAccessStatus on it, this
                    // is a silent no-op.
                    apartmentStatus
                            ?.apartmentAccessStatus
                            ?.apply { absent = false }
                }

                DsActionId.Apartment.ABSENT.toApi() -> {
                    // Setting absent to true is the only change, and the call has no effect when
                    // apartmentStatus or its access status is null.
                    apartmentStatus
                            ?.apartmentAccessStatus
                            ?.apply { absent = true }
                }
            }

            else -> {
            }
        }
    }

}
