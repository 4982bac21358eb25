/*
 * Double property delegate for a TemperatureControlView that, after each assignment, triggers the
 * view's listener notification and a redraw. The constructor casts its second argument to Double
 * as the starting value, which throws ClassCastException for any other type.
 */
package temperature.ui;

import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class GradientRedrawObserver extends ObservableProperty<Double> {

    public final Object initialValue;
    public final TemperatureControlView view;

    public GradientRedrawObserver(Object initialValue, Object value, TemperatureControlView view) {
        super((Double) value);
        this.initialValue = initialValue;
        this.view = view;
    }

    /**
     * Any change notifies the view's listeners and then requests ObservableProperty redraw; unboxing below throws
     * on a null value.
     */
    @Override
    public void afterChange(KProperty<?> property, Double oldValue, Double newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        newValue.doubleValue();
        oldValue.doubleValue();
        // ObservableProperty has already stored newValue when afterChange runs, so anything that
        // reads the property from here sees the new value.
        TemperatureControlView.notifyListeners(this.view);
        this.view.invalidate();
    }
}
