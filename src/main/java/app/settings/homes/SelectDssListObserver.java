/*
 * Kotlin observable-property delegate for the server list of the select fragment's adapter. It
 * tells the adapter to redraw after every assignment.
 */
package app.settings.homes;

import java.util.List;

import ch.galterel.androidenduser.model.ds.DsLocalServer;

import ch.galterel.androidenduser.feature.main.settings.homes.SelectDssFragment;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class SelectDssListObserver extends ObservableProperty<List<DsLocalServer>> {
    public final SelectDssFragment.DssAdapter owner;

    public SelectDssListObserver(List<DsLocalServer> initialValue, List<DsLocalServer> defaultValue, SelectDssFragment.DssAdapter owner) {
        super(defaultValue);
        this.owner = owner;
    }

    @Override
    public void afterChange(KProperty<?> property, List<DsLocalServer> oldValue, List<DsLocalServer> newValue) {
        // Runs after each set, even when the new list equals the old one, and refreshes all rows
        // rather than only the changed ones.
        owner.notifyDataSetChanged();
    }
}
