/*
 * Dialog button handler that only dismisses the dialog; the stateless shared INSTANCE can serve
 * every dialog.
 */
package app.scenario.switchconfig;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
