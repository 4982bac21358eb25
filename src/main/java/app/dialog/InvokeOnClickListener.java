package app.dialog;

import android.content.DialogInterface;

import q0.r;
import q0.x.b.a;

public final class InvokeOnClickListener implements DialogInterface.OnClickListener {

    public final a action;

    public InvokeOnClickListener(a action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses first, then runs the action; a null action only dismisses.
        dialogInterface.dismiss();
        if (this.action != null) {
            r result = (r) this.action.invoke();
        }
    }
}
