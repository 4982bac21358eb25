/*
 * Maps between data values in a min-to-max range and integer pixel indexes, and notifies
 * registered listeners of changes. start and end default to the range bounds.
 */
package app.chart.view;

public interface CoordinateModel {
    double getMax();

    double getMin();

    double indexToValue(int i);

    void addListener(ChangeListener changeListener);

    void removeListener(ChangeListener changeListener);

    void setCount(int i);

    void setRange(double d, double d2);

    int valueToIndex(double d);

    /** valueToIndex as a float, for drawing calls. */
    default float map(double value) {
        return valueToIndex(value);
    }

    default double start() {
        return getMin();
    }

    default double end() {
        return getMax();
    }
}
