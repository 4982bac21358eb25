/*
 * Writes a scenario's target mode into the in-memory apartment or zone application statuses, first
 * adding a status entry of the needed kind when none is found and its entry list exists. The read
 * side decides whether a scenario's target is already reached. isActiveInApartment picks the
 * apartment's or else the zone's status list and hands it to isScenarioSatisfied; isActiveInArea
 * does the same for one area of a zone. getScenarioIcon turns that answer into an active or
 * inactive drawable. When several entries of one kind exist, lookups take the last one, and some
 * of them take an earlier entry reporting MOVING instead.
 */
package app.scenario

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAudioModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAwningModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusLightsModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusShadesModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusVideoModes
import ch.galterel.androidenduser.model.ds.enums.status.DsScenarioStatusModes
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusRecirculation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVentilation
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusVideo
import ch.galterel.androidenduser.model.ui.TargetPendingState

// Applies a scenario's action to an apartment's status, and hands a zone-only scenario on to the zone overload.
object ScenarioApplier {

    /**
     * Changes the given statuses in place and returns nothing. A non-null apartmentStatus wins,
     * and zoneStatus is then ignored. The zone overload runs only when apartmentStatus is null and
     * zoneStatus is not; with both null nothing happens. On the apartment path only AUDIO, ACCESS,
     * AWNINGS, LIGHT and SHADING change anything, so a VIDEO scenario leaves the apartment
     * untouched. Each handled action runs a probe search, adds a missing entry, searches again and
     * sets the target mode on the entry found.
     */
    @JvmStatic
    fun applyScenario(
        scenario: DsApplicationScenario,
        apartmentStatus: DsApartmentStatus?,
        zoneStatus: DsZoneStatus?
    ) {
        // If the scenario contains an apartment application, apartment must be not null.
        if (apartmentStatus != null) {
            // Each inner when compares actionId with the API form of a DsActionId constant from
            // the set that fits the type. An action id from another set, or an unknown one,
            // therefore matches no branch and changes nothing.
            when (scenario.applicationType) {
                DsApplicationType.AUDIO -> {
                    when (scenario.actionId) {
                        // The block searches twice. The first search only tells whether an audio
                        // entry exists; the second runs after a possible add and picks the entry
                        // that receives PLAYING. Setting the mode from the first result alone
                        // would miss an entry added in between.
                        DsActionId.Media.PLAY.toApi() -> {
                            var status: DsApplicationStatusAudio? = null
                            // With a null applicationStatus() the let block is skipped, status
                            // stays null and the code goes on to add an entry.
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusAudio>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        // The pick starts at the first entry. A branch below
                                        // matches only when the pick is also a shades or awnings
                                        // instance. For any other pick, each pass moves it on to
                                        // mStatus, so the loop ends on the last entry: entries A,
                                        // B, C give C.
                                        status = filteredList.first()
                                        for (mStatus: DsApplicationStatusAudio in filteredList) {
                                            when (status) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            // Reached on every pass that did not break, and it is
                                            // what carries the pick forward to the last entry.
                                            status = mStatus
                                        }
                                    }

                                }
                            // Null here means no audio entry was found. The new entry goes into
                            // applicationStatusAudio; when that list is null nothing is added, the
                            // second search finds nothing and no mode is set.
                            if (status == null) {
                                // The new entry gets id "audio" and a composite id built from the
                                // apartment id and "audio", tying it to this apartment.
                                apartmentStatus.applicationStatusAudio?.add(
                                    DsApplicationStatusAudio(
                                        "audio",
                                        DsApartmentStatus.generateChildCompositeId(
                                            apartmentStatus.id,
                                            "audio"
                                        )
                                    )
                                )
                            }
                            // This second search repeats the first over a fresh
                            // applicationStatus() call. An entry added just above can then be
                            // picked, as far as applicationStatus() includes
                            // applicationStatusAudio.
                            var aStatus: DsApplicationStatusAudio? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusAudio>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        aStatus = filteredList.first()
                                        for (mStatus: DsApplicationStatusAudio in filteredList) {
                                            when (aStatus) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            aStatus = mStatus
                                        }
                                    }
                                }
                            // The safe call makes an apartment without any reachable audio entry
                            // end silently, with no status changed.
                            aStatus?.status=DsApplicationStatusAudioModes.PLAYING.toApi()
                        }

                        // Same steps as PLAY; only the mode written at the end differs, so a
                        // change to the search logic has to be made in both branches.
                        DsActionId.Media.PAUSE.toApi() -> {
                            var status: DsApplicationStatusAudio? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusAudio>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        status = filteredList.first()
                                        for (mStatus: DsApplicationStatusAudio in filteredList) {
                                            when (status) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            status = mStatus
                                        }
                                    }

                                }
                            // An existing audio entry, whatever its mode, blocks the add; only an
                            // empty search result creates one.
                            if (status == null) {
                                apartmentStatus.applicationStatusAudio?.add(
                                    DsApplicationStatusAudio(
                                        "audio",
                                        DsApartmentStatus.generateChildCompositeId(
                                            apartmentStatus.id,
                                            "audio"
                                        )
                                    )
                                )
                            }

