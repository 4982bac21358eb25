/*
 * Dialog button listener that reports a dismissal to the settings home fragment's home listener.
 * It ignores which button was pressed.
 */
package app.settings.homes;

import android.content.DialogInterface;

import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;

public final class SettingsHomeDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingsHomeFragment fragment;

    public SettingsHomeDialogClickListener(SettingsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsHomeFragment.HomeListener homeListener = fragment.getHomeListener();
        // The home listener may be unset. In that case the click has no further effect here.
        if (homeListener != null) {
            homeListener.onDismissed2();
        }
    }
}
