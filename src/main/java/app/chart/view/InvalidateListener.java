/*
 * Forwards model change notifications to a view by invalidating it, so it redraws on the next
 * frame.
 */
package app.chart.view;

public final class InvalidateListener implements ChangeListener {
    public final CoordinateView view;

    public InvalidateListener(CoordinateView coordinateView) {
        this.view = coordinateView;
    }

    @Override
    public void onChanged() {
        this.view.invalidate();
    }
}
