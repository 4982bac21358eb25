/*
 * Log tag shared by the settings observers, taken from SharedSettingsViewModel's simple class
 * name.
 */
package settings.observer;

import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;

public final class SettingsLogTag {
    public static final String TAG = SharedSettingsViewModel.class.getSimpleName();
}
