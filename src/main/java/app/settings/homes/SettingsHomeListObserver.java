/*
 * Kotlin observable-property delegate for the server list of the settings home fragment's DSS
 * adapter. It makes the adapter redraw after every assignment.
 */
package app.settings.homes;

import java.util.List;

import ch.galterel.androidenduser.model.ds.DsLocalServer;

import ch.galterel.androidenduser.feature.main.settings.homes.SettingsHomeFragment;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SettingsHomeListObserver extends ObservableProperty<List<DsLocalServer>> {
    public final SettingsHomeFragment.DssAdapter owner;

    public SettingsHomeListObserver(List<DsLocalServer> initialValue, List<DsLocalServer> defaultValue, SettingsHomeFragment.DssAdapter owner) {
        super(defaultValue);
        this.owner = owner;
    }

    @Override
    public void afterChange(KProperty<?> property, List<DsLocalServer> oldValue, List<DsLocalServer> newValue) {
        // Runs after each set, even when the list is unchanged, and refreshes every row rather
        // than only the changed ones.
        owner.notifyDataSetChanged();
    }
}
