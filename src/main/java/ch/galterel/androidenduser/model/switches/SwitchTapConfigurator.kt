/*
 * Builds the tap configurations for a wall switch button and turns them into rows for the switch
 * setup view. Callers first call createSwitchTapConfigurationForButtonInputType. It picks a preset
 * id for each of 2, 3 and 4 taps from the button input type. Unless the caller is in edit mode, it
 * also adds single-tap actions that depend on the application type. The result can optionally pass
 * through enrichWithConflictingScenarios, which writes into the configurations the name of any
 * scenario that already uses the same action id. transformToSwitchTapCompoundType then sorts the
 * set by tap count and lays it out as up to four rows, each pairing a multi-tap preset with an
 * optional single-tap action.
 */
package ch.galterel.androidenduser.model.switches

import android.util.Log
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsScenario
import ch.galterel.androidenduser.model.ds.enums.DsActionId
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapCompoundType
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapType

/**
 * Stateless singleton. Every method builds fresh lists, except enrichWithConflictingScenarios,
 * which mutates the configurations it is given, so calls need no particular order beyond building
 * a set before transforming it.
 */
object SwitchTapConfigurator {

    /**
     * Returns the first configuration whose tap count and action type both match, or null when
     * none does. The transform methods rely on this null to decide whether a row gets a second,
     * paired entry or is dropped entirely.
     */
    private fun configurationFor(numberOfTapsToFind: Int,
                                 switchActionTypeToFind: SwitchTapConfiguration.SwitchActionType,
                                 switchTapConfigurations: List<SwitchTapConfiguration>): SwitchTapConfiguration? {

        // Because callers pass a list stably sorted by numberOfTaps, duplicates of the same tap
        // count and type resolve to the one added earliest to the set.
        return switchTapConfigurations.firstOrNull { config ->
            config.numberOfTaps == numberOfTapsToFind && config.switchActionType == switchActionTypeToFind
        }
    }

