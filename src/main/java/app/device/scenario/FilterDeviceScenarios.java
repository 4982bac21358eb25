/*
 * Narrows a list of scenarios to those whose ids appear in the current device's scenario list,
 * stores them sorted by name on the shared view model, and then requests translations for a domain
 * taken from the device or from the first sorted scenario. The view model's scenarios field is
 * written here and read back within the same call, and ZoneStatusToActions later iterates it.
 */
package app.device.scenario;

import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceViewModel;
import ch.galterel.androidenduser.model.DsSingleDeviceState;
import ch.galterel.androidenduser.model.ds.DsDeviceScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.user.UserSettingApplicable;

import io.reactivex.Observable;
import io.realm.RealmList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FilterDeviceScenarios extends Lambda<Observable<Resource<TranslationCollection>>> implements Function1<List<DsScenario>, Observable<Resource<TranslationCollection>>> {
    public final SingleDeviceViewModel viewModel;

    @Override
    public Observable<Resource<TranslationCollection>> invoke(List<DsScenario> scenarios) {
        Intrinsics.checkNotNullParameter(scenarios, "scenarios");
        SingleDeviceViewModel model = this.viewModel;
        ArrayList filtered = new ArrayList();
        // keep only the scenarios listed on the current device
        for (Object element : scenarios) {
            // Each element is cast to DsScenario, so a list holding another type fails here with
            // ClassCastException.
            UserSettingApplicable applicable = (DsScenario) element;
            DsDevice device = this.viewModel.device;
            RealmList<String> deviceScenarios;
            boolean contained;
            // Without a device or a device scenario list nothing passes the filter, so the stored
            // list ends up empty.
            if (device != null && (deviceScenarios = device.getScenarios()) != null) {
                contained = deviceScenarios.contains(applicable.getId());
            } else {
                contained = false;
            }
            if (contained) {
                filtered.add(element);
            }
        }
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(filtered, "<set-?>");
        model.scenarios = filtered;
        // Sorting reads viewModel.scenarios, the same object as model, so the assignment above
        // supplies the filtered input; the comparator casts to DsDeviceScenario, so every kept
        // element must be one.
        model.scenarios = new ArrayList(kotlin.collections.CollectionsKt.sortedWith(this.viewModel.scenarios, new ScenarioNameComparator()));
        DsDevice dsDevice = this.viewModel.device;
        String domain = null;
        DsSingleDeviceState filteredSingleDeviceState = null;
        RealmList<DsSingleDeviceState> singleDeviceStates;
        if (dsDevice != null && (singleDeviceStates = dsDevice.getSingleDeviceStates()) != null) {
            filteredSingleDeviceState = kotlin.collections.CollectionsKt.firstOrNull(singleDeviceStates);
        }
        if (filteredSingleDeviceState != null) {
            domain = filteredSingleDeviceState.getDomain();
        }
        // fall back to the domain of the first scenario
        if (domain == null) {
            // Reads the sorted list, so with no single-device state the alphabetically first
            // scenario supplies the domain; for example, kept scenarios with name messages "Wake"
            // and "dim" yield the domain of "dim".
            DsDeviceScenario dsDeviceScenario = (DsDeviceScenario) kotlin.collections.CollectionsKt.firstOrNull(this.viewModel.scenarios);
            if (dsDeviceScenario != null) {
                domain = dsDeviceScenario.getNameDomain();
            } else {
                domain = null;
            }
        }
        if (domain == null) {
            // No device state and no kept scenario both end here, so translations are requested
            // with an empty domain rather than null.
            domain = "";
        }
        return this.viewModel.translationService.loadTranslations(domain);
    }

    public FilterDeviceScenarios(SingleDeviceViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
