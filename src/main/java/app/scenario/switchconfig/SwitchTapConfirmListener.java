/*
 * Dialog button handler that applies a chosen tap: it passes the stored tap configuration to the
 * fragment's selectTap and then dismisses the dialog.
 */
package app.scenario.switchconfig;

import android.content.DialogInterface;

import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationFragment;
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;

public final class SwitchTapConfirmListener implements DialogInterface.OnClickListener {

    public final SwitchConfigurationFragment fragment;
    public final SwitchTapConfiguration configuration;

    public SwitchTapConfirmListener(SwitchConfigurationFragment fragment, SwitchTapConfiguration configuration) {
        this.fragment = fragment;
        this.configuration = configuration;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The configuration is fixed at construction, so each dialog needs its own listener
        // instance, unlike the shared dismiss listener.
        fragment.selectTap(configuration);
        dialog.dismiss();
    }

}
