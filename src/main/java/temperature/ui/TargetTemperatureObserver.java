/*
 * Double property delegate that, after each assignment, converts the new temperature to an angle
 * with the view's temperatureToAngle and passes that angle to TemperatureControlView.updateAngle.
 */
package temperature.ui;

import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class TargetTemperatureObserver extends ObservableProperty<Double> {

    public final Object initialValue;
    public final TemperatureControlView view;

    public TargetTemperatureObserver(Object initialValue, Object value, TemperatureControlView view) {
        super((Double) value);
        this.initialValue = initialValue;
        this.view = view;
    }

    @Override
    public void afterChange(KProperty<?> property, Double oldValue, Double newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Casting to Number and unboxing throws on a null old or new value, and that happens after
        // ObservableProperty has already stored the value.
        double oldTemp = ((Number) oldValue).doubleValue();
        double newTemp = ((Number) newValue).doubleValue();
        TemperatureControlView.updateAngle(this.view,
                this.view.temperatureToAngle(newTemp));
    }
}
