/*
 * Keeps the view's change listener on whichever model the y coordinate property holds: after each
 * assignment, afterChange removes it from the old model and adds it to the new one. The second
 * constructor argument becomes the property's starting value.
 */
package app.chart.view;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class YCoordinateObserver extends kotlin.properties.ObservableProperty {
    public final Object initialValue;
    public final CoordinateView view;

    @Override
    public void afterChange(KProperty mVar, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(mVar, "property");
        CoordinateModel coordinateModel2 = (CoordinateModel) obj2;
        CoordinateModel coordinateModel = (CoordinateModel) obj;
        coordinateModel.removeListener(this.view.changeListener);
        coordinateModel2.addListener(this.view.changeListener);
    }

    public YCoordinateObserver(Object obj, Object obj2, CoordinateView coordinateView) {
        super(obj2);
        this.initialValue = obj;
        this.view = coordinateView;
    }
}
