/*
 * Turns a device list into switch entries for one application type. The view model first selects
 * the sub modules of the supported button types, then identical switches are merged into one
 * module each, and each remaining module is wrapped in a SwitchType. The whole list is emitted at
 * once as a single successful Resource.
 */
package app.createscenario.selection;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.createScenario.BaseSwitchViewModel;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchesFunction extends Lambda implements Function1 {
    /**
     * Supplies findSubModules. It is held so the filtering rules stay in the view model.
     */
    public final BaseSwitchViewModel model;
    /**
     * This is the application type passed to findSubModules, and it is fixed for the life of this
     * function.
     */
    public final DsApplicationType type;

    public SwitchesFunction(BaseSwitchViewModel model, DsApplicationType type) {
        super(1);
        this.model = model;
        this.type = type;
    }

    @Override
    public Object invoke(Object o) {
        List devices = (List) o;
        // Collect the sub modules of the supported switch types
        List<DsSubModule> filteredModules =
                model.findSubModules(devices, BaseSwitchViewModel.Companion.getSUPPORTED_BUTTON_TYPES(), type);

        // Group identical switches together
        Iterable groupedSwitches = DsSubModule.Companion.groupIdenticalSwitches(filteredModules);

        // Convert to SwitchType
        ArrayList switches = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupedSwitches, 10));
        // Each grouped module gives exactly one SwitchType, and every entry starts with both
        // boolean flags false.
        for (DsSubModule module : (Iterable<DsSubModule>) groupedSwitches) {
            switches.add(new SwitchType(module, false, false));
        }

        // If grouping yields no modules, the empty list is still wrapped in Success, not reported
        // as a failure.
        return Observable.just(new Resource.Success(switches));
    }
}
