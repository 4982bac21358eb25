/*
 * Callback a coordinate model runs after its count or range changes.
 */
package app.chart.view;

public interface ChangeListener {
    void onChanged();
}
