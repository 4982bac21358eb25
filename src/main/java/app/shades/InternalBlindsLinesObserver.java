/*
 * Observable delegate that hands each new value to every shade line of an InternalBlindsView
 * through setXPos, then redraws the view once.
 */
package app.shades;

import ch.galterel.androidenduser.common.ui.shades.InternalBlindsView;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class InternalBlindsLinesObserver extends ObservableProperty {
    public final InternalBlindsView internalBlindsView;
    public final Object initialValue;

    public InternalBlindsLinesObserver(Object initialValue, Object value, InternalBlindsView internalBlindsView) {
        super(value);
        this.initialValue = initialValue;
        this.internalBlindsView = internalBlindsView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        double doubleValue = ((Number) newValue).doubleValue();
        ((Number) oldValue).doubleValue();
        for (ShadeLine shadeLine : this.internalBlindsView.getShadeLines()) {
            // On a FixedShadeLine this setter runs the node update; on a plain ShadeLine it only
            // stores the value.
            shadeLine.setXPos(doubleValue);
        }
        this.internalBlindsView.invalidate();
    }
}
