/*
 * Kotlin property delegate holding a Boolean that asks its TemperatureControlView to redraw.
 * ObservableProperty calls afterChange after it stores the value on every assignment, even an
 * unchanged one, so each set calls invalidate.
 */
package temperature.ui;

import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class BooleanRedrawObserver extends ObservableProperty<Boolean> {

    public final TemperatureControlView view;

    public BooleanRedrawObserver(Object initialValue, Object value, TemperatureControlView view) {
        super((Boolean) value);
        this.view = view;
    }

    @Override
    public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Unboxing throws on a null new or old value before invalidate is reached.
        newValue.booleanValue();
        oldValue.booleanValue();
        this.view.invalidate();
    }
}
