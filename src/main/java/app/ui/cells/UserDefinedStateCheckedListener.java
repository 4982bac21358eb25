/*
 * Turns a toggle of a row's status switch into a call to the owning delegate's stateListener,
 * passing that row's item and a target state.
 */
package app.ui.cells;

import android.widget.CompoundButton;

import ch.galterel.androidenduser.model.ui.TargetPendingState;
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserDefinedStateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UserDefinedStateDelegate.UserDefinedStateRowHolder holder;
    public final UserDefinedStateViewType state;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Function2<UserDefinedStateViewType, TargetPendingState, Unit> function2 = this.holder.delegate.stateListener;
        if (function2 != null) {
            function2.invoke(this.state, z ? TargetPendingState.ACTIVE : TargetPendingState.INACTIVE);
        }
    }

    public UserDefinedStateCheckedListener(UserDefinedStateViewType userDefinedStateViewType, UserDefinedStateDelegate.UserDefinedStateRowHolder userDefinedStateRowHolder) {
        this.state = userDefinedStateViewType;
        this.holder = userDefinedStateRowHolder;
    }
}
