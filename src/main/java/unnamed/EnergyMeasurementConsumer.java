/*
 * Shows the total consumed or total produced energy on the detailed measurements screen as values
 * arrive from a reactive stream. The mode picks the text view and the view-model flag. That flag
 * decides both the visibility and whether the text is set, and the value goes into a string
 * resource formatted with two decimals.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.home.CommonUtils;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedEnergyMeasurementsFragment;

public final class EnergyMeasurementConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * 0 is the consumed total and 1 the produced total; other values throw a NullPointerException.
     */
    public final int mode;
    public final Object fragment;

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                Double totalConsumed = (Double) value;
                View textView = (TextView) ((DetailedEnergyMeasurementsFragment) this.fragment).findCachedViewById(R.id.totalConsumedText);
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden row takes no space in the
                // layout.
                textView.setVisibility(((DetailedEnergyMeasurementsFragment) this.fragment).getViewModel().showCircuits ? 0 : 8);
                // While the row is hidden the text is not updated, so it keeps the last value
                // shown before the flag was cleared.
                if (((DetailedEnergyMeasurementsFragment) this.fragment).getViewModel().showCircuits) {
                    TextView textView2 = (TextView) ((DetailedEnergyMeasurementsFragment) this.fragment).findCachedViewById(R.id.totalConsumedText);
                    textView2.setText(((DetailedEnergyMeasurementsFragment) this.fragment).getString(R.string.energy_measurement_total_consumed, CommonUtils.formatDecimals(totalConsumed, 2)));
                    return;
                }
                return;
            case 1:
                Double totalProduced = (Double) value;
                View textView3 = (TextView) ((DetailedEnergyMeasurementsFragment) this.fragment).findCachedViewById(R.id.totalProducedText);
                // Production visibility comes from the view model's flag for production data.
                textView3.setVisibility(((DetailedEnergyMeasurementsFragment) this.fragment).getViewModel().showApartment ? 0 : 8);
                // Follows the same pattern as mode 0, but keyed on showApartment and the
                // produced-total view and string.
                if (((DetailedEnergyMeasurementsFragment) this.fragment).getViewModel().showApartment) {
                    TextView textView4 = (TextView) ((DetailedEnergyMeasurementsFragment) this.fragment).findCachedViewById(R.id.totalProducedText);
                    textView4.setText(((DetailedEnergyMeasurementsFragment) this.fragment).getString(R.string.energy_measurement_total_produced, CommonUtils.formatDecimals(totalProduced, 2)));
                    return;
                }
                return;
        }
        throw null;
    }

    public EnergyMeasurementConsumer(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
