/*
 * Kotlin one-argument function that records a SettingsLicencesFragment as the about fragment's
 * child and returns Unit.
 */
package settings.observer;

import ch.galterel.androidenduser.feature.main.settings.SettingsAboutFragment;
import ch.galterel.androidenduser.feature.main.settings.SettingsLicencesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LicencesFragmentConsumer extends Lambda implements Function1 {
    public final SettingsAboutFragment aboutFragment;

    public LicencesFragmentConsumer(SettingsAboutFragment settingsAboutFragment) {
        super(1);
        this.aboutFragment = settingsAboutFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Any non-null argument other than a SettingsLicencesFragment throws ClassCastException
        // here.
        SettingsLicencesFragment settingsLicencesFragment = (SettingsLicencesFragment) obj;
        this.aboutFragment.setChildFragment(settingsLicencesFragment);
        // Unit.INSTANCE is how a Kotlin Function1 returns no value.
        return Unit.INSTANCE;
    }
}
