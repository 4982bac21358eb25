/*
 * Rewrites the view model's scenarios list in place and then starts loading translations for joker
 * devices. System apartment scenarios are gathered first: all lights off, shading up/down/stop,
 * awnings in/out/stop, and a present/absent toggle. Per-zone scenarios from the catalog resolver
 * follow, then the list passed in, and the whole list is sorted by scenario sort order. The result
 * is a deferred observable, so the translation request starts only on subscription.
 */
package app.dashboard;

import app.account.data.SortOrderComparator;
import app.account.data.TranslationRepository;
import app.account.data.UserSettingsService;
import app.data.realm.TranslationTask;
import app.data.realm.TranslationsLoader;
import app.scenario.ScenarioCatalog;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.DsSingleDeviceState;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenarioLoader extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;
    public final List zones;

    public ScenarioLoader(DashboardViewModel dashboardViewModel, List list) {
        super(1);
        this.viewModel = dashboardViewModel;
        this.zones = list;
    }

    @Override // Function1
    public Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        List<ScenarioType> scenarios = this.viewModel.scenarios;
        // Clearing first makes each call replace the previous scenario set rather than append to
        // it; the list stays empty until the addAll calls below.
        scenarios.clear();
        DashboardViewModel dashboardViewModel = this.viewModel;
        Objects.requireNonNull(dashboardViewModel);
        DsApplicationType dsApplicationType = DsApplicationType.LIGHT;
        // Each flag decides whether the system scenario for that application is offered, so an
        // apartment with no light devices gets no all-lights-off entry.
        boolean hasDeviceOfType = dashboardViewModel.hasDeviceOfType(dsApplicationType);
        DsApplicationType dsApplicationType2 = DsApplicationType.SHADING;
        boolean hasDeviceOfType2 = dashboardViewModel.hasDeviceOfType(dsApplicationType2);
        DsApplicationType dsApplicationType3 = DsApplicationType.AWNINGS;
        boolean hasDeviceOfType3 = dashboardViewModel.hasDeviceOfType(dsApplicationType3);
        ArrayList arrayList = new ArrayList();
        if (hasDeviceOfType) {
            String apiString = DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi();
            // The all-lights-off entry is built inline as a one-action scenario: apartment
            // scenario type, light application name and the all-lights-forced-off action id.
            DsApplicationScenario dsApplicationScenario = new DsApplicationScenario();
            dsApplicationScenario.setType(DsApplicationScenarioType.APPLICATION_APARTMENT.toApi());
            String lightApplication;
            // If toApi returns null, the application falls back to an empty string rather than
            // null.
            if (dsApplicationType == null || (lightApplication = dsApplicationType.toApi()) == null) {
                lightApplication = "";
            }
            dsApplicationScenario.setApplication(lightApplication);
            dsApplicationScenario.setActionId(apiString);
            arrayList.add(new ScenarioType.SimpleSystemScenario(dsApplicationScenario, null, null));
        }
        if (hasDeviceOfType2) {
            ScenarioCatalog.ApartmentScenarios.ApartmentScenarioFactory apartmentScenarioFactory = ScenarioCatalog.ApartmentScenarios.ApartmentScenarioFactory.INSTANCE;
            // The shading toggle is passed three apartment-wide actions in this order: move up,
            // move down, then stop.
            arrayList.add(new ScenarioType.ToggleSystemScenario(apartmentScenarioFactory.createApartmentScenario(dsApplicationType2, DsActionId.Blind.MOVE_UP.toApi()), apartmentScenarioFactory.createApartmentScenario(dsApplicationType2, DsActionId.Blind.MOVE_DOWN.toApi()), apartmentScenarioFactory.createApartmentScenario(dsApplicationType2, DsActionId.Blind.STOP.toApi()), null, null, null));
        }
        if (hasDeviceOfType3) {
            ScenarioCatalog.ApartmentScenarios.ApartmentScenarioFactory apartmentScenarioFactory2 = ScenarioCatalog.ApartmentScenarios.ApartmentScenarioFactory.INSTANCE;
            // The awnings toggle follows the same slot order: move in first, move out second, stop
            // third.
            arrayList.add(new ScenarioType.ToggleSystemScenario(apartmentScenarioFactory2.createApartmentScenario(dsApplicationType3, DsActionId.Awnings.MOVE_IN.toApi()), apartmentScenarioFactory2.createApartmentScenario(dsApplicationType3, DsActionId.Awnings.MOVE_OUT.toApi()), apartmentScenarioFactory2.createApartmentScenario(dsApplicationType3, DsActionId.Awnings.STOP.toApi()), null, null, null));
        }
        // The present/absent toggle is added unconditionally under the access application, with
        // present as the first action and absent as the second.
        DsApplicationType dsApplicationType4 = DsApplicationType.ACCESS;
        String presentActionId = DsActionId.Apartment.PRESENT.toApi();
        DsApplicationScenario dsApplicationScenario2 = new DsApplicationScenario();
        dsApplicationScenario2.setType(DsApplicationScenarioType.APPLICATION_APARTMENT.toApi());
        String presentApplication;
        if (dsApplicationType4 == null || (presentApplication = dsApplicationType4.toApi()) == null) {
            presentApplication = "";
        }
        dsApplicationScenario2.setApplication(presentApplication);
        dsApplicationScenario2.setActionId(presentActionId);
        String absentActionId = DsActionId.Apartment.ABSENT.toApi();
        DsApplicationScenario dsApplicationScenario3 = new DsApplicationScenario();
        dsApplicationScenario3.setType(DsApplicationScenarioType.APPLICATION_APARTMENT.toApi());
        String absentApplication;
        if (dsApplicationType4 == null || (absentApplication = dsApplicationType4.toApi()) == null) {
            absentApplication = "";
        }
        dsApplicationScenario3.setApplication(absentApplication);
        dsApplicationScenario3.setActionId(absentActionId);
        arrayList.add(new ScenarioType.ToggleSystemScenario(dsApplicationScenario2, dsApplicationScenario3, null, null, null, null));
        // System scenarios are appended before the zone and passed-in ones, but the sort below
        // decides the final order.
        scenarios.addAll(arrayList);
        DashboardViewModel dashboardViewModel2 = this.viewModel;
        Iterable zoneList = this.zones;
        Iterable<? extends DsDevice> apartmentDevices = dashboardViewModel2.apartmentDevices;
        ArrayList arrayList2 = new ArrayList();
        // For each zone, devices whose zone id equals the zone id are collected by scanning all
        // apartment devices, so the cost is zones times devices. A device whose zone id matches no
        // zone feeds no zone scenario.
        Iterator it = zoneList.iterator();
        while (it.hasNext()) {
            DsZone dsZone = (DsZone) it.next();
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = apartmentDevices.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (Intrinsics.areEqual(((DsDevice) next).getZoneId(), dsZone.getId())) {
                    arrayList3.add(next);
                }
            }
            // The resolved scenarios are filtered for dashboard visibility and sorted within each
            // zone, so zones keep their given order in arrayList2 before the global sort.
            List buildScenarios = ScenarioCatalog.ScenarioResolver.INSTANCE.buildScenarios(dsZone, arrayList3, false);
            UserSettingsService userSettingsService = dashboardViewModel2.userSettingsService;
            Objects.requireNonNull(userSettingsService);
            Intrinsics.checkNotNullParameter(buildScenarios, "userSettings");
            arrayList2.addAll(kotlin.collections.CollectionsKt.sortedWith(userSettingsService.filterByDashboard(buildScenarios), new SortOrderComparator<>()));
        }
        scenarios.addAll(arrayList2);
        // The incoming list is appended as-is, without the dashboard filter applied to zone
        // scenarios.
        scenarios.addAll(list);
        // Sorting is skipped for zero or one entry, where the order cannot change. sortWith is
        // stable, so entries with equal sort order keep their insertion order: system, then zone,
        // then passed-in.
        if (scenarios.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(scenarios, new ScenarioSortOrderComparator<>());
        }
        ArrayList arrayList4 = new ArrayList();
        // Collects one domain per joker generic device from its first single-device state. A
        // device with no states or a null domain contributes an empty string, and duplicate
        // domains are kept.
        for (DeviceType deviceType : this.viewModel.devices) {
            if (deviceType instanceof DeviceType.GenericDevice) {
                DeviceType.GenericDevice genericDevice = (DeviceType.GenericDevice) deviceType;
                if (genericDevice.getDevice().getApplicationType() == DsApplicationType.JOKER) {
                    DsSingleDeviceState state = kotlin.collections.CollectionsKt.firstOrNull(genericDevice.getDevice().getSingleDeviceStates());
                    String domain = state != null ? state.getDomain() : null;
                    if (domain == null) {
                        domain = "";
                    }
                    arrayList4.add(domain);
                }
            }
        }
        TranslationRepository translationRepository = this.viewModel.translationService;
        Objects.requireNonNull(translationRepository);
        Intrinsics.checkNotNullParameter(arrayList4, "domains");
        TranslationTask translationTask = translationRepository.translationDataSource;
        // The language comes from the default locale at the moment of the call, so a locale change
        // takes effect on the next load.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "Locale.getDefault().language");
        Objects.requireNonNull(translationTask);
        Intrinsics.checkNotNullParameter(arrayList4, "domains");
        Intrinsics.checkNotNullParameter(language, "language");
        // defer postpones creating the translation request until subscription and creates it again
        // for each subscriber.
        Observable defer = Observable.defer(new TranslationsLoader<>(translationTask, arrayList4, language));
        Intrinsics.checkNotNullExpressionValue(defer, "Observable.defer {\n     \u2026)\n            }\n        }");
        return defer;
    }
}
