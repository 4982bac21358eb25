/*
 * Dialog button listener that dismisses the dialog and then runs an optional callback, so the
 * action always runs after the dismiss request.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeOnClickListener implements DialogInterface.OnClickListener {

    public final Function0 action;

    public InvokeOnClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // A null action is allowed; the button then only dismisses the dialog.
        if (this.action != null) {
            Unit result = (Unit) this.action.invoke();
        }
    }
}
