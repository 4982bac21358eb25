/*
 * Turns a list of switch configurations into the data the configuration screen needs: the button
 * input mode and the tap configuration set of the first configuration's selected switch, together
 * with the full list. It walks from the first configuration to its selected switch, to that
 * switch's first function block, and then to that block's first button input. It gives up at the
 * first null link. The result is an Observable that either emits one Resource.Success or is empty.
 * A missing link therefore shows up as no item at all, not as an error.
 */
package app.scenario.switchconfig;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationViewModel;
import ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel;
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType;
import ch.galterel.androidenduser.model.switches.SwitchConfiguration;
import ch.galterel.androidenduser.model.switches.SwitchTapConfigurationSet;
import ch.galterel.androidenduser.model.switches.SwitchTapConfigurator;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchConfigurationDataLoader extends Lambda implements Function1 {

    public final SwitchConfigurationViewModel viewModel;
    public final DsApplicationType applicationType;

    public SwitchConfigurationDataLoader(SwitchConfigurationViewModel viewModel, DsApplicationType applicationType) {
        super(1);
        this.viewModel = viewModel;
        this.applicationType = applicationType;
    }

    @Override
    public Object invoke(Object o) {
        List configurations = (List) o;

        // Only the first configuration's switch decides the mode and tap set; an empty list yields
        // null here and ends in the empty Observable.
        SwitchConfiguration firstConfiguration = (SwitchConfiguration) CollectionsKt.firstOrNull(configurations);
        if (firstConfiguration != null) {
            DsSubModule selectedSwitch = firstConfiguration.getSelectedSwitch();
            if (selectedSwitch != null) {
                DsFunctionBlock functionBlock = (DsFunctionBlock) CollectionsKt.firstOrNull(selectedSwitch.getFunctionBlocks());
                if (functionBlock != null) {
                    RealmList<DsButtonInputChannel> buttonInputs = functionBlock.getButtonInputs();
                    if (buttonInputs != null) {
                        DsButtonInputChannel buttonInput = CollectionsKt.firstOrNull(buttonInputs);
                        if (buttonInput != null) {
                            DsButtonInputType inputType = buttonInput.getType();
                            DsButtonInputMode inputMode = buttonInput.getMode();
                            SwitchTapConfigurationSet tapConfigurationSet = null;
                            if (inputType != null) {
                                // The tap set depends on the input type, the application type and
                                // whether the view model is in EDIT mode; a null type leaves the
                                // set null, so the chain ends empty even when a mode exists.
                                tapConfigurationSet = SwitchTapConfigurator.INSTANCE.createSwitchTapConfigurationForButtonInputType(inputType,
                                        applicationType, viewModel.viewMode == SwitchConfigurationMode.EDIT);
                            }

                            if (inputMode != null && tapConfigurationSet != null) {
                                Objects.requireNonNull(tapConfigurationSet);
                                SwitchConfigurationViewModel.SwitchConfigurationData data = new SwitchConfigurationViewModel.SwitchConfigurationData(inputMode, tapConfigurationSet, configurations);
                                return Observable.just(new Resource.Success(data));
                            }
                        }
                    }
                }
            }
        }

        // Reached on any missing link, e.g. a switch with no function blocks or a button input
        // without a mode.
        return Observable.empty();
    }
}
