/*
 * Observable delegate that, on each new value, recomputes a CurtainView's perspective offsets and
 * redraws the view. The new value goes to CommonUtils.interpolate twice, with the bounds 0.075 and
 * 0.035 against 0.0. The first result becomes the view's angleOffset and the second its
 * perspective angle offset.
 */
package app.shades;

import app.home.CommonUtils;

import app.chart.view.CoordinateModel;

import ch.galterel.androidenduser.common.ui.shades.CurtainView;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class CurtainPositionObserver extends ObservableProperty {
    public final CurtainView curtainView;
    public final Object initialValue;

    public CurtainPositionObserver(Object initialValue, Object value, CurtainView curtainView) {
        super(value);
        this.initialValue = initialValue;
        this.curtainView = curtainView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        double doubleValue = ((Number) newValue).doubleValue();
        ((Number) oldValue).doubleValue();
        CurtainView curtainView = this.curtainView;
        kotlin.jvm.internal.DoubleCompanionObject companionObject = kotlin.jvm.internal.DoubleCompanionObject.INSTANCE;
        // This is set before the range below reads angleOffset back, so the range shifts by the
        // value just computed.
        curtainView.angleOffset = CommonUtils.interpolate(companionObject, 0.075d, 0.0d, doubleValue);
        this.curtainView.setShadePerspectiveAngleOffset(CommonUtils.interpolate(companionObject, 0.035d, 0.0d, doubleValue));
        CoordinateModel xCoordinateModel = this.curtainView.getXCoordinateModel();
        CurtainView.Companion companion = CurtainView.Companion;
        double angleOffset = this.curtainView.angleOffset;
        // The fixed -0.13..1.13 window slides left by angleOffset; with angleOffset 0.05 the range
        // becomes -0.18..1.08.
        xCoordinateModel.setRange(-0.13d - angleOffset, 1.13d - angleOffset);
        this.curtainView.invalidate();
    }
}
