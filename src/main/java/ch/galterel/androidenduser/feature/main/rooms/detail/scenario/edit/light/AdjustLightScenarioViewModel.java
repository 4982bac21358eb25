/*
 * Builds the editing rows for a light scenario. loadScenarioStateWithId looks the scenario up by
 * id and passes it to loadScenarioWithStates. That method loads the apartment, finds the
 * scenario's zone, picks matching submodules and their devices, keeps those in switched, gradual
 * or internal output mode, and requests their statuses. When the statuses arrive they are stored
 * through setDeviceStates, and buildScenarioStates turns devices, statuses and zone into row view
 * types, returned paired with the scenario. The zone, devices2, lastUsedColors and device states
 * are shared between these steps, and updateDeviceStatus later swaps in one newer status.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light;

import app.repository.Resource;
import app.repository.SessionTokens;
import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.devices.reorder.ListItem;
import app.home.CommonUtils;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.AdjustScenarioBaseViewModel;
import ch.galterel.androidenduser.model.DsArea;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputMode;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;
import ch.galterel.androidenduser.model.ui.AdjustScenarioNameViewType;
import ch.galterel.androidenduser.model.ui.AdjustScenarioShowInFavoritesViewType;
import ch.galterel.androidenduser.model.ui.LastUsedColorType;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocExecuteScenarioViewType;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocLightBrightnessViewType;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocPowerViewType;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchChipType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

public final class AdjustLightScenarioViewModel extends AdjustScenarioBaseViewModel {

    /**
     * The same instances also go to the base constructor, and these copies let this class call
     * them directly.
     */
    public final ScenarioRepository scenarioService2;
    public final ApartmentService statusService2;
    public final UserSettingsService userSettingsService2;
    public final ApartmentRepository apartmentService;
    /**
     * devices2 is the filtered light device list from the last load and is what getDevices
     * returns, while lastUsedColors maps a device id to its LastUsedColorType and is cleared on
     * every load.
     */
    public List<? extends DsDevice> devices2;
    public HashMap<String, LastUsedColorType> lastUsedColors;

    /** Loads the stored scenario with this id, then its device states and rows. */
    public Observable<Resource<Pair<List<ListItem>, DsApplicationScenario>>> loadScenarioStateWithId(
            String scenarioId, boolean shouldExecute, DsArea dsArea) {
        // Adapts the scenario lookup to loadScenarioWithStates by casting it to
        // DsApplicationScenario and passing the same execute flag and area through unchanged.
        Function1<DsScenario, Observable<Resource<Pair<List<ListItem>, DsApplicationScenario>>>> withStates =
                scenario -> loadScenarioWithStates((DsApplicationScenario) scenario, shouldExecute, dsArea);
        // The lookup asks the scenario repository for a DsApplicationScenario with this id, and
        // switchMapResource from CommonUtils then chains withStates onto that result.
        return CommonUtils.switchMapResource(scenarioService2.getScenarioById(DsApplicationScenario.class, scenarioId), withStates);
    }

    @Override
    public Observable<Resource<Pair<List<ListItem>, DsApplicationScenario>>> loadScenarioWithStates(
            DsApplicationScenario scenario, boolean shouldExecute, DsArea dsArea) {
        // Computed once: a scenario that lists its own submodules is matched by id, and otherwise
        // by zone and application type.
        boolean scenarioHasNoSubmodules = scenario.getSubModules().isEmpty();

        // Resolves the scenario's zone and light devices, then loads the states of those devices
        Function1 loadDeviceStates = result -> {
            DsApartment apartment = (DsApartment) result;
            // The first zone whose id equals the scenario's zone id wins, and if none matches,
            // zone becomes null.
            DsZone matchingZone = null;
            for (DsZone candidate : apartment.getZones()) {
                if (Objects.equals(candidate.getId(), scenario.getZone())) {
                    matchingZone = candidate;
                    break;
                }
            }
            // Stored in the zone field before filtering because the zone branch below reads it
            // back, and the rows are later built from it.
            zone = matchingZone;

            List<DsSubModule> matchingSubModules = new ArrayList<>();
            for (DsSubModule module : apartment.getSubmodules()) {
                boolean matches = true;
                // Example: a scenario listing submodules a and b keeps only modules with those
                // ids. A scenario listing none keeps modules in the matched zone that have the
                // same application type. When no zone matched, only modules with a null zone id
                // and the same type pass.
                if (!scenarioHasNoSubmodules) {
                    matches = scenario.getSubModules().contains(module.getId());
                } else {
                    String zoneId = module.getZoneId();
                    DsZone currentZone = zone;
                    if (!Objects.equals(zoneId, currentZone != null ? currentZone.getId() : null)
                            || module.getApplicationType() != scenario.getApplicationType()) {
                        matches = false;
                    }
                }
                if (matches) {
                    matchingSubModules.add(module);
                }
            }

            // Groups the kept submodules by device id, and the LinkedHashMap keeps first-seen
            // order while letting several submodules share one device.
            Map<String, List<DsSubModule>> subModulesByDevice = new LinkedHashMap<>();
            for (DsSubModule module : matchingSubModules) {
                String deviceId;
                if (module != null) {
                    deviceId = module.getDeviceId();
                } else {
                    deviceId = null;
                }
                List<DsSubModule> group = subModulesByDevice.get(deviceId);
                if (group == null) {
                    group = new ArrayList<>();
                    subModulesByDevice.put(deviceId, group);
                }
                group.add(module);
            }

            // Null device ids are dropped, and several submodules on one device still yield a
            // single id. The kept devices then follow the apartment's device order, not the
            // grouping order.
            List deviceIds = kotlin.collections.CollectionsKt.filterNotNull(kotlin.collections.CollectionsKt.toList(subModulesByDevice.keySet()));
            List<DsDevice> matchingDevices = new ArrayList<>();
            for (DsDevice device : apartment.getDevices()) {
                if (deviceIds.contains(device.getId())) {
                    matchingDevices.add(device);
                }
            }

            // Only devices in one of these three output modes are passed on through
            // filterDevicesByModes, and the result replaces devices2 for this load.
            ArrayList outputModes = kotlin.collections.CollectionsKt.arrayListOf(new DsOutputMode[]{DsOutputMode.SWITCHED, DsOutputMode.GRADUAL,
                    DsOutputMode.INTERNAL});
            devices2 = filterDevicesByModes(matchingDevices, outputModes);
            // Cleared so color data from a previously loaded scenario does not reach the new rows.
            lastUsedColors.clear();

            // collectionSizeOrDefault gives the list size as the starting capacity, or 10 when the
            // argument is not a Collection, and ids are kept in devices2 order.
            ArrayList<String> deviceIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(devices2, 10));
            for (DsDevice device : devices2) {
                deviceIdList.add(device.getId());
            }
            // Statuses are requested for the current apartment id held in SessionTokens, and the
            // request is made even when the id list is empty.
            return statusService2.getDevicesStatus(SessionTokens.apartmentId, deviceIdList);
        };

        // States are stored before the rows are built because buildScenarioStates reads them
        // through getDeviceStates, and the rows and scenario are then wrapped as a successful
        // Resource.
        Function1 buildResult = result -> {
            List deviceStates = (List) result;
            setDeviceStates(deviceStates);
            List<ListItem> listModels = buildScenarioStates(scenario, shouldExecute, dsArea);
            Pair pair = new Pair<>(listModels, scenario);
            return Observable.just(new Resource.Success(pair));
        };

        // Runs the apartment load, then the device status load, then row building, with each step
        // chained through switchMapResource on the previous result.
        return CommonUtils.switchMapResource(
                CommonUtils.switchMapResource(apartmentService.loadApartment(SessionTokens.apartmentId),
                        loadDeviceStates),
                buildResult);
    }

    @Override
    public List<ListItem> buildScenarioStates(DsApplicationScenario applicationScenario, boolean isPending,
            DsArea dsArea) {
        Iterable adhocModels;
        // With an area given, no device rows are built, so the list holds only the name row and
        // the execute, switch chip or favorites rows.
        if (dsArea != null) {
            adhocModels = EmptyList.INSTANCE;
        } else {
            ArrayList<AdhocLightModel> models = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(devices2, 10));
            for (DsDevice device : devices2) {
                String id = device.getId();
                DsDeviceStatus status = null;
                // A linear search finds the first status with the device's id, and a device
                // without one gets a null status.
                for (DsDeviceStatus candidate : getDeviceStates()) {
                    if (Objects.equals(candidate.getId(), id)) {
                        status = candidate;
                        break;
                    }
                }
                // Null when no color was recorded for this device.
                LastUsedColorType colorType = lastUsedColors.get(device.getId());
                models.add(new AdhocLightModel(device, status, colorType, zone));
            }
            adhocModels = models;
        }

        ArrayList<Object> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(adhocModels, 10));
        for (Object item : adhocModels) {
            AdhocLightModel model = (AdhocLightModel) item;
            // A null device counts as having none of the three channels.
            boolean hasHue = (model.device != null
                    ? model.device.outputChannelForType(DsOutputChannelType.LIGHTHUE) : null) != null;
            boolean hasTemperature = (model.device != null
                    ? model.device.outputChannelForType(DsOutputChannelType.LIGHTTEMPERATURE) : null) != null;
            boolean hasBrightness = (model.device != null
                    ? model.device.outputChannelForType(DsOutputChannelType.LIGHTBRIGHTNESS) : null) != null;

            Object viewType;
            // Devices without color and without dimmable brightness only get an on/off row
            if (!hasHue && !hasTemperature && (!hasBrightness || !model.device.supportsOutputModeGradual())) {
                // Example: a brightness channel without gradual mode gives a power row, while
                // brightness with gradual mode, or any hue or temperature channel, gives a
                // brightness row. A null device reaches this line without
                // supportsOutputModeGradual being called, because the condition short-circuits.
                viewType = new AdhocPowerViewType(model.device, model.deviceStatus, model.zone);
            } else {
                viewType = new AdhocLightBrightnessViewType(model.device, model.deviceStatus, model.zone,
                        model.lastUsedColorType);
            }
            items.add(viewType);
        }

        // Copied into a mutable list so rows can be inserted at the front below.
        List viewTypes = kotlin.collections.CollectionsKt.toMutableList(items);
        // A pending scenario gets an execute row inserted at the front. A saved one gets a switch
        // chip when both subModule and switchTapConfiguration are set, with the enabled flag
        // inverted, followed by the favorites row at the end.
        if (isPending) {
            viewTypes.add(0, new AdhocExecuteScenarioViewType(zone, applicationScenario));
        } else {
            if (subModule != null) {
                SwitchTapConfiguration configuration = switchTapConfiguration;
                if (configuration != null) {
                    viewTypes.add(new SwitchChipType(configuration, subModule, !isEnabled));
                }
            }
            viewTypes.add(new AdjustScenarioShowInFavoritesViewType(applicationScenario));
        }

        // The name row is left out only for an unsaved scenario that is executed outside an area
        boolean isNewScenario = isPending && applicationScenario.getId().length() == 0;
        // Inserted at index 0 after the execute row, so for a pending scenario the order is name,
        // execute, then device rows. Example: a pending scenario with an empty id and no area
        // skips it, and the same scenario with an area keeps it.
        if (!isNewScenario || dsArea != null) {
            viewTypes.add(0, new AdjustScenarioNameViewType(zone, applicationScenario, dsArea));
        }

        return viewTypes;
    }

    /**
     * Replaces every stored state whose id equals the new status's id, keeping list order and
     * size. An unmatched id leaves the contents as they were, and a null status changes nothing.
     */
    public final void updateDeviceStatus(DsDeviceStatus status) {
        ArrayList<DsDeviceStatus> updatedStates;
        if (status != null) {
            updatedStates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(getDeviceStates(), 10));
            for (DsDeviceStatus existing : getDeviceStates()) {
                if (Objects.equals(existing.getId(), status.getId())) {
                    existing = status;
                }
                updatedStates.add(existing);
            }
        } else {
            updatedStates = null;
        }

        if (updatedStates != null) {
            setDeviceStates(updatedStates);
        }
    }

    /**
     * The base constructor takes the status, scenario and settings services in that order, which
     * differs from this constructor's parameter order.
     */
    @Inject
    public AdjustLightScenarioViewModel(ScenarioRepository scenarioService, ApartmentService statusService,
            UserSettingsService userSettingsService, ApartmentRepository apartmentService) {
        super(statusService, scenarioService, userSettingsService);
        this.scenarioService2 = scenarioService;
        this.statusService2 = statusService;
        this.userSettingsService2 = userSettingsService;
        this.apartmentService = apartmentService;
        // Created here so the first load can clear it without a null check.
        this.lastUsedColors = new HashMap<>();
        // devices2 holds the value from EmptyList.INSTANCE until the first load replaces it.
        this.devices2 = EmptyList.INSTANCE;
    }

    /**
     * Returns the filtered list from the last load, or the empty list before any load, and the
     * cast is unchecked.
     */
    @Override
    public List<DsDevice> getDevices() {
        return (List<DsDevice>) this.devices2;
    }

    /**
     * A value holder that pairs one light device with its status, last used color and zone, as
     * collected by buildScenarioStates before it picks a row type.
     */
    public static final class AdhocLightModel {
        public final DsDevice device;
        public final DsDeviceStatus deviceStatus;
        public final LastUsedColorType lastUsedColorType;
        public final DsZone zone;

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once. Otherwise another AdhocLightModel is equal only when
            // all four fields match by Objects.equals, with null equal to null.
            if (this != other) {
                if (other instanceof AdjustLightScenarioViewModel.AdhocLightModel) {
                    AdjustLightScenarioViewModel.AdhocLightModel model = (AdjustLightScenarioViewModel.AdhocLightModel) other;
                    if (Objects.equals(this.device, model.device)
                            && Objects.equals(this.deviceStatus, model.deviceStatus)
                            && Objects.equals(this.lastUsedColorType, model.lastUsedColorType)
                            && Objects.equals(this.zone, model.zone)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The result equals h(device)*31^3 + h(status)*31^2 + h(color)*31 + h(zone), with null
            // fields counting as 0 and the sum wrapping on overflow. Example: hashes 1, 2, 3 and 4
            // give 31, 1023, 31806 and then 31810.
            int result = (device != null ? device.hashCode() : 0) * 31;
            result = (result + (deviceStatus != null ? deviceStatus.hashCode() : 0)) * 31;
            result = (result + (lastUsedColorType != null ? lastUsedColorType.hashCode() : 0)) * 31;
            return result + (zone != null ? zone.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Lists all four fields in declaration order.
            return new StringBuilder().append("AdHocLightModel(device=").append(this.device)
                    .append(", deviceStatus=").append(this.deviceStatus)
                    .append(", lastUsedColorType=").append(this.lastUsedColorType)
                    .append(", zone=").append(this.zone).append(")").toString();
        }

        public AdhocLightModel(DsDevice device, DsDeviceStatus deviceStatus, LastUsedColorType lastUsedColorType,
                DsZone zone) {
            this.device = device;
            this.deviceStatus = deviceStatus;
            this.lastUsedColorType = lastUsedColorType;
            this.zone = zone;
        }
    }
}
