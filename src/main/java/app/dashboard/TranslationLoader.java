/*
 * Stores loaded translation collections in the view model keyed by model, then gives each joker
 * device the collection for its domain. It finally starts the apartment state load for the
 * apartment id held in the session. The domain for each device is derived exactly as
 * ScenarioLoader derives it when requesting translations.
 */
package app.dashboard;

import app.account.data.ApartmentService;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.dashboard.DashboardViewModel;
import ch.galterel.androidenduser.model.DsSingleDeviceState;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ui.DeviceType;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationLoader extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public TranslationLoader(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override // Function1
    public Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "translationList");
        for (TranslationCollection collection : (List<TranslationCollection>) list) {
            // put overwrites existing keys, so when two collections share a model the later one in
            // the list wins; entries from earlier loads stay unless they are replaced.
            this.viewModel.translations.put(collection.getModel(), collection);
        }
        for (DeviceType deviceType : this.viewModel.devices) {
            if (deviceType instanceof DeviceType.GenericDevice) {
                DeviceType.GenericDevice genericDevice = (DeviceType.GenericDevice) deviceType;
                if (genericDevice.getDevice().getApplicationType() == DsApplicationType.JOKER) {
                    DsDevice device = genericDevice.getDevice();
                    Map<String, TranslationCollection> map = this.viewModel.translations;
                    DsSingleDeviceState state = kotlin.collections.CollectionsKt.firstOrNull(genericDevice.getDevice().getSingleDeviceStates());
                    // The domain is taken from the first single-device state, or is the empty
                    // string when there is no state or no domain.
                    String domain = state != null ? state.getDomain() : null;
                    if (domain == null) {
                        domain = "";
                    }
                    // map.get returns null when no collection was loaded for that domain, and the
                    // device then receives null.
                    device.setTranslationCollection(map.get(domain));
                }
            }
        }
        DashboardViewModel dashboardViewModel = this.viewModel;
        ApartmentService apartmentService = dashboardViewModel.statusService;
        Objects.requireNonNull(dashboardViewModel.userSettingsService);
        SessionTokens instance = SessionTokens.instance;
        // The load targets whatever apartment id SessionTokens holds at the moment this runs.
        return apartmentService.loadApartmentState(SessionTokens.apartmentId);
    }
}
