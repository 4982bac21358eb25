package app.settings.homes;

import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate behind the servers property.
 */
public final class SettingsHomeListObserver extends ObservableProperty {
    public final SettingsHomeFragment.DssAdapter owner;

    public SettingsHomeListObserver(Object initialValue, Object defaultValue, SettingsHomeFragment.DssAdapter owner) {
        // Only defaultValue seeds the property; initialValue is not read.
        super(defaultValue);
        this.owner = owner;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Any assignment triggers a full list refresh.
        owner.notifyDataSetChanged();
    }
}