    /**
     * Area buttons and the ZONEX buttons share the same shape: three multi-tap presets, plus
     * special single-tap actions outside edit mode. Returns null for any other input type, so
     * callers must handle a missing set.
     */
    private fun createSwitchTapConfigurationForAreaButton(type: DsButtonInputType, applicationType: DsApplicationType, isInEditMode: Boolean): SwitchTapConfigurationSet? {
        val twoTapsId: String
        val threeTapsId: String
        val fourTapsId: String
        // A when used as a statement only assigns the three ids in its matched branch, and the
        // else branch returns. This lets the vals stay unassigned at declaration and still be
        // definitely assigned below.
        when (type) {
            // All four area buttons map to the same preset ids. Only the input type stored on each
            // configuration tells them apart.
            DsButtonInputType.AREA1,
            DsButtonInputType.AREA2,
            DsButtonInputType.AREA3,
            DsButtonInputType.AREA4 -> {
                twoTapsId = "preset2"
                threeTapsId = "preset3"
                fourTapsId = "preset4"
            }
            // For the ZONEX buttons, the digit after the button number is the tap count. For
            // example, ZONEX1 gives preset12, preset13 and preset14 for 2, 3 and 4 taps.
            DsButtonInputType.ZONEX1 -> {
                twoTapsId = "preset12"
                threeTapsId = "preset13"
                fourTapsId = "preset14"
            }
            DsButtonInputType.ZONEX2 -> {
                twoTapsId = "preset22"
                threeTapsId = "preset23"
                fourTapsId = "preset24"
            }
            DsButtonInputType.ZONEX3 -> {
                twoTapsId = "preset32"
                threeTapsId = "preset33"
                fourTapsId = "preset34"
            }
            DsButtonInputType.ZONEX4 ->  {
                twoTapsId = "preset42"
                threeTapsId = "preset43"
                fourTapsId = "preset44"
            }
            else -> {
                // Reached when this method is called with a type that has no id mapping here. The
                // dispatcher only routes areaButtons to this method, so that list and this when
                // must cover the same types.
                Log.w(SwitchTapConfigurator::class.java.simpleName, "Misconfiguration in SwitchTapConfiguration found. Trying to configure Area button with type $type")
                return null
            }
        }

        // The set carries the application type that transformToSwitchTapCompoundType later uses to
        // choose a layout. The two must stay consistent with the type passed to
        // specialCommandoActionIdsForApplicationType.
        val configurationSet = SwitchTapConfigurationSet(applicationType, type)

        // The set owns these configurations, and the button input type is assigned after
        // construction on each of them. CLICK2TO4 is the action type that configurationFor looks
        // up for the 2x, 3x and 4x rows.
        val configTwoTaps = SwitchTapConfiguration(2, twoTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configTwoTaps.buttonInputType = type
        val configThreeTaps = SwitchTapConfiguration(3, threeTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configThreeTaps.buttonInputType = type
        val configFourTaps = SwitchTapConfiguration(4, fourTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configFourTaps.buttonInputType = type

        // The list is created mutable because the special single-tap actions may be appended right
        // after.
        configurationSet.switchTapConfigurations = mutableListOf(configTwoTaps, configThreeTaps, configFourTaps)
        // In edit mode only the three multi-tap presets are returned. For a light, that means the
        // transform finds no ON/OFF pair and row 0 is omitted.
        if (!isInEditMode) {
            configurationSet.switchTapConfigurations.addAll(specialCommandoActionIdsForApplicationType(applicationType, type))
        }
        return configurationSet
    }

    /**
     * Device buttons always use preset2 to preset4 whatever the input type, so unlike the area and
     * room builders this one never returns null.
     */
    private fun createSwitchTapConfigurationForDeviceButton(type: DsButtonInputType, applicationType: DsApplicationType, isInEditMode: Boolean): SwitchTapConfigurationSet {
        val twoTapsId = "preset2"
        val threeTapsId = "preset3"
        val fourTapsId = "preset4"

        val configurationSet = SwitchTapConfigurationSet(applicationType, type)
        val configTwoTaps = SwitchTapConfiguration(2, twoTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configTwoTaps.buttonInputType = type
        val configThreeTaps = SwitchTapConfiguration(3, threeTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configThreeTaps.buttonInputType = type
        val configFourTaps = SwitchTapConfiguration(4, fourTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configFourTaps.buttonInputType = type

        // Same assembly as the area builder: presets in tap order, then the special actions unless
        // in edit mode.
        configurationSet.switchTapConfigurations = mutableListOf(configTwoTaps, configThreeTaps, configFourTaps)
        if (!isInEditMode) {
            configurationSet.switchTapConfigurations.addAll(specialCommandoActionIdsForApplicationType(applicationType, type))
        }
        return configurationSet
    }

    /**
     * Room buttons map ZONE to preset2..preset4 and ZONE1..ZONE4 to presetN2..presetN4. This
     * builder takes no edit-mode flag, so it always appends the special single-tap actions.
     */
    private fun createSwitchTapConfigurationForRoomButton(type: DsButtonInputType, applicationType: DsApplicationType): SwitchTapConfigurationSet? {
        val twoTapsId: String
        val threeTapsId: String
        val fourTapsId: String
        // ZONE has no digit and uses the same ids as the area and device buttons. The numbered
        // zones follow the ZONEX pattern, for example ZONE3 gives preset32, preset33 and preset34.
        when (type) {
            DsButtonInputType.ZONE -> {
                twoTapsId = "preset2"
                threeTapsId = "preset3"
                fourTapsId = "preset4"
            }
            DsButtonInputType.ZONE1 -> {
                twoTapsId = "preset12"
                threeTapsId = "preset13"
                fourTapsId = "preset14"
            }
            DsButtonInputType.ZONE2 -> {
                twoTapsId = "preset22"
                threeTapsId = "preset23"
                fourTapsId = "preset24"
            }
            DsButtonInputType.ZONE3 -> {
                twoTapsId = "preset32"
                threeTapsId = "preset33"
                fourTapsId = "preset34"
            }
            DsButtonInputType.ZONE4 ->  {
                twoTapsId = "preset42"
                threeTapsId = "preset43"
                fourTapsId = "preset44"
            }
            else -> {
                // Returns null for types outside this mapping, even if they appear in roomButtons.
                // The dispatcher forwards the null to its caller.
                Log.w(SwitchTapConfigurator::class.java.simpleName, "Misconfiguration in SwitchTapConfiguration found. Trying to configure Zone button with type $type")
                return null
            }
        }

        val configurationSet = SwitchTapConfigurationSet(applicationType, type)

        val configTwoTaps = SwitchTapConfiguration(2, twoTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configTwoTaps.buttonInputType = type
        val configThreeTaps = SwitchTapConfiguration(3, threeTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configThreeTaps.buttonInputType = type
        val configFourTaps = SwitchTapConfiguration(4, fourTapsId, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, applicationType = applicationType)
        configFourTaps.buttonInputType = type

        configurationSet.switchTapConfigurations = mutableListOf(configTwoTaps, configThreeTaps, configFourTaps)
        // Special actions are added unconditionally here, so a room button in edit mode still gets
        // them. This differs from area and device buttons.
        configurationSet.switchTapConfigurations.addAll(specialCommandoActionIdsForApplicationType(applicationType, type))
        return configurationSet
    }

    /**
     * Produces the single-tap (numberOfTaps = 1) actions that the transform methods pair with
     * multi-tap presets. Each uses a distinct action type, which is what configurationFor keys on,
     * and takes its action id from a DsActionId entry's toApi() or a literal preset.
     */
    private fun specialCommandoActionIdsForApplicationType(applicationType: DsApplicationType, inputType: DsButtonInputType): List<SwitchTapConfiguration> {
        return when (applicationType) {
            // For shading the list is DOWN, UP and ALLDOWN. These are exactly the types
            // transformShadeConfigurationToSwitchTapCompoundType looks up.
            DsApplicationType.SHADING -> {
                val blindMoveDown = SwitchTapConfiguration(1, DsActionId.Blind.MOVE_DOWN.toApi(),
                        SwitchTapConfiguration.SwitchActionType.DOWN, applicationType = applicationType)
                // Moving down and forced-off actions are flagged with enablesOffOptions. Moving up
                // is not.
                blindMoveDown.enablesOffOptions = true
                blindMoveDown.buttonInputType = inputType
                val blindMoveUp = SwitchTapConfiguration(1, DsActionId.Blind.MOVE_UP.toApi(),
                        SwitchTapConfiguration.SwitchActionType.UP, applicationType = applicationType)
                blindMoveUp.buttonInputType = inputType
                val blindAllforcedOff = SwitchTapConfiguration(1, DsActionId.Blind.ALL_BLINDS_FORCED_OFF.toApi(),
                        SwitchTapConfiguration.SwitchActionType.ALLDOWN, applicationType = applicationType)
                blindAllforcedOff.enablesOffOptions = true
                blindAllforcedOff.buttonInputType = inputType
                // Only the forced-off style actions are marked conditional off options. Here that
                // is the all-blinds one.
                blindAllforcedOff.isConditionalOffOption = true
                listOf(blindMoveDown, blindMoveUp, blindAllforcedOff)
            }
            // For light the list holds OFF, FORCEDOFF, DEEPOFF and ON. All four are consumed by
            // the light layout: ON/OFF in row 0, FORCEDOFF with 2x, and DEEPOFF with 3x or 4x
            // depending on the mode.
            DsApplicationType.LIGHT -> {
                val lightsOff = SwitchTapConfiguration(1, DsActionId.Light.LIGHTS_OFF.toApi(),
                        SwitchTapConfiguration.SwitchActionType.OFF, applicationType = applicationType)
                lightsOff.enablesOffOptions = true
                lightsOff.buttonInputType = inputType
                val allLightsForcedOff = SwitchTapConfiguration(1, DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi(),
                        SwitchTapConfiguration.SwitchActionType.FORCEDOFF, applicationType = applicationType)
                allLightsForcedOff.enablesOffOptions = true
                allLightsForcedOff.buttonInputType = inputType
                allLightsForcedOff.isConditionalOffOption = true
                // This entry is the only one built with a null application type and a room-level
                // action id. Unlike its siblings, it is not tied to the set's application type.
                val everythingOff = SwitchTapConfiguration(1, DsActionId.Room.EVERYTHING_OFF.toApi(),
                        SwitchTapConfiguration.SwitchActionType.DEEPOFF, applicationType = null)
                everythingOff.enablesOffOptions = true
                everythingOff.buttonInputType = inputType
                everythingOff.isConditionalOffOption = true
                // Light on uses the literal preset1 as its action id rather than a DsActionId
                // value. It completes the ON/OFF pair that row 0 needs.
                val lightOn = SwitchTapConfiguration(1, "preset1",
                        SwitchTapConfiguration.SwitchActionType.ON, applicationType = applicationType)
                lightOn.buttonInputType = inputType
                listOf(lightsOff, allLightsForcedOff, everythingOff, lightOn)
            }
            // Audio and video share play as ON and pause as OFF. No FORCEDOFF or DEEPOFF entries
            // are produced, so in media layouts built from these sets the rows for 2x, 3x and 4x
            // stay unpaired.
            DsApplicationType.AUDIO, DsApplicationType.VIDEO -> {
                val mediaPlay = SwitchTapConfiguration(1, DsActionId.Media.PLAY.toApi(),
                        SwitchTapConfiguration.SwitchActionType.ON, applicationType = applicationType)
                mediaPlay.buttonInputType = inputType
                val mediaPause = SwitchTapConfiguration(1, DsActionId.Media.PAUSE.toApi(),
                        SwitchTapConfiguration.SwitchActionType.OFF, applicationType = applicationType)
                mediaPause.buttonInputType = inputType
                listOf(mediaPlay, mediaPause)
            }
            else -> {
                // Any other application type gets no special actions, and the set then holds only
                // the three presets.
                Log.d(SwitchTapConfigurator::class.java.simpleName, "No special actions for type: $applicationType")
                return listOf()
            }
        }
    }

    /**
     * Lays out a light set as rows indexed 0 to 3, each recording its index in positionInList. In
     * one-way mode, row 0 is ON/OFF, 2x pairs with FORCEDOFF, 3x pairs with DEEPOFF, and 4x stands
     * alone. In two-way mode, 2x pairs with FORCEDOFF, 3x stands alone, and 4x pairs with DEEPOFF.
     */
    private fun transformLightConfigurationToSwitchTapCompoundType(switchTapConfigurationSet: SwitchTapConfigurationSet,
                                                                   buttonInputMode: DsButtonInputMode, sceneName: String?,
                                                                   ignoreGrouping: Boolean): List<SwitchTapCompoundType> {

        // sortedBy returns a new stably sorted list, so the set's own list order is not changed.
        // For a ZONEX2 light set outside edit mode, the result is OFF, FORCEDOFF, DEEPOFF, ON,
        // preset22, preset23, preset24.
        val configurations = switchTapConfigurationSet.switchTapConfigurations.sortedBy {
            it.numberOfTaps
        }

        // Rows are appended in index order. If one is skipped, positionInList still holds the slot
        // index rather than the list position.
        val switchTapCompoundTypeList = mutableListOf<SwitchTapCompoundType>()

        // Only the one-way and two-way input modes have a layout. Any other mode yields an empty
        // list.
        when (buttonInputMode) {
            DsButtonInputMode.BUTTON1WAY -> {

                // The loop with a when on i runs the four row builders in a fixed order 0, 1, 2,
                // 3. Each branch runs exactly once.
                for (i in 0..3) {
                    when(i) {
                        0 -> {
                            val configOn = configurationFor(1, SwitchTapConfiguration.SwitchActionType.ON, configurations)
                            val configOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.OFF, configurations)
                            // Row 0 exists only when both single-tap ON and OFF are present, so an
                            // edit-mode set without special actions has no row 0.
                            if (configOn != null && configOff != null) {
                                // If OnOff toggle switch mode is configured we will have Light on - off and that will be display in switch view
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configOn, "1x", R.string.default_scenario_light_on),
                                        SwitchTapType(configOff, "1x", R.string.default_scenario_light_off),
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // Row 1 is always added. Its 2x entry gets no label resource, and its
                        // second entry is filled only when a FORCEDOFF action exists.
                        1 -> {
                            val configTwoTaps = configurationFor(2, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            val configAllOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.FORCEDOFF, configurations)
                            // In one-way mode the forced-off entry carries the label 1s, while the
                            // two-way branch shows 2x for the same action.
                            if (configTwoTaps != null && configAllOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null),
                                        SwitchTapType(configAllOff, "1s", R.string.all_lights_off),
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                // Without a FORCEDOFF action the row still appears with a null
                                // second entry. This is the case for light sets built in edit
                                // mode.
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null), null,
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // Row 2 is always added, like row 1. Its 3x preset is paired with the
                        // DEEPOFF action, labelled 3s, when that action exists.
                        2 -> {
                            val configThreeTaps = configurationFor(3, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            val configEverythingOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.DEEPOFF, configurations)
                            if (configThreeTaps != null && configEverythingOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configThreeTaps, "3x", null),
                                        SwitchTapType(configEverythingOff, "3s", R.string.deep_off),
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configThreeTaps, "3x", null), null,
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // Row 3 is added only if a 4-tap preset exists, and in one-way mode it
                        // never has a second entry.
                        3 -> {
                            val configFourTaps = configurationFor(4, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            if (configFourTaps != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configFourTaps, "4x", null), null,
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                    }
                }

            }
            // Two-way layout for light. Rows 0 and 1 match one-way except for the forced-off
            // label. The DEEPOFF pairing moves from row 2 to row 3.
            DsButtonInputMode.BUTTON2WAY -> {

                for (i in 0..3) {
                    when(i) {
                        0 -> {
                            val configOn = configurationFor(1, SwitchTapConfiguration.SwitchActionType.ON, configurations)
                            val configOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.OFF, configurations)
                            if (configOn != null && configOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configOn, "1x", R.string.default_scenario_light_on),
                                        SwitchTapType(configOff, "1x", R.string.default_scenario_light_off),
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        1 -> {
                            val configTwoTaps = configurationFor(2, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            // Same lookup as in one-way mode, but the paired entry below is
                            // labelled 2x instead of 1s.
                            val configAllOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.FORCEDOFF, configurations)
                            if (configTwoTaps != null && configAllOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null),
                                        SwitchTapType(configAllOff, "2x", R.string.all_lights_off),
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null), null,
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // In two-way mode, row 2 is added only when a 3-tap preset exists, and it
                        // has no second entry.
                        2 -> {
                            val configThreeTaps = configurationFor(3, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            if (configThreeTaps != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configThreeTaps, "3x", null), null,
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // Row 3 is always added here. It pairs 4x with DEEPOFF, labelled 4x, when
                        // that action exists, and otherwise has a null second entry.
                        3 -> {
                            val configFourTaps = configurationFor(4, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            val configEverythingOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.DEEPOFF, configurations)
                            if (configFourTaps != null && configEverythingOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configFourTaps, "4x", null),
                                        SwitchTapType(configEverythingOff, "4x", R.string.deep_off),
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configFourTaps, "4x", null), null,
                                        scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                    }
                }

            }
            else -> {
                // Modes other than one-way and two-way return an empty list immediately, with
                // nothing built.
                Log.w(SwitchTapConfigurator::class.java.simpleName, "Unsupported button input mode: $buttonInputMode")
                return listOf()
            }
        }
        return switchTapCompoundTypeList
    }

    /**
     * Follows the light layout step for step, with play and pause labels in row 0 and a generic
     * off label for FORCEDOFF. For sets built by this object's media path, only ON and OFF exist
     * as single-tap actions, so the FORCEDOFF and DEEPOFF lookups return null.
     */
    private fun transformMediaConfigurationToSwitchTapCompoundType(switchTapConfigurationSet: SwitchTapConfigurationSet,
                                                                   buttonInputMode: DsButtonInputMode, sceneName: String?,
                                                                   ignoreGrouping: Boolean): List<SwitchTapCompoundType> {

        // Sorting again puts the single-tap play and pause entries before the presets, although
        // configurationFor does not depend on position beyond ties.
        val configurations = switchTapConfigurationSet.switchTapConfigurations.sortedBy {
            it.numberOfTaps
        }

        val switchTapCompoundTypeList = mutableListOf<SwitchTapCompoundType>()

        // Modes other than one-way and two-way fall through to the else branch and yield an empty
        // list.
        when (buttonInputMode) {
            DsButtonInputMode.BUTTON1WAY -> {

                for (i in 0..3) {
                    when(i) {
                        0 -> {
                            val configOn = configurationFor(1, SwitchTapConfiguration.SwitchActionType.ON, configurations)
                            val configOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.OFF, configurations)
                            if (configOn != null && configOff != null) {
                                // If OnOff toggle switch mode is configured we will have play - pause and that will be display in switch view
                                val switchTapCompoundType = SwitchTapCompoundType(
                                                SwitchTapType(configOn, "1x", R.string.default_scenario_audio_play),
                                                SwitchTapType(configOff, "1x", R.string.default_scenario_audio_pause), scenarioName = sceneName,
                                                ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // Row 1 is always added. With a media set from
                        // specialCommandoActionIdsForApplicationType it has only the 2x entry,
                        // because no FORCEDOFF action is produced.
                        1 -> {
                            val configTwoTaps = configurationFor(2, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            // The FORCEDOFF lookup is kept so that a media set that does contain
                            // such an action renders it with the generic off label.
                            val configAllOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.FORCEDOFF, configurations)
                            if (configTwoTaps != null && configAllOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null),
                                        SwitchTapType(configAllOff, "1s", R.string.generic_device_action_off), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        2 -> {
                            // Likewise DEEPOFF is looked up for the 3x row. In one-way mode the
                            // row is still added unpaired when the action is absent.
                            val configThreeTaps = configurationFor(3, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            val configEverythingOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.DEEPOFF, configurations)
                            if (configThreeTaps != null && configEverythingOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configThreeTaps, "3x", null),
                                        SwitchTapType(configEverythingOff, "3s", R.string.deep_off), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configThreeTaps, "3x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        3 -> {
                            val configFourTaps = configurationFor(4, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            if (configFourTaps != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configFourTaps, "4x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                    }
                }

            }
            // Two-way media layout. Row 2 holds 3x alone if present, and row 3 always appears with
            // 4x, optionally paired with DEEPOFF.
            DsButtonInputMode.BUTTON2WAY -> {

                for (i in 0..3) {
                    when(i) {
                        0 -> {
                            val configOn = configurationFor(1, SwitchTapConfiguration.SwitchActionType.ON, configurations)
                            val configOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.OFF, configurations)
                            if (configOn != null && configOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configOn, "1x", R.string.default_scenario_audio_play),
                                        SwitchTapType(configOff, "1x", R.string.default_scenario_audio_pause), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        1 -> {
                            val configTwoTaps = configurationFor(2, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            val configAllOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.FORCEDOFF, configurations)
                            if (configTwoTaps != null && configAllOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null),
                                        SwitchTapType(configAllOff, "2x", R.string.generic_device_action_off), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        2 -> {
                            val configThreeTaps = configurationFor(3, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            if (configThreeTaps != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configThreeTaps, "3x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        3 -> {
                            val configFourTaps = configurationFor(4, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            val configEverythingOff = configurationFor(1, SwitchTapConfiguration.SwitchActionType.DEEPOFF, configurations)
                            if (configFourTaps != null && configEverythingOff != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configFourTaps, "4x", null),
                                        SwitchTapType(configEverythingOff, "4x", R.string.deep_off), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configFourTaps, "4x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                    }
                }

            }
            else -> {
                Log.w(SwitchTapConfigurator::class.java.simpleName, "Unsupported button input mode: $buttonInputMode")
                return listOf()
            }
        }
        return switchTapCompoundTypeList
    }

    /**
     * Lays out a shading set as rows 0 to 3. Row 0 pairs UP with DOWN, row 1 pairs 2x with ALLDOWN
     * when present, and rows 2 and 3 hold 3x and 4x alone. One-way and two-way differ only in the
     * label of the all-down entry.
     */
    private fun transformShadeConfigurationToSwitchTapCompoundType(switchTapConfigurationSet: SwitchTapConfigurationSet,
                                                                   buttonInputMode: DsButtonInputMode, sceneName: String?,
                                                                   ignoreGrouping: Boolean): List<SwitchTapCompoundType> {

        val configurations = switchTapConfigurationSet.switchTapConfigurations.sortedBy {
            it.numberOfTaps
        }

        val switchTapCompoundTypeList = mutableListOf<SwitchTapCompoundType>()

        when (buttonInputMode) {
            // Shade layouts have no DEEPOFF pairing, so rows 2 and 3 are added only when their
            // presets exist.
            DsButtonInputMode.BUTTON1WAY -> {

                for (i in 0..3) {
                    when (i) {
                        0 -> {
                            // Row 0 needs both single-tap UP and DOWN, which are created only
                            // outside edit mode (or always, for room buttons).
                            val configUp = configurationFor(1, SwitchTapConfiguration.SwitchActionType.UP, configurations)
                            val configDown = configurationFor(1, SwitchTapConfiguration.SwitchActionType.DOWN, configurations)
                            if (configUp != null && configDown != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configUp, "1x", R.string.blinds_up),
                                        SwitchTapType(configDown, "1x", R.string.blinds_down), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // Row 1 is always added. In edit-mode sets without ALLDOWN it carries only
                        // the 2x preset.
                        1 -> {
                            val configTwoTaps = configurationFor(2, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            // ALLDOWN is the action type given to the all-blinds forced-off
                            // configuration built in specialCommandoActionIdsForApplicationType.
                            val configAllDown = configurationFor(1, SwitchTapConfiguration.SwitchActionType.ALLDOWN, configurations)
                            if (configTwoTaps != null && configAllDown != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null),
                                        SwitchTapType(configAllDown, "1s", R.string.all_blinds_down), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // Rows 2 and 3 are identical in both modes. Each is skipped when its
                        // preset is missing, but neither is ever absent for sets built here.
                        2 -> {
                            val configThreeTaps = configurationFor(3, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            if (configThreeTaps != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configThreeTaps, "3x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        3 -> {
                            val configFourTaps = configurationFor(4, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            if (configFourTaps != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configFourTaps, "4x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                    }
                }

            }
            // Two-way shade layout. It is the same as one-way except that the all-down entry in
            // row 1 is labelled 2x rather than 1s.
            DsButtonInputMode.BUTTON2WAY -> {

                for (i in 0..3) {
                    when(i) {
                        0 -> {
                            val configUp = configurationFor(1, SwitchTapConfiguration.SwitchActionType.UP, configurations)
                            val configDown = configurationFor(1, SwitchTapConfiguration.SwitchActionType.DOWN, configurations)
                            if (configUp != null && configDown != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configUp, "1x", R.string.blinds_up),
                                        SwitchTapType(configDown, "1x", R.string.blinds_down), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        1 -> {
                            val configTwoTaps = configurationFor(2, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            val configAllDown = configurationFor(1, SwitchTapConfiguration.SwitchActionType.ALLDOWN, configurations)
                            if (configTwoTaps != null && configAllDown != null) {
                                // Both entries of row 1 show 2x in two-way mode.
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null),
                                        SwitchTapType(configAllDown, "2x", R.string.all_blinds_down), scenarioName = sceneName,
                                        ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            } else {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configTwoTaps, "2x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        // No paired action here, so the row holds only the 3-tap preset.
                        2 -> {
                            val configThreeTaps = configurationFor(3, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            if (configThreeTaps != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configThreeTaps, "3x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                        3 -> {
                            val configFourTaps = configurationFor(4, SwitchTapConfiguration.SwitchActionType.CLICK2TO4, configurations)
                            if (configFourTaps != null) {
                                val switchTapCompoundType = SwitchTapCompoundType(
                                        SwitchTapType(configFourTaps, "4x", null), null, scenarioName = sceneName, ignoreGrouping = ignoreGrouping, positionInList = i)
                                switchTapCompoundTypeList.add(switchTapCompoundType)
                            }
                        }
                    }
                }

            }
            else -> {
                Log.w(SwitchTapConfigurator::class.java.simpleName, "Unsupported button input mode: $buttonInputMode")
                return listOf()
            }
        }
        return switchTapCompoundTypeList
    }

    /**
     * Entry point for building a set. The caller must handle null, which is returned for
     * unsupported types and for types in a category list that the category builder does not map.
     */
    fun createSwitchTapConfigurationForButtonInputType(type: DsButtonInputType, applicationType: DsApplicationType,
                                                       isInEditMode: Boolean): SwitchTapConfigurationSet? {
        // The checks run in order: areaButtons, then roomButtons, then deviceButtons. A type
        // present in more than one list is treated by the first match.
        when {
            type in DsButtonInputType.areaButtons -> return createSwitchTapConfigurationForAreaButton(type, applicationType, isInEditMode)
            // The edit-mode flag is not forwarded for room buttons, so their sets always include
            // the special single-tap actions.
            type in DsButtonInputType.roomButtons -> return createSwitchTapConfigurationForRoomButton(type, applicationType)
            type in DsButtonInputType.deviceButtons -> return createSwitchTapConfigurationForDeviceButton(type, applicationType, isInEditMode)
            else -> Log.w(SwitchTapConfigurator::class.java.simpleName, "Unsupported button input type: $type")
        }
        // Reached only from the else branch, because every other branch returns.
        return null
    }

    /**
     * Mutates the given configurations in place and returns nothing. For each configuration, every
     * scenario with an equal actionId overwrites nameOtherScenario, so the last matching scenario
     * in the list wins. Configurations with no match keep whatever name they already had.
     */
    fun enrichWithConflictingScenarios(configurations: List<SwitchTapConfiguration>, scenarios: List<DsScenario>) {

        // Nested loops cost configurations times scenarios comparisons. Either list being empty
        // makes this a no-op.
        for (config in configurations) {
            for (scenario in scenarios) {
                // Matching compares action ids only, so the preset ids shared by area, device and
                // ZONE buttons can match the same scenario.
                if (config.actionId == scenario.actionId) {
                    config.nameOtherScenario = scenario.name
                }
            }
        }

    }

    /**
     * Chooses a layout from the set's application type, not from the button input mode.
     * ignoreGrouping defaults to false and is passed unchanged into every row.
     */
    fun transformToSwitchTapCompoundType(configurationSet: SwitchTapConfigurationSet, buttonInputMode: DsButtonInputMode,
                                         scenarioName: String?, ignoreGrouping: Boolean = false): List<SwitchTapCompoundType> {

        // The branches mirror specialCommandoActionIdsForApplicationType. A type with special
        // actions there should also have a layout here, or its rows are lost.
        return when (configurationSet.applicationType) {
            DsApplicationType.LIGHT -> {
                transformLightConfigurationToSwitchTapCompoundType(configurationSet, buttonInputMode, scenarioName, ignoreGrouping)
            }
            DsApplicationType.SHADING -> {
                transformShadeConfigurationToSwitchTapCompoundType(configurationSet, buttonInputMode, scenarioName, ignoreGrouping)
            }
            DsApplicationType.AUDIO, DsApplicationType.VIDEO -> {
                transformMediaConfigurationToSwitchTapCompoundType(configurationSet, buttonInputMode, scenarioName, ignoreGrouping)
            }
            else -> {
                // Unsupported application types get no rows even though the set may hold presets.
                Log.w(SwitchTapConfigurator::class.java.simpleName, "Unsupported application type: ${configurationSet.applicationType}")
                listOf()
            }
        }

    }

}
