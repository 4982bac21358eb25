/*
 * Maps the device list to the switch entries shown for one switch id. Like the configurations
 * loader, it filters button sub-modules for the application type and groups identical switches.
 * Unlike that loader, it keeps the grouped map local and stores only the found entry, in the view
 * model's subModule. A group representative with a button input type and a mode expands to one
 * SwitchType per matching sub-module; any other entry gives one SwitchType. An unknown id gives an
 * empty list.
 */
package app.scenario.switchconfig;

import io.reactivex.Observable;
import app.repository.Resource;
import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationViewModel;
import ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel;
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchType;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchTypesLoader extends Lambda implements Function1 {

    public final SwitchConfigurationViewModel viewModel;
    public final DsApplicationType applicationType;
    public final String switchId;

    public SwitchTypesLoader(SwitchConfigurationViewModel viewModel, DsApplicationType applicationType, String switchId) {
        super(1);
        this.viewModel = viewModel;
        this.applicationType = applicationType;
        this.switchId = switchId;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;

        List<DsSubModule> subModules = viewModel.findSubModules(list, SwitchConfigurationViewModel.buttonTypes, applicationType);
        Iterable groupedSwitches = DsSubModule.Companion.groupIdenticalSwitches(subModules);
        // Same sizing as in the configurations loader: e.g. 20 groups give mapCapacity 27, above
        // the floor of 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupedSwitches, 10));
        // Grouped switches keyed by their id
        LinkedHashMap groupedSubModules = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object element : groupedSwitches) {
            groupedSubModules.put(((DsSubModule) element).getId(), element);
        }

        ArrayList result = new ArrayList<>();

        // The lookup uses the grouped map, so only an id that survived grouping is found.
        DsSubModule switchToHightlight = (DsSubModule) groupedSubModules.get(switchId);
        if (switchToHightlight != null) {
            // Set only when the id is found; otherwise the view model keeps its previous
            // subModule.
            viewModel.subModule = switchToHightlight;
            DsFunctionBlock functionBlock = (DsFunctionBlock) switchToHightlight.getFunctionBlocks().first();
            RealmList<DsButtonInputChannel> buttonInputs;
            DsButtonInputChannel buttonInput;
            DsButtonInputMode inputMode;
            if (functionBlock != null && (buttonInputs = functionBlock.getButtonInputs()) != null
                    && (buttonInput = buttonInputs.first()) != null) {
                inputMode = buttonInput.getMode();
            } else {
                inputMode = null;
            }

            // isRepresentativeOfAGroup may be null; Boolean.TRUE.equals treats null as false
            // instead of failing on unboxing.
            if (Boolean.TRUE.equals(switchToHightlight.isRepresentativeOfAGroup()) && switchToHightlight.buttonInputType() != null
                    && inputMode != null) {
                DsButtonInputType inputType = switchToHightlight.buttonInputType();
                Objects.requireNonNull(inputType);
                for (DsSubModule subModule : DsSubModule.Companion.subModulesForIdenticalButtonInputTypeAndMode(subModules, inputType, inputMode)) {
                    // Both flags are true for every entry, whether it comes from a group or not.
                    result.add(new SwitchType(subModule, true, true));
                }
            } else {
                result.add(new SwitchType(switchToHightlight, true, true));
            }
        }

        // toList builds a new list from the result, which is wrapped in a single success emission.
        return Observable.just(Resource.success(CollectionsKt.toList(result)));
    }
}
