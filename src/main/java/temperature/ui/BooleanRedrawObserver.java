package temperature.ui;

import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView;

import q0.b0.m;
import q0.x.c.k;
import q0.y.a;

public final class BooleanRedrawObserver extends a<Boolean> {

    public final TemperatureControlView view;

    public BooleanRedrawObserver(Object initialValue, Object value, TemperatureControlView view) {
        super((Boolean) value);
        this.view = view;
    }

    /**
     * Unlike the numeric observer, this only requests a redraw and notifies no listeners; a null
     * value throws.
     */
    @Override
    public void afterChange(m<?> property, Boolean oldValue, Boolean newValue) {
        k.g(property, "property");
        newValue.booleanValue();
        oldValue.booleanValue();
        this.view.invalidate();
    }
}
