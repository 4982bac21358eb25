package app.chart.view;

import q0.b0.m;
import q0.x.c.k;

/**
 * Delegate for yCoordinateModel. After each assignment it moves the view's invalidate listener to
 * the new model, so only the current model triggers redraws.
 */
public final class YCoordinateObserver extends q0.y.a {
    public final Object $initialValue;
    public final CoordinateView view;

    @Override
    public void afterChange(m mVar, Object obj, Object obj2) {
        k.g(mVar, "property");
        CoordinateModel coordinateModel2 = (CoordinateModel) obj2;
        CoordinateModel coordinateModel = (CoordinateModel) obj;
        coordinateModel.removeListener(this.view.changeListener);
        coordinateModel2.addListener(this.view.changeListener);
    }

    public YCoordinateObserver(Object obj, Object obj2, CoordinateView coordinateView) {
        super(obj2);
        this.$initialValue = obj;
        this.view = coordinateView;
    }
}
