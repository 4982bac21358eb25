/*
 * Derives a device's list presentation from its application type and current status: a status
 * text, whether it counts as active, the on/off action for a toggle, and an icon. The first three
 * functions switch on the type's ordinal, look up the matching output channel of the device and
 * then that channel's status in the DsDeviceStatus, treating any missing link as no value.
 * isActive compares the status through the shared ChannelCheck instances. getToggleAction asks
 * isActive to choose between the on and off action, so a pending target state overrides the
 * measured status in both.
 */
package app.devices.status;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.DsSingleDeviceState;
import ch.galterel.androidenduser.model.TranslationEntity;
import ch.galterel.androidenduser.model.ds.DsSingleDeviceOption;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.enums.status.DsStateStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceState;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import io.realm.RealmList;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceUiHelper {
    /**
     * Returns null for a null or unhandled type, or when a channel or status needed for the text
     * is missing. Only ordinal 12 falls back to an empty string.
     */
    public static final String getStatusText(
            DsDevice dsDevice, DsDeviceStatus dsDeviceStatus) {
        Intrinsics.checkNotNullParameter(dsDevice, "device");
        DsApplicationType applicationType = dsDevice.getApplicationType();
        String str = null;
        if (applicationType == null) {
            return str;
        }
        // Branches follow the ordinal of the application type.
        switch (applicationType.ordinal()) {

            case 0:
                DsOutputChannel outputChannelForType =
                        dsDevice.outputChannelForType(DsOutputChannelType.LIGHTBRIGHTNESS);

                DsDeviceOutputStatus deviceOutputStatus = null;
                if (!(outputChannelForType == null
                        || dsDeviceStatus == null)) {
                    deviceOutputStatus =
                            dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                    outputChannelForType.getId());

                }
                // A missing channel, status or output status breaks with str still null.
                if (deviceOutputStatus == null) {
                    break;

                }
                // Rounds to the nearest whole percent, so a value of 42.6 gives "43%".
                String format = String.format("%d%%", Arrays.copyOf(
                        new Object[]{Long.valueOf(Math.round(deviceOutputStatus.getValue()))}, 1));

                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
                str = format;
                break;

            case 3:
                DsOutputChannel outputChannelForType2 =
                        dsDevice.outputChannelForType(DsOutputChannelType.AUDIOVOLUME);

                DsDeviceOutputStatus outputStatusForChannelId;
                outputStatusForChannelId = null;
                if (!(outputChannelForType2 == null
                        || dsDeviceStatus == null)) {
                    outputStatusForChannelId =
                            dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                    outputChannelForType2.getId());
                }
                if (!(outputStatusForChannelId == null)) {

                    // Truncates rather than rounds, so a volume of 42.6 gives "42%", unlike the
                    // brightness case.
                    str = String.format("%d%%", Arrays.copyOf(
                            new Object[]{Integer.valueOf((int) outputStatusForChannelId.getValue())}, 1));

                }
                break;

            case 1:
            // Both ordinals read the outside shade position channel; the text is the API form of
            // its state status, or null.
            case 13:
                DsOutputChannel outputChannelForType3 = dsDevice.outputChannelForType(
                        DsOutputChannelType.SHADEPOSITIONOUTSIDE);

                DsDeviceOutputStatus dsDeviceOutputStatus3;
                dsDeviceOutputStatus3 = null;
                if (!(outputChannelForType3 == null
                        || dsDeviceStatus == null)) {
                    dsDeviceOutputStatus3 =
                            dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                    outputChannelForType3.getId());
                }
                if (!(dsDeviceOutputStatus3 == null)) {
                    DsStateStatus stateStatus = dsDeviceOutputStatus3.getStatus();
                    if (stateStatus != null) {
                        str = stateStatus.toApi();
                    }
                }
                break;

            case 12:
                // Only the device's first single-device state is searched for a matching option.
                DsSingleDeviceState dsSingleDeviceState = kotlin.collections.CollectionsKt.firstOrNull(
                        dsDevice.getSingleDeviceStates());

                DsSingleDeviceOption option = null;
                if (!(dsSingleDeviceState == null)) {
                    Iterable<DsSingleDeviceOption> options2 =
                            dsSingleDeviceState.getOptions();
                    if (!(options2 == null)) {
                        Iterator<DsSingleDeviceOption> it2 = options2.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                DsSingleDeviceOption next2 = it2.next();

                                // The key is rebuilt for each option from the first state in the
                                // status as id, dash, value; for example, id s1 and value 2 give
                                // "s1-2". A missing status or state appends the text null, giving
                                // "null-null".
                                RealmList<DsDeviceState> states = dsDeviceStatus != null ? dsDeviceStatus.getStates() : null;
                                DsDeviceState firstState = states != null ? kotlin.collections.CollectionsKt.firstOrNull(states) : null;
                                StringBuilder append3 = new StringBuilder().append(firstState != null ? firstState.getId() : null).append("-");
                                StringBuilder append4 = append3.append(firstState != null ? firstState.getValue() :
                                        null);
                                String compositeId =
                                        append4.toString();

                                // The first option whose composite id equals the key wins; no
                                // match leaves option null.
                                if (Intrinsics.areEqual(next2.getCompositeId(), compositeId)) {
                                    option = next2;
                                    break;
                                }
                            } else {
                                option = null;
                                break;
                            }
                        }
                    }
                }

                // The translation key is the matched option's message and context joined by an
                // underscore, or "null_null" when no option matched.
                StringBuilder append5 = new StringBuilder().append(option != null ? option.getMessage() : null).append("_").append(option != null ? option.getContext() : null);

                String sb2 = append5.toString();

                TranslationCollection translationCollection2 = dsDevice.getTranslationCollection();
                if (translationCollection2 != null) {

                    TranslationEntity translationEntity2 = translationCollection2.entityByKey(sb2);
                    if (translationEntity2 != null) {

                        str = translationEntity2.getValue();
                        if (str != null) {
                            break;
                        }
                    }
                }
                // Reached when there is no translation collection, no entry for the key, or an
                // entry with a null value.
                str = "";
                break;

            // Ordinal 4 has no status text and returns null.
            case 4:
                break;

            default:
                break;
        }
        return str;
    }

    public static final boolean isActive(
            DsDevice dsDevice,
            DsDeviceStatus dsDeviceStatus,
            TargetPendingState targetPendingState) {
        Intrinsics.checkNotNullParameter(dsDevice, "device");
        // A pending target wins over the measured status: ACTIVE gives true and any other pending
        // value gives false, without looking at the device.
        if (targetPendingState != null) {
            if (targetPendingState == TargetPendingState.ACTIVE) {
                return true;
            }
            return false;
        }

        DsApplicationType applicationType = dsDevice.getApplicationType();
        if (applicationType == null) {
            return false;
        }
        // Branches follow the ordinal of the application type.
        switch (applicationType.ordinal()) {
            case 0:
                ChannelCheck lightBrightnessCheck = ChannelCheck.lightBrightnessCheck;
                DsOutputChannel outputChannelForType =
                        dsDevice.outputChannelForType(DsOutputChannelType.LIGHTBRIGHTNESS);

                // Without the brightness channel, or without its status, the device counts as
                // inactive.
                if (outputChannelForType == null) {
                    return false;
                }
                DsDeviceOutputStatus outputStatusForChannelId = null;
                if (!(dsDeviceStatus == null)) {

                    outputStatusForChannelId =
                            dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                    outputChannelForType.getId());
                }

                Boolean bool = null;
                if (!(outputStatusForChannelId == null)) {
                    ChannelCheck channelCheck = lightBrightnessCheck;

                    // True when brightness exceeds the channel minimum; a missing status leaves
                    // bool null, which is read as false.
                    bool = (Boolean) channelCheck.invoke(outputChannelForType, outputStatusForChannelId);
                }
                return bool != null ? bool : false;

            case 3:
                ChannelCheck audioVolumeCheck = ChannelCheck.audioVolumeCheck;
                DsOutputChannel outputChannelForType2 =
                        dsDevice.outputChannelForType(DsOutputChannelType.AUDIOVOLUME);


                Boolean bool2 = null;
                if (!(outputChannelForType2 == null)) {
                    DsDeviceOutputStatus deviceOutputStatusForChannelId2 =
                            dsDeviceStatus != null ? dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                    outputChannelForType2.getId()) : null;
                    if (deviceOutputStatusForChannelId2 != null) {
                        // True when the volume exceeds the channel minimum.
                        Object invoke = audioVolumeCheck.invoke(outputChannelForType2, deviceOutputStatusForChannelId2);
                        bool2 = (Boolean) invoke;
                    }
                }

                if (!(bool2 == null)) {
                    Object invoke2 = bool2;
                    return (boolean) invoke2;
                }
                return false;

            case 1:
            case 13:
                ChannelCheck shadePositionCheck = ChannelCheck.shadePositionCheck;
                DsOutputChannel outputChannelForType3 = dsDevice.outputChannelForType(
                        DsOutputChannelType.SHADEPOSITIONOUTSIDE);

                if (outputChannelForType3 == null) {
                    return false;
                }
                Boolean bool3 = null;
                DsDeviceOutputStatus deviceOutputStatusForChannelId3 =
                        dsDeviceStatus != null ? dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                outputChannelForType3.getId()) : null;
                if (deviceOutputStatusForChannelId3 != null) {
                    // Active only when the shade position rounds to the channel maximum.
                    Object invoke3 = shadePositionCheck.invoke(outputChannelForType3, deviceOutputStatusForChannelId3);
                    bool3 = (Boolean) invoke3;
                }

                if (!(bool3 == null)) {
                    Object invoke4 = bool3;
                    return (boolean) invoke4;
                }
                return false;

            case 12:
                if (dsDeviceStatus != null) {
                    // Looks up the status using the POWERSTATE type's API string as the channel id
                    // rather than through outputChannelForType, and is active when its level is
                    // above 0.
                    DsDeviceOutputStatus deviceOutputStatusForChannelId4 =
                            dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                    DsOutputChannelType.POWERSTATE.toApi());
                    if (deviceOutputStatusForChannelId4 != null) {
                        return deviceOutputStatusForChannelId4.getLevel() > ((double) 0);
                    }
                }
                return false;

            case 4:
                // Leaves the switch so the power-level and power-state checks below apply; every
                // other case has already returned.
                break;

            default:
                return false;
        }

        // A power level above its minimum makes the device active. Only when that fails, or its
        // channel or status is missing, is the power-state channel tried.
        ChannelCheck powerLevelCheck =
                ChannelCheck.powerLevelCheck;

        DsOutputChannel outputChannelForType6 =
                dsDevice.outputChannelForType(DsOutputChannelType.POWERLEVEL);
        boolean z3 = false;
        if (!(outputChannelForType6 == null)) {

            Boolean bool7 = null;
            if (!(dsDeviceStatus == null)) {
                DsDeviceOutputStatus deviceOutputStatusForChannelId7 =
                        dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                outputChannelForType6.getId());

                if (!(deviceOutputStatusForChannelId7 == null)) {

                    Object invoke7 = powerLevelCheck.invoke(outputChannelForType6, deviceOutputStatusForChannelId7);
                    bool7 = (Boolean) invoke7;
                }
            }
            if (bool7 != null) {
                z3 = bool7;
            }
        }

        boolean z4 = false;
        // For example, a level at its minimum but a power state above its minimum still yields
        // true.
        if (!z3) {
            ChannelCheck powerStateCheck2 = ChannelCheck.powerStateCheck;
            DsOutputChannel outputChannelForType7 =
                    dsDevice.outputChannelForType(DsOutputChannelType.POWERSTATE);


            Boolean bool8 = null;
            if (!(outputChannelForType7 == null)) {
                DsDeviceOutputStatus deviceOutputStatusForChannelId8 =
                        dsDeviceStatus != null ? dsDeviceStatus.getDeviceOutputStatusForChannelId(
                                outputChannelForType7.getId()) : null;
                if (deviceOutputStatusForChannelId8 != null) {
                    Object invoke8 = powerStateCheck2.invoke(outputChannelForType7, deviceOutputStatusForChannelId8);
                    bool8 = (Boolean) invoke8;
                }
            }
            if (bool8 != null) {
                z4 = bool8;
            }

            return z4;
        }
        return z3;
    }

    /**
     * Returns the action id to send and the pending state it leads to, or null for a null type or
     * any ordinal other than 0, 3, 4 and 12, so shade ordinals 1 and 13 get no toggle.
     */
    public static final Pair<String, TargetPendingState> getToggleAction(
            DsDevice dsDevice,
            DsDeviceStatus dsDeviceStatus,
            TargetPendingState targetPendingState) {
        Intrinsics.checkNotNullParameter(dsDevice, "device");
        DsApplicationType applicationType = dsDevice.getApplicationType();
        if (applicationType == null) {
            return null;
        }
        switch (applicationType.ordinal()) {

            case 0:
                // An active light gets the lights-off action with INACTIVE as target, otherwise
                // lights-on with ACTIVE; a pending ACTIVE target therefore yields lights-off.
                return isActive(dsDevice, dsDeviceStatus, targetPendingState) ? new Pair(DsActionId.Light.LIGHTS_OFF.toApi(), TargetPendingState.INACTIVE) : new Pair(DsActionId.Light.LIGHTS_ON.toApi(), TargetPendingState.ACTIVE);

            case 3:
                break;
            // Ordinals 3, 4 and 12 share the generic device on/off choice after the switch.
            case 12:
            case 4:
                break;
            default:
                return null;
        }
        // Same choice as for lights, using the device ON and OFF action ids.
        return isActive(dsDevice, dsDeviceStatus, targetPendingState) ? new Pair(DsActionId.Device.OFF.toApi(), TargetPendingState.INACTIVE) : new Pair(DsActionId.Device.ON.toApi(), TargetPendingState.ACTIVE);
    }

    /**
     * Maps a type and an active flag to a drawable id, boxed as Integer, or null for a null or
     * unhandled type.
     */
    public static final Integer getIconRes(DsApplicationType dsApplicationType, boolean z) {

        int i ;
        if (dsApplicationType == null) {
            return null;
        }
        switch (dsApplicationType.ordinal()) {
            case 0:
                i = z ? R.drawable.ic_light_active : R.drawable.ic_light_inactive;
                return i;

            case 12:
                i = z ? R.drawable.ic_joker_active : R.drawable.ic_joker_inactive;
                return i;

            case 3:
                i = z ? R.drawable.ic_music_active : R.drawable.ic_music_inactive;
                return i;

            // Shade ordinals use one drawable regardless of the flag.
            case 1:
            case 13:

                i = R.drawable.ic_shades_down_active_toggle;
                return i;

            case 4:
                i = z ? R.drawable.ic_video_active : R.drawable.ic_video_inactive;
                return i;
            default:
                return null;
        }

    }
}
