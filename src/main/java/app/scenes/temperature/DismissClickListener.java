package app.scenes.temperature;

import android.content.DialogInterface;

/**
 * This class is used to dismiss the dialog whose button was clicked.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so one shared instance serves every dialog.
     */
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(final DialogInterface dialogButton, final int k) {
        // Which button was clicked (k) is ignored.
        dialogButton.dismiss();
    }
}
