package app.settings.homes;

import ch.galterel.androidenduser.feature.main.settings.homes.SelectDssFragment;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Delegate behind the adapter's list property.
 */
public final class SelectDssListObserver extends ObservableProperty {
    public final SelectDssFragment.DssAdapter owner;

    public SelectDssListObserver(Object initialValue, Object defaultValue, SelectDssFragment.DssAdapter owner) {
        // Only defaultValue seeds the property; initialValue is not read.
        super(defaultValue);
        this.owner = owner;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        // Runs on every assignment, even of the same list, and redraws the whole list.
        owner.notifyDataSetChanged();
    }
}
