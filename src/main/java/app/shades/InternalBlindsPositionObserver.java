/*
 * Observable delegate for an InternalBlindsView that takes the same steps as
 * CurtainPositionObserver. After each new value it passes the value to CommonUtils.interpolate
 * with the bounds 0.075 and 0.035 against 0.0. It stores the first result as angleOffset and the
 * second as the perspective angle offset, then shifts the x coordinate range and redraws.
 */
package app.shades;

import app.home.CommonUtils;

import app.chart.view.CoordinateModel;

import ch.galterel.androidenduser.common.ui.shades.InternalBlindsView;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class InternalBlindsPositionObserver extends ObservableProperty {
    public final InternalBlindsView internalBlindsView;
    public final Object initialValue;

    public InternalBlindsPositionObserver(Object initialValue, Object value, InternalBlindsView internalBlindsView) {
        super(value);
        this.initialValue = initialValue;
        this.internalBlindsView = internalBlindsView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        double doubleValue = ((Number) newValue).doubleValue();
        ((Number) oldValue).doubleValue();
        InternalBlindsView internalBlindsView = this.internalBlindsView;
        kotlin.jvm.internal.DoubleCompanionObject companionObject = kotlin.jvm.internal.DoubleCompanionObject.INSTANCE;
        // This is written before the range below reads angleOffset back, so the shift uses the
        // fresh value.
        internalBlindsView.angleOffset = CommonUtils.interpolate(companionObject, 0.075d, 0.0d, doubleValue);
        this.internalBlindsView.setShadePerspectiveAngleOffset(CommonUtils.interpolate(companionObject, 0.035d, 0.0d, doubleValue));
        CoordinateModel xCoordinateModel = this.internalBlindsView.getXCoordinateModel();
        InternalBlindsView.Companion companion = InternalBlindsView.Companion;
        double angleOffset = this.internalBlindsView.angleOffset;
        // Example: an angleOffset of 0.02 moves the window from -0.13..1.13 to -0.15..1.11.
        xCoordinateModel.setRange(-0.13d - angleOffset, 1.13d - angleOffset);
        this.internalBlindsView.invalidate();
    }
}
