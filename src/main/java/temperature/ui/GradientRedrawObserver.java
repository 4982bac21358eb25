package temperature.ui;

import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView;

import q0.b0.m;
import q0.x.c.k;
import q0.y.a;

public final class GradientRedrawObserver extends a<Number> {

    public final Object initialValue;
    public final TemperatureControlView view;

    public GradientRedrawObserver(Object initialValue, Object value, TemperatureControlView view) {
        super((Number) value);
        this.initialValue = initialValue;
        this.view = view;
    }

    /**
     * Any change notifies the view's listeners and then requests a redraw; unboxing below throws
     * on a null value.
     */
    @Override
    public void afterChange(m<?> property, Number oldValue, Number newValue) {
        k.g(property, "property");
        newValue.doubleValue();
        oldValue.doubleValue();
        TemperatureControlView.notifyListeners(this.view);
        this.view.invalidate();
    }
}
