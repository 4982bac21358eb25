/*
 * Kotlin function callback that stores an edit-home fragment as the settings home fragment's child
 * fragment.
 */
package app.settings.homes;

import ch.galterel.androidenduser.feature.main.settings.homes.SettingsEditHomeFragment;
import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsEditHomeCallback implements Function1<SettingsEditHomeFragment, Unit> {
    public final SettingsHomeFragment fragment;

    public SettingsEditHomeCallback(SettingsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(SettingsEditHomeFragment editHomeFragment) {
        fragment.setChildFragment(editHomeFragment);
        // Kotlin callers of Function1 expect a Unit result, so the Unit singleton is returned
        // rather than null.
        return Unit.INSTANCE;
    }
}
