package app.scenario

import ch.galterel.androidenduser.model.ds.DsApplicationScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAudioModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAwningModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusLightsModes
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusShadesModes
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades

// Applies a scenario's action to an apartment's status, and hands a zone-only scenario on to the zone overload.
object ScenarioApplier {

    /**
     * Mutates the given status objects in place and returns nothing. A non-null apartmentStatus
     * always wins, and zoneStatus is ignored in that case. zoneStatus is used only when
     * apartmentStatus is null, and when both are null nothing happens.
     */
    fun applyScenario(
        scenario: DsApplicationScenario,
        apartmentStatus: DsApartmentStatus?,
        zoneStatus: DsZoneStatus?
    ) {
        // If the scenario contains an apartment application, apartment must be not null.
        if (apartmentStatus != null) {
            // Exactly one applicationType branch runs. The inner whens have no else, so an
            // actionId not listed under its type leaves every status untouched. Types other than
            // the five handled here fall through to the empty else.
            when (scenario.applicationType) {
                DsApplicationType.AUDIO -> {
                    when (scenario.actionId) {
                        DsActionId.Media.PLAY.toApi() -> {
                            // Every application branch below follows the same two-pass shape. The
                            // first lookup only decides whether an entry of this type exists; its
                            // picked entry is used for nothing but the null check. If none exists,
                            // a default entry is added. The second lookup then picks the entry
                            // that actually receives the new mode.
                            var status: DsApplicationStatusAudio? = null
                            // When applicationStatus() returns null, or holds no audio entries,
                            // status stays null and the default entry is created below.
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
                            // If applicationStatusAudio is itself null, the safe-call add is
                            // skipped. The second lookup then finds nothing and the action is
                            // dropped without any change or error.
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
                            // applicationStatus() is called again instead of reusing the first
                            // result, so an entry added just above can be found, provided
                            // applicationStatus() reflects applicationStatusAudio. Reordering this
                            // before the add would leave a newly created entry without a status.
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
                            // Only the single selected entry is changed, and any other audio
                            // entries keep their current status. Nothing is written when no entry
                            // could be found or created.
                            aStatus?.status=DsApplicationStatusAudioModes.PLAYING.toApi()
                        }

                        // Same two-pass lookup and default creation as PLAY; only the final mode
                        // differs.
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
                            aStatus?.status=DsApplicationStatusAudioModes.PAUSE.toApi()
                        }
                    }
                }

                // The access flag is set directly on apartmentAccessStatus. Unlike the application
                // branches, no default object is created, so a null apartmentAccessStatus turns
                // both actions into no-ops.
                DsApplicationType.APARTMENT -> {
                    when (scenario.actionId) {
                        DsActionId.Apartment.PRESENT.toApi() -> {
                            apartmentStatus.apartmentAccessStatus?.absent=false
                        }

                        DsActionId.Apartment.ABSENT.toApi() -> {
                            apartmentStatus.apartmentAccessStatus?.absent=true
                        }
                    }
                }

                // Awnings use the same two-pass lookup, adding a default "awnings" entry when none
                // exists.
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
                                // The same string serves as the entry's name and as the child part
                                // of its composite id, which is derived from apartmentStatus.id.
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
                            // MOVE_IN stores IN on the selected entry, replacing whatever mode it
                            // had, MOVING included.
                            aStatus?.status=DsApplicationStatusAwningModes.IN.toApi()
                        }

                        // Mirrors MOVE_IN; only the stored mode differs.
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
                            // MOVE_OUT stores OUT on the selected entry, replacing whatever mode
                            // it had, MOVING included.
                            aStatus?.status=DsApplicationStatusAwningModes.OUT.toApi()
                        }
                    }
                }

                DsApplicationType.LIGHTS -> {
                    when (scenario.actionId) {
                        // Lights use the same two-pass lookup, adding a default "lights" entry
                        // when none exists.
                        DsActionId.Light.LIGHTS_ON.toApi() -> {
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
                                // A null applicationStatusLights makes this add a no-op, and the
                                // whole action then changes nothing.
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
                            // Only one lights entry is switched to ON even when several exist.
                            aStatus?.status=DsApplicationStatusLightsModes.ON.toApi()
                        }

                        // Both off actions map to the same OFF mode, so the stored status does not
                        // record whether the off was forced.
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
                            // Only one lights entry is switched to OFF even when several exist.
                            aStatus?.status=DsApplicationStatusLightsModes.OFF.toApi()
                        }
                    }
                }

                DsApplicationType.SHADES -> {
                    when (scenario.actionId) {
                        // Shades use the same two-pass lookup, adding a default "shades" entry
                        // when none exists.
                        DsActionId.Blind.MOVE_UP.toApi() -> {
                            var status: DsApplicationStatusShades? = null
                            apartmentStatus.applicationStatus()?.filterIsInstance<DsApplicationStatusShades>()
                                ?.let { filteredList ->
                                    if (filteredList.isNotEmpty()) {
                                        status = filteredList.first()
                                        // The loop stops on the first entry whose status is
                                        // MOVING. If none is moving, it runs to the end and the
                                        // last entry stays selected. For example, [A idle, B
                                        // moving, C idle] selects B, while [A idle, C idle]
                                        // selects C.
                                        for (mStatus: DsApplicationStatusShades in filteredList) {
                                            status = mStatus
                                            if (mStatus.status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                break
                                            }
                                        }
                                    }

                                }
                            // A new entry is created only when the list of shades entries is empty
                            // or absent. An existing entry in any mode is reused rather than
                            // duplicated.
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
                                            // Same selection rule as the first pass: the first
                                            // MOVING entry, otherwise the last one. The entry
                                            // currently reported as moving is therefore the one
                                            // that receives the final position.
                                            aStatus = mStatus
                                            if (mStatus.status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                break
                                            }
                                        }
                                    }
                                }
                            // MOVE_UP is recorded as OPEN, replacing MOVING or any other mode on
                            // the selected entry.
                            aStatus?.status=DsApplicationStatusShadesModes.OPEN.toApi()
                        }

                        // Mirrors MOVE_UP; only the stored mode differs.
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
                                            // With [A open, B moving] this selects B, so B becomes
                                            // CLOSED and A keeps OPEN.
                                            aStatus = mStatus
                                            if (mStatus.status==DsApplicationStatusShadesModes.MOVING.toApi()) {
                                                break
                                            }
                                        }
                                    }
                                }
                            // MOVE_DOWN is recorded as CLOSED; other shades entries are left as
                            // they were.
                            aStatus?.status=DsApplicationStatusShadesModes.CLOSED.toApi()
                        }
                    }
                }

                else -> {}
            }
        } else if (zoneStatus != null) {
            // apartmentStatus is always null here, so the overload receives null as its third
            // argument. The second argument is a DsZoneStatus, which cannot match this method's
            // DsApartmentStatus? parameter, so the call resolves to the zone overload and does not
            // recurse into this method.
            applyScenario(scenario, zoneStatus, apartmentStatus)
        }
    }

}
