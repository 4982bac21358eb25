/*
 * Chooses a drawable resource for a switch sub-module from several inputs: its application type,
 * the mode of the first button input of its first function block, whether it represents a group,
 * and the caller's selected and ignoreGrouping flags. resolveIcon dispatches on the application
 * type, keeps its own mode table for one type, and hands the other supported types to
 * resolveModeIcon. Each unsupported combination logs a warning and returns null, which callers
 * replace with an empty icon. The singleton holds no state.
 */
package app.ui.switches;

import android.util.Log;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel;
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchIconResolver {
    public static final SwitchIconResolver INSTANCE = new SwitchIconResolver();

    public final Integer resolveIcon(DsSubModule dsSubModule, boolean selected, boolean ignoreGrouping) {
        Intrinsics.checkNotNullParameter(dsSubModule, "subModule");
        DsApplicationType applicationType = dsSubModule.getApplicationType();
        // A missing application type is treated as LIGHT.
        if (applicationType == null) {
            applicationType = DsApplicationType.LIGHT;
        }
        DsButtonInputMode dsButtonInputMode = null;
        // Only the first function block and its first button input count. An empty list at either
        // level, or a null input list, leaves the mode null, and no branch below maps null to an
        // icon.
        DsFunctionBlock dsFunctionBlock = (DsFunctionBlock) kotlin.collections.CollectionsKt.firstOrNull(dsSubModule.getFunctionBlocks());
        RealmList<DsButtonInputChannel> buttonInputs;
        DsButtonInputChannel dsButtonInputChannel;
        if (dsFunctionBlock != null && (buttonInputs = dsFunctionBlock.getButtonInputs()) != null
                && (dsButtonInputChannel = kotlin.collections.CollectionsKt.firstOrNull(buttonInputs)) != null) {
            dsButtonInputMode = dsButtonInputChannel.getMode();
        }
        Boolean isRepresentativeOfAGroup = dsSubModule.isRepresentativeOfAGroup();
        // A null group flag counts as not a group.
        boolean booleanValue = isRepresentativeOfAGroup != null ? isRepresentativeOfAGroup.booleanValue() : false;
        // Application types at ordinals 0, 3 and 4 share resolveModeIcon's table, and ordinal 1
        // uses the table below. Any other ordinal logs "Unsupported application type" and returns
        // null.
        int ordinal = applicationType.ordinal();
        if (ordinal == 0) {
            return resolveModeIcon(dsButtonInputMode, booleanValue, selected, ignoreGrouping);
        }
        if (ordinal != 1) {
            if (ordinal == 3 || ordinal == 4) {
                return resolveModeIcon(dsButtonInputMode, booleanValue, selected, ignoreGrouping);
            }
            Log.w(SwitchIconResolver.class.getSimpleName(), "Unsupported application type: " + applicationType + ", can't choose icon for a switch.");
            return null;
        } else if (dsButtonInputMode != null) {
            int ordinal2 = dsButtonInputMode.ordinal();
            if (ordinal2 == 1) {
                // The grouped icon needs both a group sub-module and ignoreGrouping false. For
                // example, group=true, ignoreGrouping=true and selected=true gives
                // ic_light_switch_one_active.
                return Integer.valueOf(booleanValue && !ignoreGrouping ? selected ? R.drawable.ic_light1way_active : R.drawable.ic_light1way_inactive : selected ? R.drawable.ic_light_switch_one_active : R.drawable.ic_light_switch_one_inactive);
            } else if (ordinal2 == 2) {
                return Integer.valueOf(booleanValue && !ignoreGrouping ? selected ? R.drawable.ic_blinds_active : R.drawable.ic_binds_inactive : selected ? R.drawable.ic_blinds_up_down_non_grouped_active : R.drawable.ic_blinds_up_down__non_grouped_inactive);
            }
        }
        // Reached for a null mode or a mode ordinal other than 1 or 2.
        Log.w(SwitchIconResolver.class.getSimpleName(), "Unsupported button input mode: " + dsButtonInputMode + ", can't choose icon for a switch.");
        return null;
    }

    /**
     * Maps input-mode ordinal 1 to the ic_light1way or ic_light_switch_one icons and ordinal 2 to
     * the ic_light2way or ic_light_switch icons, each chosen as active or inactive by selected.
     * isGroup matters only when ignoreGrouping is false. A null or other mode logs a warning and
     * returns null.
     */
    public final Integer resolveModeIcon(DsButtonInputMode dsButtonInputMode, boolean isGroup, boolean selected, boolean ignoreGrouping) {
        if (dsButtonInputMode != null) {
            int ordinal = dsButtonInputMode.ordinal();
            if (ordinal == 1) {
                return Integer.valueOf(isGroup && !ignoreGrouping ? selected ? R.drawable.ic_light1way_active : R.drawable.ic_light1way_inactive : selected ? R.drawable.ic_light_switch_one_active : R.drawable.ic_light_switch_one_inactive);
            } else if (ordinal == 2) {
                return Integer.valueOf(isGroup && !ignoreGrouping ? selected ? R.drawable.ic_light2way_active : R.drawable.ic_light2way_inactive : selected ? R.drawable.ic_light_switch_active : R.drawable.ic_light_switch_inactive);
            }
        }
        Log.w(SwitchIconResolver.class.getSimpleName(), "Unsupported button input mode: " + dsButtonInputMode + ", can't choose icon for a switch.");
        return null;
    }
}
