/*
 * Adapter that registers an AlarmDelegate under view-type key 24, built from a highlight flag and
 * two optional callbacks.
 */
package app.cockpit.mapping;

import app.devices.reorder.ItemAdapter;
import alarm.ui.adapter.AlarmDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CockpitActionFactory extends ItemAdapter {

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public CockpitActionFactory(boolean isAlarmHighlighted, Function1 onAlarmTypeSelected, Function0 onAction,
            int defaultsMask) {
        // Example: mask 6 keeps the caller's highlight flag but nulls both callbacks, since bits 2
        // and 4 are set and bit 1 is not.
        boolean highlighted = (defaultsMask & 1) != 0 ? false : isAlarmHighlighted;
        Function1 selectedCallback = (defaultsMask & 2) != 0 ? null : onAlarmTypeSelected;
        Function0 actionCallback = (defaultsMask & 4) != 0 ? null : onAction;
        holders.put(24, new AlarmDelegate(highlighted, selectedCallback, actionCallback));
    }

    public CockpitActionFactory() {
        // Mask 7 applies every default.
        this(false, null, null, 7);
    }
}
