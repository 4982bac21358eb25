/*
 * Maps the device list to the switch configurations to be edited for one switch id. It filters
 * devices down to button-type sub-modules for the application type and merges identical switches.
 * The merged switches go into the view model's subModules map, keyed by id. If the chosen entry
 * represents a group and has both a button input type and a mode, it gets one configuration per
 * matching sub-module; otherwise it gets a single configuration. An unknown id yields an empty
 * list, still wrapped in Resource.Success.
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

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchConfigurationsLoader extends Lambda implements Function1 {

    public final SwitchConfigurationViewModel viewModel;
    public final DsApplicationType applicationType;
    public final String switchId;

    public SwitchConfigurationsLoader(SwitchConfigurationViewModel viewModel, DsApplicationType applicationType, String switchId) {
        super(1);
        this.viewModel = viewModel;
        this.applicationType = applicationType;
        this.switchId = switchId;
    }

    @Override
    public Object invoke(Object o) {
        List devices = (List) o;

        List<DsSubModule> subModules = viewModel.findSubModules(devices, SwitchConfigurationViewModel.buttonTypes, applicationType);
        Iterable groupedSwitches = DsSubModule.Companion.groupIdenticalSwitches(subModules);
        // Kotlin's mapCapacity sizes the map for the grouped count (10 if it is not a collection),
        // and the next line floors it at 16, so e.g. 3 groups give 5 and still get a table of 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupedSwitches, 10));
        // Grouped switches keyed by their id
        Map groupedSubModules = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // LinkedHashMap keeps group order; a later element with the same id replaces the earlier
        // one.
        for (Object element : groupedSwitches) {
            groupedSubModules.put(((DsSubModule) element).getId(), element);
        }
        // Written before the lookup below, which reads the map back through the view model.
        viewModel.subModules = groupedSubModules;

        ArrayList switchConfigurations = new ArrayList<>();
        DsSubModule selectedSwitch = viewModel.subModules.get(switchId);
        if (selectedSwitch != null) {
            DsFunctionBlock functionBlock = (DsFunctionBlock) selectedSwitch.getFunctionBlocks().first();
            RealmList<DsButtonInputChannel> buttonInputs;
            DsButtonInputChannel buttonInput;
            DsButtonInputMode inputMode;
            if (functionBlock != null && (buttonInputs = functionBlock.getButtonInputs()) != null
                    && (buttonInput = buttonInputs.first()) != null) {
                inputMode = buttonInput.getMode();
            } else {
                inputMode = null;
            }

            // As in the switch-type loader, the mode is checked here. A group representative
            // with a type but no mode falls back to the single switch.
            if (Boolean.TRUE.equals(selectedSwitch.isRepresentativeOfAGroup()) && selectedSwitch.buttonInputType() != null
                    && inputMode != null) {
                DsButtonInputType inputType = selectedSwitch.buttonInputType();
                Objects.requireNonNull(inputType);
                Objects.requireNonNull(inputMode);
                // Members are taken from the ungrouped subModules list, so each switch of the
                // group gets its own configuration.
                for (DsSubModule subModule : DsSubModule.Companion.subModulesForIdenticalButtonInputTypeAndMode(subModules, inputType, inputMode)) {
                    // Each configuration gets a fresh random UUID string as its id, so ids differ
                    // between loads.
                    switchConfigurations.add(new SwitchConfiguration(subModule, null, java.util.UUID.randomUUID().toString()));
                }
            } else {
                switchConfigurations.add(new SwitchConfiguration(selectedSwitch, null, java.util.UUID.randomUUID().toString()));
            }
        }

        return Observable.just(new Resource.Success(switchConfigurations));
    }
}
