package app.scenes.temperature;

import android.content.DialogInterface;
import android.view.View;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.temperature.TemperatureContainerView;

/**
 * This class is used to clear the temperature change callback upon dismissing the dialog.
 */
public final class TemperatureCallbackResetListener implements DialogInterface.OnDismissListener {

    public final View view;

    /**
     * The view must contain a temperatureContainer when the dialog is dismissed.
     */
    public TemperatureCallbackResetListener(final View view) {
        this.view = view;
    }

    /**
     * Clearing the callback stops the container reporting changes once the dialog is gone.
     */
    @Override
    public final void onDismiss(final DialogInterface it) {
        ((TemperatureContainerView) view.findViewById(R.id.temperatureContainer)).setTemperatureChangeCallback(null);
    }
}
