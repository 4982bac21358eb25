/*
 * Shared, stateless checked-change listener that ignores every event. It is put on a status switch
 * before that switch is changed in code.
 */
package app.ui.cells;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final NoOpCheckedListener instance = new NoOpCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
    }
}
