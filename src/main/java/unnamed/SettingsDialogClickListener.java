/*
 * Dialog button listener for the settings home fragment that forwards the press to its
 * HomeListener. Kind 0 reports cancellation and kind 1 a request to go on. The pressed button
 * index is not read, so each instance is tied to one kind.
 */
package unnamed;

import android.content.DialogInterface;

import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment.HomeListener;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SettingsHomeFragment settingsHomeFragment = (SettingsHomeFragment) this.owner;
                int flag = SettingsHomeFragment.unusedFlag;
                // The listener is fetched at click time; if none is set, the press has no effect.
                HomeListener homeListener = settingsHomeFragment.getHomeListener();
                if (homeListener != null) {
                    homeListener.onCancelled();
                    return;
                }
                return;
            case 1:
                SettingsHomeFragment settingsHomeFragment2 = (SettingsHomeFragment) this.owner;
                int flag2 = SettingsHomeFragment.unusedFlag;
                // Same lookup as kind 0, and the press is likewise dropped when no listener is
                // set.
                HomeListener homeListener2 = settingsHomeFragment2.getHomeListener();
                if (homeListener2 != null) {
                    homeListener2.onNextClicked();
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public SettingsDialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