                            // Re-run after the add for the same reason as in the PLAY branch:
                            // status from above is still null when the entry was just created.
                            var aStatus: DsApplicationStatusAudio? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusAudio>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        aStatus = filteredList.first()
                                        for (mStatus: DsApplicationStatusAudio in filteredList) {
                                            when (aStatus) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            aStatus = mStatus
                                        }
                                    }
                                }
                            // PAUSE is written onto the same entry the PLAY branch would pick, so
                            // PLAY followed by PAUSE toggles one entry when the lists are
                            // unchanged.
                            aStatus?.status=DsApplicationStatusAudioModes.PAUSE.toApi()
                        }
                    }
                }

                // ACCESS writes straight into apartmentAccessStatus and, unlike the other types
                // here, never creates a missing entry.
                DsApplicationType.ACCESS -> {
                    when (scenario.actionId) {
                        DsActionId.Apartment.PRESENT.toApi() -> {
                            // With a null apartmentAccessStatus the flag is not set, and
                            // isScenarioSatisfied then reports PRESENT and ABSENT both as not
                            // satisfied.
                            apartmentStatus.apartmentAccessStatus?.absent=false
                        }

                        DsActionId.Apartment.ABSENT.toApi() -> {
                            // After this, isScenarioSatisfied reports ABSENT satisfied and PRESENT
                            // not, since it reads this same absent flag.
                            apartmentStatus.apartmentAccessStatus?.absent=true
                        }
                    }
                }

                // Here the pick is itself an awnings status. Unless it is also a shades instance,
                // the awnings branch tests each entry, so the search yields the first entry
                // reporting MOVING, or the last entry when none does.
                DsApplicationType.AWNINGS -> {
                    when (scenario.actionId) {
                        DsActionId.Awnings.MOVE_IN.toApi() -> {
                            var status: DsApplicationStatusAwnings? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusAwnings>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        status = filteredList.first()
                                        for (mStatus: DsApplicationStatusAwnings in filteredList) {
                                            when (status) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    // Example: entries IN, MOVING, OUT. The pick starts
                                                    // at IN. Pass one tests IN, which is not moving, so
                                                    // the pick stays IN; pass two tests the MOVING
                                                    // entry, takes it and breaks.
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            // Without a break this advances the pick, so entries
                                            // IN, OUT end on OUT.
                                            status = mStatus
                                        }
                                    }

                                }
                            // Only an empty awnings search adds a new entry, with id "awnings" and
                            // a composite id made from the apartment id.
                            if (status == null) {
                                apartmentStatus.applicationStatusAwnings?.add(
                                    DsApplicationStatusAwnings(
                                        "awnings",
                                        DsApartmentStatus.generateChildCompositeId(
                                            apartmentStatus.id,
                                            "awnings"
                                        )
                                    )
                                )
                            }
                            // Repeated search, so that the entry added above, if any, receives the
                            // mode.
                            var aStatus: DsApplicationStatusAwnings? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusAwnings>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        aStatus = filteredList.first()
                                        for (mStatus: DsApplicationStatusAwnings in filteredList) {
                                            when (aStatus) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            aStatus = mStatus
                                        }
                                    }
                                }
                            // A moving entry, when present, is the one overwritten with IN; the
                            // others keep their mode. Example: IN, MOVING, OUT becomes IN, IN,
                            // OUT.
                            aStatus?.status=DsApplicationStatusAwningModes.IN.toApi()
                        }

                        // MOVE_OUT repeats MOVE_IN step for step and writes OUT instead.
                        DsActionId.Awnings.MOVE_OUT.toApi() -> {
                            var status: DsApplicationStatusAwnings? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusAwnings>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        status = filteredList.first()
                                        for (mStatus: DsApplicationStatusAwnings in filteredList) {
                                            when (status) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            status = mStatus
                                        }
                                    }

                                }
                            // A null applicationStatusAwnings skips the add, and the OUT mode is
                            // then never written.
                            if (status == null) {
                                apartmentStatus.applicationStatusAwnings?.add(
                                    DsApplicationStatusAwnings(
                                        "awnings",
                                        DsApartmentStatus.generateChildCompositeId(
                                            apartmentStatus.id,
                                            "awnings"
                                        )
                                    )
                                )
                            }
                            // This search runs after the add, so a just-created awnings entry,
                            // being the only one, is what it finds.
                            var aStatus: DsApplicationStatusAwnings? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusAwnings>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        aStatus = filteredList.first()
                                        for (mStatus: DsApplicationStatusAwnings in filteredList) {
                                            when (aStatus) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            aStatus = mStatus
                                        }
                                    }
                                }
                            // Example: one awnings entry reporting IN now reports OUT, and
                            // isScenarioSatisfied then treats a MOVE_OUT scenario as satisfied.
                            aStatus?.status=DsApplicationStatusAwningModes.OUT.toApi()
                        }
                    }
                }

                // LIGHT covers LIGHTS_ON, LIGHTS_OFF and ALL_LIGHTS_FORCED_OFF; any other light
                // action id changes nothing.
                DsApplicationType.LIGHT -> {
                    when (scenario.actionId) {
                        DsActionId.Light.LIGHTS_ON.toApi() -> {
                            var status: DsApplicationStatusLights? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusLights>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        status = filteredList.first()
                                        // For lights the branches match only if an entry is also a
                                        // shades or awnings instance; otherwise the search ends on
                                        // the last lights entry. Example: lights entries OFF, OFF
                                        // give the second one.
                                        for (mStatus: DsApplicationStatusLights in filteredList) {
                                            when (status) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            status = mStatus
                                        }
                                    }

                                }
                            // Without a lights entry, one is added with id "lights". With a null
                            // applicationStatusLights nothing is added and no mode is set.
                            if (status == null) {
                                apartmentStatus.applicationStatusLights?.add(
                                    DsApplicationStatusLights(
                                        "lights",
                                        DsApartmentStatus.generateChildCompositeId(
                                            apartmentStatus.id,
                                            "lights"
                                        )
                                    )
                                )
                            }

                            // Fresh search after the add. It picks the entry the probe above would
                            // have picked, or the new one.
                            var aStatus: DsApplicationStatusLights? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusLights>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        aStatus = filteredList.first()
                                        for (mStatus: DsApplicationStatusLights in filteredList) {
                                            when (aStatus) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            aStatus = mStatus
                                        }
                                    }
                                }
                            // Only the picked entry is switched on; earlier lights entries keep
                            // their mode.
                            aStatus?.status=DsApplicationStatusLightsModes.ON.toApi()
                        }

                        // Both off actions write the same OFF mode, so the status afterwards does
                        // not tell them apart. The trailing comma before the arrow is allowed in a
                        // when condition list.
                        DsActionId.Light.LIGHTS_OFF.toApi(),
                        DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi(),
                            -> {
                            var status: DsApplicationStatusLights? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusLights>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        status = filteredList.first()
                                        for (mStatus: DsApplicationStatusLights in filteredList) {
                                            when (status) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        status = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            status = mStatus
                                        }
                                    }

                                }
                            if (status == null) {
                                apartmentStatus.applicationStatusLights?.add(
                                    DsApplicationStatusLights(
                                        "lights",
                                        DsApartmentStatus.generateChildCompositeId(
                                            apartmentStatus.id,
                                            "lights"
                                        )
                                    )
                                )
                            }

                            var aStatus: DsApplicationStatusLights? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusLights>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        aStatus = filteredList.first()
                                        for (mStatus: DsApplicationStatusLights in filteredList) {
                                            when (aStatus) {
                                                is DsApplicationStatusShades -> {
                                                    if ((mStatus as DsApplicationStatusShades).status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }

                                                is DsApplicationStatusAwnings -> {
                                                    if ((mStatus as DsApplicationStatusAwnings).status==DsApplicationStatusAwningModes.MOVING.toApi()) {
                                                        aStatus = mStatus
                                                        break
                                                    }
                                                }
                                            }
                                            aStatus = mStatus
                                        }
                                    }
                                }
                            // Example: lights entries ON, ON become ON, OFF, and
                            // isScenarioSatisfied later judges the lights by that last entry.
                            aStatus?.status=DsApplicationStatusLightsModes.OFF.toApi()
                        }
                    }
                }

                // The shades search is simpler. Each pass takes the entry and stops at the first
                // one reporting MOVING, so it yields the first moving entry or, failing that, the
                // last.
                DsApplicationType.SHADING -> {
                    when (scenario.actionId) {
                        DsActionId.Blind.MOVE_UP.toApi() -> {
                            var status: DsApplicationStatusShades? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusShades>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        status = filteredList.first()
                                        for (mStatus: DsApplicationStatusShades in filteredList) {
                                            status = mStatus
                                            // Example: CLOSED, MOVING, OPEN stops at the MOVING
                                            // entry; OPEN, CLOSED runs through and ends on CLOSED.
                                            if (mStatus.status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                break
                                            }
                                        }
                                    }

                                }
                            // A shades entry is added, with id "shades" and a composite id from
                            // the apartment id, only when the search found none.
                            if (status == null) {
                                apartmentStatus.applicationStatusShades?.add(
                                    DsApplicationStatusShades(
                                        "shades",
                                        DsApartmentStatus.generateChildCompositeId(
                                            apartmentStatus.id,
                                            "shades"
                                        )
                                    )
                                )
                            }

                            // Same search again, after the add, to find the entry that receives
                            // the mode.
                            var aStatus: DsApplicationStatusShades? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusShades>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        aStatus = filteredList.first()
                                        for (mStatus: DsApplicationStatusShades in filteredList) {
                                            aStatus = mStatus
                                            if (mStatus.status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                break
                                            }
                                        }
                                    }
                                }
                            // MOVE_UP writes OPEN, the mode that isScenarioSatisfied compares with
                            // and that isActiveInArea passes on when judging a MOVE_UP scenario.
                            aStatus?.status=DsApplicationStatusShadesModes.OPEN.toApi()
                        }

                        // MOVE_DOWN mirrors MOVE_UP and writes CLOSED.
                        DsActionId.Blind.MOVE_DOWN.toApi() -> {
                            var status: DsApplicationStatusShades? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusShades>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        status = filteredList.first()
                                        for (mStatus: DsApplicationStatusShades in filteredList) {
                                            status = mStatus
                                            if (mStatus.status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                break
                                            }
                                        }
                                    }

                                }
                            if (status == null) {
                                apartmentStatus.applicationStatusShades?.add(
                                    DsApplicationStatusShades(
                                        "shades",
                                        DsApartmentStatus.generateChildCompositeId(
                                            apartmentStatus.id,
                                            "shades"
                                        )
                                    )
                                )
                            }

                            var aStatus: DsApplicationStatusShades? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusShades>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        aStatus = filteredList.first()
                                        for (mStatus: DsApplicationStatusShades in filteredList) {
                                            aStatus = mStatus
                                            if (mStatus.status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                break
                                            }
                                        }
                                    }
                                }
                            // Example: CLOSED, MOVING, OPEN becomes CLOSED, CLOSED, OPEN, since
                            // the moving entry is the one picked.
                            aStatus?.status=DsApplicationStatusShadesModes.CLOSED.toApi()
                        }
                    }
                }

                else -> {}
            }
        } else if (zoneStatus != null) {
            // zoneStatus is smart-cast to non-null here, which selects the overload that takes
            // DsZoneStatus second. apartmentStatus is always null at this point, so that
            // overload's ACCESS branch changes nothing on this path.
            applyScenario(scenario, zoneStatus, apartmentStatus)
        }
    }


  /**
   * Chooses an icon by application type alone, without looking at the action id. ACCESS, any other
   * unlisted type and a null type give null.
   */
  fun getIconResource(scenario: DsApplicationScenario, isActive: Boolean): Int? {
    // The elvis return exits with null before the when runs, so a scenario without a type never
    // reaches a branch.
    return when (scenario.applicationType ?: return null) {
      DsApplicationType.LIGHT -> if (isActive) R.drawable.ic_light_active else R.drawable.ic_light_inactive
      DsApplicationType.SHADING -> if (isActive) R.drawable.ic_shades_down_active_toggle else R.drawable.ic_shades_down_inactive_toggle
      DsApplicationType.AUDIO -> if (isActive) R.drawable.ic_music_active else R.drawable.ic_music_inactive
      DsApplicationType.VIDEO -> if (isActive) R.drawable.ic_video_active else R.drawable.ic_video_inactive
      // Ventilation and recirculation use a separate off drawable rather than an inactive variant
      // of the same name.
      DsApplicationType.VENTILATION -> if (isActive) R.drawable.ic_ventilation else R.drawable.ic_ventilation_off
      DsApplicationType.RECIRCULATION -> if (isActive) R.drawable.ic_recirculation else R.drawable.ic_recirculation_off
      // Awnings share the shades-down icons with SHADING.
      DsApplicationType.AWNINGS -> if (isActive) R.drawable.ic_shades_down_active_toggle else R.drawable.ic_shades_down_inactive_toggle
      else -> null
    }
  }

  /**
   * Returns true only for SHADING or AWNINGS scenarios whose chosen status entry reports MOVING;
   * every other type answers false without looking at the statuses.
   */
  fun isMoving(scenario: DsApplicationScenario, zoneStatus: DsZoneStatus?, apartmentStatus: DsApartmentStatus?): Boolean {
    // A zone status's list is used when available. Only without one are the application statuses
    // of all the apartment's zones flattened into one list, and with neither the list is empty.
    val applicationStatusList = zoneStatus?.applicationStatus() ?: apartmentStatus?.zoneStatus?.flatMap { it.applicationStatus() } ?: emptyList()

    // A null application type returns false at once through the elvis.
    return when (scenario.applicationType ?: return false) {
      // A non-moving pick is always the last entry, so the result is true exactly when some shades
      // entry reports MOVING. Example: OPEN, MOVING gives true; OPEN, CLOSED gives false.
      DsApplicationType.SHADING -> {
        // takes the first shades status that reports moving, otherwise the last one
        val shadesStatus = applicationStatusList.filterIsInstance<DsApplicationStatusShades>().let { list ->
          list.find { it.status == DsApplicationStatusShadesModes.MOVING.toApi() } ?: list.lastOrNull()
        }
        // No shades entries gives null and therefore false.
        shadesStatus?.status == DsApplicationStatusShadesModes.MOVING.toApi()
      }

      DsApplicationType.AWNINGS -> {
        // takes the first awnings status that reports moving, otherwise the last one;
        // the moving check depends on the type of the previously taken status
        val awningsStatus = applicationStatusList.filterIsInstance<DsApplicationStatusAwnings>().let { list ->
          var current = list.firstOrNull()
          // Each pass tests the entry with the check chosen by the type of the previous pick, then
          // moves the pick to that entry and stops if it was moving. Example: IN, MOVING, OUT
          // stops on MOVING; IN, OUT ends on OUT.
          for (status in list) {
            val isMovingStatus = when (current) {
              is DsApplicationStatusShades -> (status as DsApplicationStatusShades).status == DsApplicationStatusShadesModes.MOVING.toApi()
              else -> status.status == DsApplicationStatusAwningModes.MOVING.toApi()
            }
            current = status
            if (isMovingStatus) break
          }
          current
        }
        // An empty awnings list leaves current null, so the comparison gives false.
        awningsStatus?.status == DsApplicationStatusAwningModes.MOVING.toApi()
      }

      else -> false
    }
  }


    /** Applies a scenario's action to the states of a zone and of the apartment. */
    @JvmOverloads
    fun applyScenario(scenario: DsApplicationScenario, zoneStatus: DsZoneStatus, apartmentStatus: DsApartmentStatus? = null) {
        // Only LIGHT, SHADING, AWNINGS, AUDIO, VIDEO and ACCESS are handled. Any other type, or
        // an action id that no inner branch matches, leaves every status unchanged. Because of
        // @JvmOverloads, Java callers also get a two-argument form in which apartmentStatus is
        // null.
        when (scenario.applicationType) {
            // Unlike the apartment path, the zone path uses chained lookups. An elvis adds a
            // missing entry, a second search reads the list again, and an elvis return ends the
            // whole function when nothing is found.
            DsApplicationType.LIGHT -> {
                when (scenario.actionId) {
                    // The value of this elvis chain is discarded; it matters only for its side
                    // effect. That side effect adds an entry with id "lights" and a composite id
                    // built from the zone id, when no lights entry exists and
                    // applicationStatusLights is not null.
                    DsActionId.Light.LIGHTS_OFF.toApi(), DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusLights>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusLights?.add(
                                        DsApplicationStatusLights(
                                                id = "lights",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "lights"
                                                )))

                        // takeIf turns an empty list into null, so the return below also covers a
                        // zone where nothing could be added.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusLights>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val lightsApplication = applications?.last() ?: return
                        // Example: lights entries ON, ON end as ON, OFF, since only the last entry
                        // is written.
                        lightsApplication.status = DsApplicationStatusLightsModes.OFF.toApi()
                    }
                    // LIGHTS_ON follows the same create, re-read and write steps as the off
                    // branch, differing only in the mode written.
                    DsActionId.Light.LIGHTS_ON.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusLights>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusLights?.add(
                                        DsApplicationStatusLights(
                                                id = "lights",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "lights"
                                                )))

                        // Re-reading is what lets a lights entry created just above be found, as
                        // the last one, and switched on.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusLights>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val lightsApplication = applications?.last() ?: return
                        // Example: a zone with no lights entry and a non-null
                        // applicationStatusLights gets a new entry, which is then the last one and
                        // is set to ON.
                        lightsApplication.status = DsApplicationStatusLightsModes.ON.toApi()
                    }
                }
            }

            // Shades in a zone are chosen as on the apartment path: the first entry reporting
            // MOVING, else the last entry.
            DsApplicationType.SHADING -> {
                when (scenario.actionId) {
                    DsActionId.Blind.MOVE_UP.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusShades>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusShades?.add(
                                        DsApplicationStatusShades(
                                                id = "shades",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "shades")))

                        // Re-reading after the add lets a newly created shades entry be the one
                        // that receives the mode.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusShades>()?.takeIf { it.isNotEmpty() }

                        // the first moving one, else the last one
                        val shadesStatus = (
                                applications?.firstOrNull {
                                    it.status == DsApplicationStatusShadesModes.MOVING.toApi()
                                } ?: applications?.last()
                                ) ?: return
                        // Example: CLOSED, MOVING, CLOSED becomes CLOSED, OPEN, CLOSED.
                        shadesStatus.status = DsApplicationStatusShadesModes.OPEN.toApi()
                    }

                    DsActionId.Blind.MOVE_DOWN.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusShades>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusShades?.add(
                                        DsApplicationStatusShades(
                                                id = "shades",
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
                        // With no MOVING entry the last entry is closed: OPEN, OPEN becomes OPEN,
                        // CLOSED.
                        shadesStatus.status = DsApplicationStatusShadesModes.CLOSED.toApi()
                    }
                }
            }

            // Awnings use the same moving-else-last choice as shades, compared with the awnings
            // MOVING value.
            DsApplicationType.AWNINGS -> {
                when (scenario.actionId) {
                    DsActionId.Awnings.MOVE_IN.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAwnings>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusAwnings?.add(
                                        DsApplicationStatusAwnings(
                                                id = "awnings",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "awnings")))

                        // Without an awnings entry, and with applicationStatusAwnings null, this
                        // stays null and the call returns before writing.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAwnings>()?.takeIf { it.isNotEmpty() }

                        // the first moving one, else the last one
                        val awningsStatus = (
                                applications?.firstOrNull {
                                    it.status == DsApplicationStatusAwningModes.MOVING.toApi()
                                } ?: applications?.last()
                                ) ?: return
                        // Example: a single awnings entry reporting OUT now reports IN.
                        awningsStatus.status = DsApplicationStatusAwningModes.IN.toApi()
                    }

                    DsActionId.Awnings.MOVE_OUT.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAwnings>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusAwnings?.add(
                                        DsApplicationStatusAwnings(
                                                id = "awnings",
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
                        // Example: IN, MOVING becomes IN, OUT.
                        awningsStatus.status = DsApplicationStatusAwningModes.OUT.toApi()
                    }
                }
            }

            // Audio and video always write the last entry of their kind, with no preference for a
            // moving entry.
            DsApplicationType.AUDIO -> {
                when (scenario.actionId) {
                    DsActionId.Media.PLAY.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAudio>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusAudio?.add(
                                        DsApplicationStatusAudio(
                                                id = "audio",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "audio")))

                        // Re-read after the add; an audio entry created just above is then the
                        // last one and receives the mode.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAudio>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val audioStatus = applications?.last() ?: return
                        // Example: audio entries PAUSE, PAUSE become PAUSE, PLAYING.
                        audioStatus.status = DsApplicationStatusAudioModes.PLAYING.toApi()
                    }

                    DsActionId.Media.PAUSE.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAudio>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusAudio?.add(
                                        DsApplicationStatusAudio(
                                                id = "audio",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "audio")))

                        // Same re-read as in PLAY; a zone where no audio entry could be added ends
                        // the call here.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusAudio>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val audioStatus = applications?.last() ?: return
                        audioStatus.status = DsApplicationStatusAudioModes.PAUSE.toApi()
                    }
                }
            }

            // VIDEO is handled only on this zone path; the apartment overload has no VIDEO branch.
            DsApplicationType.VIDEO -> {
                when (scenario.actionId) {
                    DsActionId.Media.PLAY.toApi() -> {
                        // create if not exist
                        zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusVideo>()
                                ?.lastOrNull()
                                ?: zoneStatus.applicationStatusVideo?.add(
                                        DsApplicationStatusVideo(
                                                id = "video",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "video")))

                        // New video entries get id "video" and a composite id from the zone id. A
                        // null applicationStatusVideo means nothing is added, and the return below
                        // ends the call.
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
                                                id = "video",
                                                compositeId = DsApartmentStatus.generateChildCompositeId(
                                                        zoneStatus.id,
                                                        "video")))

                        // Re-read after a possible add, like the PLAY branch above.
                        val applications = zoneStatus.applicationStatus()
                                ?.filterIsInstance<DsApplicationStatusVideo>()?.takeIf { it.isNotEmpty() }

                        // the last one is used
                        val videoStatus = applications?.last() ?: return
                        // Example: one video entry reporting PLAYING now reports PAUSE.
                        videoStatus.status = DsApplicationStatusVideoModes.PAUSE.toApi()
                    }
                }
            }

            // ACCESS needs apartmentStatus. It is null through the two-argument Java overload and
            // on the call from the apartment overload, so in those cases the flag is left as it
            // is.
            DsApplicationType.ACCESS -> when (scenario.actionId) {
                DsActionId.Apartment.PRESENT.toApi() -> {
                    apartmentStatus
                            ?.apartmentAccessStatus
                            ?.apply { absent = false }
                }

                DsActionId.Apartment.ABSENT.toApi() -> {
                    apartmentStatus
                            ?.apartmentAccessStatus
                            ?.apply { absent = true }
                }
            }

            else -> {
            }
        }
    }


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
        // Every branch inside let returns, so the run block below is reached only when
        // applicationType is null.
        scenario.applicationType?.let { applicationType ->
            when (applicationType) {
                DsApplicationType.LIGHT -> {
                    return when (scenario.actionId) {
                        DsActionId.Light.LIGHTS_ON.toApi() -> {
                            // A non-null scenarioActive wins, and isActiveInApartment is then not
                            // called. Otherwise it is called without scenarioStatus or
                            // pendingState, so with both statuses null it answers false.
                            // applyColors false always gives the inactive icon, though the state
                            // is still worked out first.
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_light_active else R.drawable.ic_light_inactive
                        }
                        DsActionId.Light.LIGHTS_OFF.toApi(),
                        DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi() -> {
                            // Both off actions share these icons. The active off icon differs from
                            // LIGHTS_ON's, while the inactive one is the same.
                            if ((scenarioActive ?: isActiveInApartment(scenario, apartmentStatus, zoneStatus)) && applyColors) R.drawable.ic_light_off_active else R.drawable.ic_light_inactive
                        }
                        else -> {
                            // An unknown light action yields no icon rather than a default.
                            null
                        }
                    }
                }
                DsApplicationType.SHADING -> {
                    return when (scenario.actionId) {
                        DsActionId.Blind.MOVE_UP.toApi() -> {
                            // Example: MOVE_UP with scenarioActive null and the chosen shades
                            // entry OPEN gives ic_shades_up_active_toggle.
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
                DsApplicationType.AWNINGS -> {
                    return when (scenario.actionId) {
                        DsActionId.Awnings.MOVE_IN.toApi() -> {
                            // Awning icons are split by direction, unlike getIconResource, which
                            // gives awnings the shades-down icons.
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
                            // Example: PLAY with scenarioActive false gives ic_play_inactive even
                            // when an audio entry reports PLAYING.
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
                            // VIDEO ignores scenarioActive and always judges from the statuses.
                            if (isActiveInApartment(scenario, apartmentStatus, zoneStatus) && applyColors) R.drawable.ic_video_active else R.drawable.ic_video_inactive
                        }
                        DsActionId.Media.PAUSE.toApi() -> {
                            // PAUSE's inactive icon is the same drawable as PLAY's.
                            if (isActiveInApartment(scenario, apartmentStatus, zoneStatus) && applyColors) R.drawable.ic_video_off_active else R.drawable.ic_video_inactive
                        }
                        else -> {
                            null
                        }
                    }
                }
                DsApplicationType.ACCESS -> {
                    return when (scenario.actionId) {
                        DsActionId.Apartment.PRESENT.toApi() -> {
                            // isActiveInApartment passes apartmentStatus on as the access source.
                            // With only a zone status, PRESENT and ABSENT therefore both show
                            // inactive unless scenarioActive says otherwise.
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
            // Example: a typeless scenario whose actionId is the API form of Room.EVERYTHING_OFF
            // gets ic_everything_off; any other typeless scenario gets null.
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
        pendingState?.let { it == TargetPendingState.ACTIVE } ?: (scenarioStatus?.getStatus() == DsScenarioStatusModes.ACTIVE)

    /**
     * Determines whether a scenario is active within a given area of a zone.
     *
     * Handles:
     * - [DsApplicationType.LIGHT]: compares the zone's current [DsApplicationStatusLights] mode to the action's target mode.
     * - [DsApplicationType.SHADING]: compares [DsApplicationStatusShades] mode to the action's target mode.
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
        // result stays false unless a LIGHT or SHADING branch sets it.
        var result = false
        if (zoneStatus == null) return result
        scenario.applicationType?.let { applicationType ->
            when (applicationType) {
                DsApplicationType.LIGHT -> {
                    // A null applicationStatus() is treated like an empty list.
                    val zoneStatusLightsList = zoneStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusLights>() ?: emptyList()
                    var zoneStatusLights: DsApplicationStatusLights? = null
                    if (zoneStatusLightsList.isNotEmpty()) {
                        // The loop starts from the first entry. Its branches match only when the
                        // pick is also a shades or awnings instance, so for plain lights entries
                        // it ends on the last one.
                        zoneStatusLights = zoneStatusLightsList.first()
                        // a moving shade or awning status has priority, otherwise the last status is used
                        for (new in zoneStatusLightsList) {
                            val merged: Any? = zoneStatusLights
                            val newStatus: Any = new
                            if (merged is DsApplicationStatusShades) {
                                if ((newStatus as DsApplicationStatusShades).status == DsApplicationStatusShadesModes.MOVING.toApi()) {
                                    zoneStatusLights = new
                                    break
                                }
                            } else if (merged is DsApplicationStatusAwnings) {
                                if ((newStatus as DsApplicationStatusAwnings).status == DsApplicationStatusAwningModes.MOVING.toApi()) {
                                    zoneStatusLights = new
                                    break
                                }
                            }
                            // Without a break the pick advances: lights entries ON, OFF end on
                            // OFF.
                            zoneStatusLights = new
                        }
                    }
                    // ALL_LIGHTS_FORCED_OFF is not mapped here and gets null, unlike in
                    // isScenarioSatisfied, so isAreaActive then receives null as the mode.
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
                    // No lights entry gives false. Otherwise the answer is isAreaActive on the
                    // chosen entry, with this area number and target mode.
                    result = zoneStatusLights?.isAreaActive(areaNumber, status) ?: false
                }
                DsApplicationType.SHADING -> {
                    // As with lights, a null applicationStatus() counts as no entries, and the
                    // result stays false.
                    val zoneStatusBlindsList = zoneStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusShades>() ?: emptyList()
                    var zoneStatusBlinds: DsApplicationStatusShades? = null
                    if (zoneStatusBlindsList.isNotEmpty()) {
                        zoneStatusBlinds = zoneStatusBlindsList.first()
                        // the first moving status has priority, otherwise the last status is used
                        for (new in zoneStatusBlindsList) {
                            // Stops at the first entry reporting MOVING, otherwise ends on the
                            // last. Example: OPEN, MOVING, CLOSED stops on MOVING.
                            zoneStatusBlinds = new
                            if (new.status == DsApplicationStatusShadesModes.MOVING.toApi()) {
                                break
                            }
                        }
                    }
                    // Any action other than MOVE_UP or MOVE_DOWN leaves the target null, and it is
                    // passed on as null.
                    var status: DsApplicationStatusShadesModes? = null
                    when (scenario.actionId) {
                        DsActionId.Blind.MOVE_UP.toApi() -> {
                            status =  DsApplicationStatusShadesModes.OPEN
                        }
                        DsActionId.Blind.MOVE_DOWN.toApi() -> {
                            status = DsApplicationStatusShadesModes.CLOSED
                        }
                    }
                    result = zoneStatusBlinds?.isAreaActive(areaNumber, status) ?: false
                }
                else -> {}
            }
        }
        // Reached for every type; it stays false for types other than LIGHT and SHADING and for a
        // null type.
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
        // The apartment's list wins whenever an apartment status is given, even if a zone status
        // is given too.
        val list = if (apartmentStatus != null) {
            apartmentStatus.applicationStatus()
        } else {
            if (zoneStatus == null) {
                // Example: both statuses null, scenarioStatus null and pendingState ACTIVE give
                // true; with pendingState null as well the result is false. scenarioStatus and
                // pendingState are ignored once either status is present.
                return scenarioStatus?.let { isScenarioActive(it, pendingState) } ?: pendingState?.let { isScenarioActive(null, pendingState) } ?: false
            }
            zoneStatus.applicationStatus()
        }
        // apartmentStatus also feeds the ACCESS checks, so ACCESS judged from a zone alone is
        // false.
        return isScenarioSatisfied(scenario, list, apartmentStatus)
    }


    /**
     * Determines whether the scenario's desired action is already satisfied on this zone & device group.
     * The status used is the first moving one of the group, or else the last one.
     */
    fun isScenarioSatisfied(
        scenario: DsApplicationScenario,
        devices: List<DsApplicationStatus>?,
        status: DsApartmentStatus?
    ): Boolean {
        // Reads only and never changes the statuses. Each handled type returns early; an unmatched
        // action id within a handled type gives false.
        when (scenario.applicationType) {
            DsApplicationType.SHADING -> {
                when (scenario.actionId) {
                    DsActionId.Blind.MOVE_UP.toApi() -> {
                        val shades = devices?.filterIsInstance<DsApplicationStatusShades>()
                        // Only the first device whose status equals the MOVING API value counts.
                        // Others after it are ignored. When none matches, the last shades entry
                        // decides, so the order of `devices` can change the result.
                        val sh = shades?.firstOrNull { it.status == DsApplicationStatusShadesModes.MOVING.toApi() } ?: shades?.lastOrNull()
                        // Example: OPEN, MOVING gives false for MOVE_UP, because the moving entry
                        // is chosen; OPEN alone gives true.
                        return sh?.status == DsApplicationStatusShadesModes.OPEN.toApi()
                    }
                    // MOVE_DOWN picks the same entry and compares it with CLOSED.
                    DsActionId.Blind.MOVE_DOWN.toApi() -> {
                        val shades = devices?.filterIsInstance<DsApplicationStatusShades>()
                        val sh = shades?.firstOrNull { it.status == DsApplicationStatusShadesModes.MOVING.toApi() } ?: shades?.lastOrNull()
                        return sh?.status == DsApplicationStatusShadesModes.CLOSED.toApi()
                    }
                }
                // Reached when the shades action is neither MOVE_UP nor MOVE_DOWN.
                return false
            }
            DsApplicationType.AWNINGS -> {
                when (scenario.actionId) {
                    // Awnings pick the first MOVING entry, else the last. A moving awning
                    // therefore makes both MOVE_IN and MOVE_OUT report not satisfied.
                    DsActionId.Awnings.MOVE_OUT.toApi() -> {
                        val awnings = devices?.filterIsInstance<DsApplicationStatusAwnings>()
                        val aw = awnings?.firstOrNull { it.status == DsApplicationStatusAwningModes.MOVING.toApi() } ?: awnings?.lastOrNull()
                        // No awnings entry, or a null devices list, gives false.
                        return aw?.status == DsApplicationStatusAwningModes.OUT.toApi()
                    }
                    DsActionId.Awnings.MOVE_IN.toApi() -> {
                        val awnings = devices?.filterIsInstance<DsApplicationStatusAwnings>()
                        val aw = awnings?.firstOrNull { it.status == DsApplicationStatusAwningModes.MOVING.toApi() } ?: awnings?.lastOrNull()
                        return aw?.status == DsApplicationStatusAwningModes.IN.toApi()
                    }
                }
                return false
            }
            DsApplicationType.LIGHT -> {
                when (scenario.actionId) {
                    // Both off actions share one test.
                    DsActionId.Light.LIGHTS_OFF.toApi(),
                    DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi() -> {
                        val lights = devices?.filterIsInstance<DsApplicationStatusLights>()
                        // This predicate holds only for a lights entry that is also a shades or
                        // awnings instance reporting MOVING; otherwise the last lights entry is
                        // used.
                        val lightsStatus = lights?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: lights?.lastOrNull()
                        // A picked entry with a null status makes both LIGHTS_OFF and LIGHTS_ON
                        // false. Otherwise the result rests on isActive() of that entry, negated
                        // for the off actions.
                        return lightsStatus?.status != null && !lightsStatus.isActive()
                    }
                    DsActionId.Light.LIGHTS_ON.toApi() -> {
                        val lights = devices?.filterIsInstance<DsApplicationStatusLights>()
                        val lightsStatus = lights?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: lights?.lastOrNull()
                        // The null check smart-casts lightsStatus, so isActive() is called only on
                        // a non-null entry.
                        return lightsStatus?.status != null && lightsStatus.isActive()
                    }
                }
                return false
            }
            DsApplicationType.AUDIO -> {
                when (scenario.actionId) {
                    // Audio uses the same predicate shape, and for plain audio entries the last
                    // one decides. Example: PLAYING, PAUSE gives false for PLAY and true for
                    // PAUSE.
                    DsActionId.Media.PLAY.toApi() -> {
                        val audios = devices?.filterIsInstance<DsApplicationStatusAudio>()
                        val playable = audios?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: audios?.lastOrNull()
                        return playable?.status == DsApplicationStatusAudioModes.PLAYING.toApi()
                    }
                    DsActionId.Media.PAUSE.toApi() -> {
                        val audios = devices?.filterIsInstance<DsApplicationStatusAudio>()
                        val playable = audios?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: audios?.lastOrNull()
                        // No audio entry, or a null devices list, leaves playable null and gives
                        // false.
                        return playable?.status == DsApplicationStatusAudioModes.PAUSE.toApi()
                    }
                }
                return false
            }
            // Video works like audio, with the video mode values.
            DsApplicationType.VIDEO -> {
                when (scenario.actionId) {
                    DsActionId.Media.PLAY.toApi() -> {
                        val videos = devices?.filterIsInstance<DsApplicationStatusVideo>()
                        val playable = videos?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: videos?.lastOrNull()
                        // Example: a single video entry reporting PLAYING gives true for PLAY and
                        // false for PAUSE.
                        return playable?.status == DsApplicationStatusVideoModes.PLAYING.toApi()
                    }
                    DsActionId.Media.PAUSE.toApi() -> {
                        val videos = devices?.filterIsInstance<DsApplicationStatusVideo>()
                        val playable = videos?.firstOrNull {
                            val current: Any = it
                            (current is DsApplicationStatusShades && current.status == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                                    (current is DsApplicationStatusAwnings && current.status == DsApplicationStatusAwningModes.MOVING.toApi())
                        } ?: videos?.lastOrNull()
                        return playable?.status == DsApplicationStatusVideoModes.PAUSE.toApi()
                    }
                }
                return false
            }
            DsApplicationType.ACCESS -> {
                when (scenario.actionId) {
                    DsActionId.Apartment.PRESENT.toApi() -> {
                        // The comparison with false treats a missing status, a missing access
                        // status or a null absent flag as not satisfied, for PRESENT as well as
                        // ABSENT.
                        return status?.apartmentAccessStatus?.absent == false
                    }
                    DsActionId.Apartment.ABSENT.toApi() -> {
                        return status?.apartmentAccessStatus?.absent == true
                    }
                }
                return false
            }
            // Ventilation checks no action set. The action id itself must equal the API form of
            // the chosen entry's level.
            DsApplicationType.VENTILATION -> {
                val ventilation = devices?.filterIsInstance<DsApplicationStatusVentilation>()
                val vent = ventilation?.firstOrNull {
                    val current: Any = it
                    (current is DsApplicationStatusShades && current.status == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                            (current is DsApplicationStatusAwnings && current.status == DsApplicationStatusAwningModes.MOVING.toApi())
                } ?: ventilation?.lastOrNull()
                // Without a ventilation entry or level the left side is null, so the result is
                // true only if actionId is null as well.
                return vent?.getLevel()?.toApi() == scenario.actionId
            }
            DsApplicationType.RECIRCULATION -> {
                val recirculation = devices?.filterIsInstance<DsApplicationStatusRecirculation>()
                val rec = recirculation?.firstOrNull {
                    val current: Any = it
                    (current is DsApplicationStatusShades && current.status == DsApplicationStatusShadesModes.MOVING.toApi()) ||
                            (current is DsApplicationStatusAwnings && current.status == DsApplicationStatusAwningModes.MOVING.toApi())
                } ?: recirculation?.lastOrNull()
                // Recirculation uses the same level comparison as ventilation.
                return rec?.getLevel()?.toApi() == scenario.actionId
            }
            else -> {}
        }
        // Reached only through the empty else branch, for types not listed above, including a null
        // type.
        return false
    }


    /**
     * Resolve the title resource for an application scenario.
     * Blind area scenarios get their own up/down titles, everything else
     * falls back to [getActionTitleResId].
     */
    fun getScenarioTitleResId(scenario: DsApplicationScenario): Int? {
        // Special-case area variants for Blind first
        if (scenario.applicationScenarioType != null && scenario.applicationType?.ordinal == 1) {
            // The check uses the ordinal of applicationType, so reordering the DsApplicationType
            // entries changes which type takes this path. A scenario without
            // applicationScenarioType skips it.
            val blindId = DsActionId.Blind.fromApi(scenario.actionId)
            if (blindId != null) {
                // Blind actions are matched by ordinal as well. Ordinals 0 and 1 map to the down
                // and up area titles; any other blind action, or an action id Blind cannot parse,
                // falls through to the action title.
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
    @JvmStatic
    fun getActionTitleResId(scenario: DsApplicationScenario): Int? {
        // Types are matched by ordinal, so this mapping depends on DsApplicationType's declaration
        // order. An ordinal not listed gives null.
        return when (scenario.applicationType?.ordinal) {
            // A null type gives a title only for Room.EVERYTHING_OFF.
            null -> when (scenario.actionId) {
                DsActionId.Room.EVERYTHING_OFF.toApi() -> DsActionId.Room.EVERYTHING_OFF.title()
                else -> null
            }
            // Each fromApi call yields null for an action id outside its set, and the safe call
            // then returns null.
            0 -> DsActionId.Light.fromApi(scenario.actionId)?.title()
            1 -> DsActionId.Blind.fromApi(scenario.actionId)?.title()
            3 -> DsActionId.Media.fromApi(scenario.actionId)?.title()
            // This ordinal reuses the Media action ids but returns generic state titles: Media
            // ordinal 1 gives state_on, 2 gives state_off, and any other gives null.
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

    /** Title of a toggle system scenario's state: its action's title. */
    fun getSystemScenarioTitleResId(scenario: DsApplicationScenario): Int? = getActionTitleResId(scenario)

    /** Applies a toggle state's scenario to the statuses shown, ahead of the server's answer. */
    object Resolver {
        // Forwards to applyScenario with a nullable zone status, so the apartment overload runs.
        // The apartment status wins when given, a lone zone status reaches the zone overload, and
        // with both null nothing changes. @JvmStatic exposes it to Java as a static method.
        @JvmStatic
        fun resolve(scenario: DsApplicationScenario, apartmentStatus: DsApartmentStatus?, zoneStatus: DsZoneStatus?) =
            applyScenario(scenario, apartmentStatus, zoneStatus)
    }
}
