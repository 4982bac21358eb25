/*
 * Handles the confirm button of a set point dialog: it reads the temperature from the control
 * inside the dialog view, publishes the pair of set point id and that temperature on the owner
 * fragment's temperature subject, then dismisses the dialog.
 */
package app.scenes.temperature;

import ch.galterel.androidenduser.feature.adhoc.scenario.temperature.TemperatureInfoFragment;

import android.content.DialogInterface;
import android.view.View;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView;
import ch.galterel.androidenduser.model.ds.application.DsSetPoint;

/**
 * This class is used to confirm the set point: it publishes the chosen temperature and dismisses the dialog.
 */
public final class SetPointConfirmListener implements DialogInterface.OnClickListener {

    public final TemperatureInfoFragment owner;

    public final View view;

    public final DsSetPoint setPoint;

    @Override
    public final void onClick(final DialogInterface dialogButton, final int k) {
        final TemperatureControlView temperatureControl = (TemperatureControlView) view.findViewById(R.id.temperatureControl);
        // If the view has no such control nothing is published, yet the dialog is still dismissed.
        if (temperatureControl != null) {
            // Subscribers receive the set point id together with the value, so one subject can
            // carry changes for several set points.
            owner.getTemperatureSubject().onNext(new kotlin.Pair<>(setPoint.getId(), temperatureControl.getTemperature()));
        }
        dialogButton.dismiss();
    }

    public SetPointConfirmListener(final TemperatureInfoFragment owner, final View view, final DsSetPoint setPoint) {
        this.owner = owner;
        this.view = view;
        this.setPoint = setPoint;
    }
}
