/*
 * Listener that, on each temperature change, writes the formatted value into the
 * targetTemperatureLbl field inside the container, then forwards the raw value to the container's
 * optional callback.
 */
package temperature.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.temperature.TemperatureContainerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TemperatureLabelUpdater implements TemperatureListener {

    public final TemperatureContainerView containerView;
    public final Context context;

    public TemperatureLabelUpdater(TemperatureContainerView containerView, Context context) {
        this.containerView = containerView;
        this.context = context;
    }

    @Override
    public void onTemperatureChanged(double temperature) {
        // The view is looked up on every call; a missing id leaves the cast with null so setText
        // throws, and a view of another type makes the cast itself throw.
        AppCompatEditText targetTemperatureLbl = (AppCompatEditText)
                this.containerView.findViewById(R.id.targetTemperatureLbl);
        targetTemperatureLbl.setText(this.context.getString(R.string.temperature_value,
                this.containerView.formatTemperature(temperature)));
        // Runs after the label is set, and is skipped when no callback is registered.
        Function1<Double, Unit> callback = this.containerView.getTemperatureChangeCallback();
        if (callback != null) callback.invoke(temperature);
    }
}
