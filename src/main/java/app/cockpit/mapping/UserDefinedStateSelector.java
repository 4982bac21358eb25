/*
 * Drag-enabled adapter that registers a UserDefinedStateDelegate under view-type key 30 with the
 * highlight mode and a selection callback. That callback receives the chosen
 * UserDefinedStateViewType together with its TargetPendingState.
 */
package app.cockpit.mapping;

import app.devices.reorder.ItemDragCallback;
import app.ui.cells.UserDefinedStateDelegate;

import ch.galterel.androidenduser.model.ui.TargetPendingState;
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserDefinedStateSelector extends ItemDragCallback {
    public UserDefinedStateSelector(boolean isHighlightMode,
            Function2<? super UserDefinedStateViewType, ? super TargetPendingState, Unit> onStateSelected) {
        super(null, null, 3);
        holders.put(30, new UserDefinedStateDelegate(isHighlightMode, onStateSelected));
    }
}
