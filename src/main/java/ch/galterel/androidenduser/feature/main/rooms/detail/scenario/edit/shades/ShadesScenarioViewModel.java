/*
 * Builds the editable list of shade devices for a scenario and works out the position and slat
 * angle shown for each one. loadScenarioWithStates fetches the apartment and resolves the
 * scenario's zone and sub-modules. It keeps the devices that pass filterDevicesByModes with the
 * positional mode, fetches their statuses, then calls buildScenarioStates. buildScenarioStates
 * turns each supported shade into a device row and adds header, padding, switch, favorites or
 * execute items around the rows. Positions and angles are cached per device id, so once a non-null
 * value is stored, later rebuilds reuse it instead of reading the status again.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades;

import app.devices.reorder.ListItem;
import app.repository.Resource;
import app.repository.SessionTokens;
import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.PendingStateStore;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.home.CommonUtils;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.AdjustScenarioBaseViewModel;
import ch.galterel.androidenduser.model.DsArea;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.device.DsShadeAttributes;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputMode;
import ch.galterel.androidenduser.model.ds.enums.device.DsShadeDeviceType;
import ch.galterel.androidenduser.model.ds.enums.status.DsStateStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ui.AdjustScenarioNameViewType;
import ch.galterel.androidenduser.model.ui.AdjustScenarioShowInFavoritesViewType;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.EmptyCellViewType;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocExecuteScenarioViewType;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchChipType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Pair;

/**
 * ViewModel for managing shades scenario configuration and control.
 * Responsibilities include fetching apartment and device data, mapping them to the appropriate UI models,
 * retrieving shade positions, and sending device actions.
 */
public final class ShadesScenarioViewModel extends AdjustScenarioBaseViewModel {

    public final ApartmentService statusService;
    public final ScenarioRepository scenarioService;
    public final UserSettingsService userSettingsService;
    /**
     * Supplies the apartment with its zones, sub-modules and devices, while statusService supplies
     * the device statuses for the same apartment id.
     */
    public final ApartmentRepository apartmentService;
    /**
     * Read once per device row to attach that device's pending state to the row.
     */
    public final PendingStateStore pendingStateService;

    /**
     * Device id to normalized position, filled only by getShadePosition; -1.0 means the channel or
     * its status was missing, and a null entry is treated as absent and recomputed.
     */
    public final Map<String, Double> positionCache = new LinkedHashMap<>();
    /**
     * Device id to normalized slat angle, filled in buildScenarioStates with the same -1.0 and
     * null rules as positionCache.
     */
    public final Map<String, Double> angleCache = new LinkedHashMap<>();

    @Inject
    public ShadesScenarioViewModel(ApartmentService statusService, ScenarioRepository scenarioService,
            UserSettingsService userSettingsService, ApartmentRepository apartmentService,
            PendingStateStore pendingStateService) {
        // The base class receives three of the services; this class keeps its own references to
        // them and is the only holder of the apartment repository and the pending state store.
        super(statusService, scenarioService, userSettingsService);
        this.statusService = statusService;
        this.scenarioService = scenarioService;
        this.userSettingsService = userSettingsService;
        this.apartmentService = apartmentService;
        this.pendingStateService = pendingStateService;
    }

    /**
     * Loads the scenario with its current states by:
     * 1. Fetching apartment details by ID
     * 2. Mapping relevant sub-modules
     * 3. Extracting device IDs
     * 4. Loading current status of devices
     * 5. Building the corresponding scenario state representation
     *
     * @param scenario The scenario to load
     * @param isAdhoc Whether this scenario is being created adhoc
     * @param area Optional area (can be null)
     * @return Observable publishing a pair of UI state list and scenario
     */
    @Override
    public Observable<Resource<Pair<List<ListItem>, DsApplicationScenario>>> loadScenarioWithStates(
            DsApplicationScenario scenario, boolean isAdhoc, DsArea area) {

        // Evaluated once before the chain, so a single rule applies to every sub-module: the
        // scenario's own list when it has one, otherwise the whole zone.
        final boolean subModulesIsEmpty = scenario.getSubModules().isEmpty();

        // Fetch apartment details by ID
        return CommonUtils.flatMapResource(
                CommonUtils.flatMapResource(apartmentService.apartmentById(SessionTokens.apartmentId),

                        // Fetch the current state of all shade devices
                        apartment -> {
                            // Written to the inherited zone state and read later by
                            // buildScenarioStates; it stays null when no zone id matches the
                            // scenario's zone.
                            zone = apartment.getZones().stream()
                                    .filter(dsZone -> Objects.equals(dsZone.getId(), scenario.getZone()))
                                    .findFirst().orElse(null);

                            // Without sub-modules in the scenario, all sub-modules of the zone are used
                            List<DsSubModule> subModules = apartment.getSubmodules().stream()
                                    .filter(module -> !subModulesIsEmpty
                                            ? scenario.getSubModules().contains(module.getId())
                                            : Objects.equals(module.getZoneId(), zone != null ? zone.getId() : null))
                                    .collect(Collectors.toList());

                            // Several sub-modules can belong to one device, so duplicates are
                            // dropped before devices are matched by id.
                            List<String> subModuleDeviceIds = subModules.stream()
                                    .map(DsSubModule::getDeviceId)
                                    .distinct()
                                    .collect(Collectors.toList());

                            List<DsDevice> subModuleDevices = apartment.getDevices().stream()
                                    .filter(device -> subModuleDeviceIds.contains(device.getId()))
                                    .collect(Collectors.toList());

                            // Stored in the inherited devices state, which buildScenarioStates
                            // iterates; only devices passing the positional-mode filter get
                            // statuses fetched.
                            devices = filterDevicesByModes(subModuleDevices,
                                    new ArrayList<>(Collections.singletonList(DsOutputMode.POSITIONAL)));

                            List<String> deviceIds = devices.stream()
                                    .map(DsDevice::getId)
                                    .collect(Collectors.toList());

                            return statusService.getDeviceStatuses(SessionTokens.apartmentId, deviceIds);
                        }),

                // Map statuses to a scenario state list and publish result
                deviceStatesResult -> {
                    // Must run before buildScenarioStates, which looks up each device's status
                    // through getDeviceStates().
                    setDeviceStates(deviceStatesResult);
                    List<ListItem> scenarioStates = buildScenarioStates(scenario, isAdhoc, area);
                    Pair<List<ListItem>, DsApplicationScenario> pair = new Pair<>(scenarioStates, scenario);
                    return Observable.<Resource<Pair<List<ListItem>, DsApplicationScenario>>>just(
                            new Resource.Success<>(pair));
                });
    }

    /**
     * Builds the list of UI items for the scenario. Includes logic to:
     * 1. Filter relevant shade devices
     * 2. Categorize them by type
     * 3. Sync their live and pending state
     * 4. Add the adhoc execution item if needed
     *
     * @param scenario The scenario object to build
     * @param isAdhoc Whether the scenario is being created adhoc
     * @param area Optional area context for the scenario
     * @return A list of ListItem objects
     */
    @Override
    public List<ListItem> buildScenarioStates(DsApplicationScenario scenario, boolean isAdhoc, DsArea area) {

        List<ShadesScenarioViewModel.ShadeDeviceEntry> sortedDeviceModels;

        // Pair each device with its status and zone
        if (area == null){
            // Each device is matched to its status by a linear scan of the statuses; a device with
            // no matching status gets a null status, which the later checks tolerate.
            sortedDeviceModels = devices.stream()
                    .map(device -> new ShadesScenarioViewModel.ShadeDeviceEntry(
                            device,
                            getDeviceStates().stream()
                                    .filter(dsDeviceStatus -> Objects.equals(dsDeviceStatus.getId(), device.getId()))
                                    .findFirst().orElse(null),
                            zone)
                    ).collect(Collectors.toList());
        } else {
            // With an area given, no device rows are built, so the result holds only the header,
            // padding and trailing items.
            sortedDeviceModels = Collections.emptyList();
        }
        List<ListItem> mixedList = new ArrayList<>();

        // True if any listed shade reports MOVING on its angle or position channel; the result
        // decides below whether positions and angles are computed.
        boolean hasAnyMovingDevice =  sortedDeviceModels.stream().anyMatch(shadeDeviceModel -> {

            DsApplicationType applicationType = shadeDeviceModel.device.getApplicationType();
            // Only application types with ordinals 1 and 13 are considered, the same filter the
            // row loop applies.
            if (applicationType == null || (applicationType.ordinal() != 1 && applicationType.ordinal() != 13)) {
                return false;
            }
            DsShadeAttributes shadeAttributes = shadeDeviceModel.device.getShadeAttributes();
            DsShadeDeviceType shadeType = shadeAttributes != null ? shadeAttributes.getShadeType() : null;
            if (shadeType == null) {
                return false;
            }
            DsDevice shadeDevice = shadeDeviceModel.device;
            DsDeviceStatus deviceStatus = shadeDeviceModel.deviceStatus;
            switch (shadeType.ordinal()) {
                case 0:
                case 1:
                    // Shade ordinals 0 and 1 are moving if either the angle or the position
                    // channel is moving; case 2 checks only the position channel.
                    DsOutputChannel angleChannel = shadeDevice.outputChannelForType(DsOutputChannelType.SHADEOPENINGANGLEOUTSIDE);
                    if (angleChannel != null && deviceStatus != null &&
                            (deviceStatus.getDeviceOutputStatusForChannelId(angleChannel.getId()) != null) &&
                            deviceStatus.getDeviceOutputStatusForChannelId(angleChannel.getId()).getStatus() == DsStateStatus.MOVING) {
                        return true;
                    }
                    // not moving in angle: check the position channel as well
                case 2:
                    DsOutputChannel positionChannel = shadeDevice.outputChannelForType(DsOutputChannelType.SHADEPOSITIONOUTSIDE);
                    return positionChannel != null && deviceStatus != null &&
                            (deviceStatus.getDeviceOutputStatusForChannelId(positionChannel.getId()) != null) &&
                            deviceStatus.getDeviceOutputStatusForChannelId(positionChannel.getId()).getStatus() == DsStateStatus.MOVING;
                default:
                    return false;
            }
        });
        // When nothing moves, isLoaded is cleared so rows get positions and angles. If one device
        // is moving, isLoaded keeps its earlier value, and if that was true every row gets a null
        // position and angle.
        if (!hasAnyMovingDevice) isLoaded = false;

        // Transform into UI items
        for (final ShadesScenarioViewModel.ShadeDeviceEntry deviceModel : sortedDeviceModels) {
            DsApplicationType applicationType = deviceModel.device.getApplicationType();
            // Rows are built only for the two accepted application types, and the shade type
            // switch below drops every ordinal except 0, 1, 2, 4 and 5.
            if (applicationType == null || (applicationType.ordinal() != 1 && applicationType.ordinal() != 13)) {
                continue;
            }
            DsShadeAttributes shadeAttributes = deviceModel.device.getShadeAttributes();
            DsShadeDeviceType shadeType = shadeAttributes != null ? shadeAttributes.getShadeType() : null;
            if (shadeType == null) {
                continue;
            }
            DeviceType dsDeviceEntity;
            switch (shadeType.ordinal()) {
                case 0:
                case 1:
                    // Ordinal 0 and 1 devices with an angle channel get a row with an angle; the
                    // others get a position-only louvre row.
                    if (deviceModel.device.hasOutputChannelForType(DsOutputChannelType.SHADEOPENINGANGLEOUTSIDE)) {
                        Double angle = null;
                        if (!isLoaded) {
                            String deviceId = deviceModel.device.getId();
                            // The angle is read from the status only when nothing usable is cached
                            // for this device.
                            if (!angleCache.containsKey(deviceId) || angleCache.get(deviceId) == null) {
                                DsOutputChannel channel = deviceModel.device.outputChannelForType(DsOutputChannelType.SHADEOPENINGANGLEOUTSIDE);
                                // Unlike position, the angle uses the current value even while
                                // moving and is always inverted: a value of 20 with a max of 100
                                // gives 1.0 - 0.2 = 0.8; a missing channel or status stores -1.0.
                                angleCache.put(deviceId,
                                        channel != null &&
                                                deviceModel.deviceStatus != null &&
                                                deviceModel.deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()) != null
                                                ? 1.0 - deviceModel.deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()).getValue() / channel.getMax()
                                                : -1.0);
                            }
                            angle = angleCache.get(deviceId);
                        }
                        // The shade type passed on is the one already checked to be non-null, so
                        // getShadePosition always receives a type here.
                        dsDeviceEntity = new DeviceType.LouvreWithAngleDevice(deviceModel.device,
                                deviceModel.deviceStatus, deviceModel.zone, pendingStateService.getPendingState(deviceModel.device.getId()),
                                !isLoaded ? getShadePosition(deviceModel.device, deviceModel.deviceStatus, (shadeAttributes != null ? shadeAttributes.getShadeType() : null)) : null,
                                angle);
                    } else {
                        dsDeviceEntity = new DeviceType.LouvreDevice(deviceModel.device,
                                deviceModel.deviceStatus, deviceModel.zone, pendingStateService.getPendingState(deviceModel.device.getId()),
                                !isLoaded ? getShadePosition(deviceModel.device, deviceModel.deviceStatus, (shadeAttributes != null ? shadeAttributes.getShadeType() : null)) : null);
                    }
                    break;
                case 2:
                    dsDeviceEntity = new DeviceType.SunblindDevice(deviceModel.device,
                            deviceModel.deviceStatus, deviceModel.zone, pendingStateService.getPendingState(deviceModel.device.getId()),
                            !isLoaded ? getShadePosition(deviceModel.device, deviceModel.deviceStatus, (shadeAttributes != null ? shadeAttributes.getShadeType() : null)) : null);
                    break;
                // Ordinal 3 has no case and falls to default, so such shades get no row.
                case 4:
                    dsDeviceEntity = new DeviceType.CurtainDevice(deviceModel.device,
                            deviceModel.deviceStatus, deviceModel.zone, pendingStateService.getPendingState(deviceModel.device.getId()),
                            !isLoaded ? getShadePosition(deviceModel.device, deviceModel.deviceStatus, (shadeAttributes != null ? shadeAttributes.getShadeType() : null)) : null);
                    break;
                case 5:
                    // This row type is always given a null angle, and angleCache is not consulted
                    // for it.
                    dsDeviceEntity = new DeviceType.InternalBlindWithAngleDevice(deviceModel.device,
                            deviceModel.deviceStatus, deviceModel.zone, pendingStateService.getPendingState(deviceModel.device.getId()),
                            !isLoaded ? getShadePosition(deviceModel.device, deviceModel.deviceStatus, (shadeAttributes != null ? shadeAttributes.getShadeType() : null)) : null,
                            null);
                    break;
                default:
                    continue;
            }

            mixedList.add(dsDeviceEntity);
        }

        // An adhoc scenario whose id is empty; it is evaluated before any header item is inserted.
        final boolean isNewScenario = isAdhoc && scenario.getId().isEmpty();

        // In adhoc mode, put the execute item in front
        if (isAdhoc) {

            // In adhoc mode the execute item leads the device rows and no padding, switch chip or
            // favorites item is added.
            mixedList.add(0, new AdhocExecuteScenarioViewType(zone, scenario));

        } else {
            // A leading empty cell pairs with the name item, and the padding below keeps the cell
            // count even. For example, two device rows plus this cell make three, so one more
            // empty cell brings the total to four.
            mixedList.add(0, EmptyCellViewType.INSTANCE);

            // keep an even number of items
            if ((mixedList.size() % 2) != 0) {
                mixedList.add(EmptyCellViewType.INSTANCE);
            }

            // The switch chip needs both inherited values; its third argument is the inverse of
            // the inherited isEnabled flag.
            if (subModule != null && switchTapConfiguration != null) {
                mixedList.add(new SwitchChipType(switchTapConfiguration, subModule, !isEnabled));
            }

            mixedList.add(new AdjustScenarioShowInFavoritesViewType(scenario));
        }

        // Inserted at index 0, ahead of the execute item or leading empty cell. A non-adhoc list
        // ends up as name, empty cell, rows, optional padding, optional chip, favorites.
        if (isNewScenario && area == null){
            mixedList.add(0,EmptyCellViewType.INSTANCE);
        } else {
            mixedList.add(0, new AdjustScenarioNameViewType(zone, scenario, area));
        }

        return mixedList;
    }

    /**
     * Returns the cached normalized position for the device, computing it from the position
     * channel on the first call or after a null was stored; -1.0 means no channel or channel
     * status.
     */
    public final Double getShadePosition(DsDevice deviceModel,
                                         DsDeviceStatus deviceStatus,
                                         DsShadeDeviceType shadeType){

        if (!positionCache.containsKey(deviceModel.getId()) || positionCache.get(deviceModel.getId()) == null) {
            Double position = null;
            if (shadeType != null) switch (shadeType.ordinal()) {

                        case 0:
                        case 1: {

                            DsOutputChannel channel = deviceModel.outputChannelForType(DsOutputChannelType.SHADEPOSITIONOUTSIDE);
                            // While moving, the target value is used instead of the current value,
                            // and the result is inverted. For example, a target of 60 with a max
                            // of 100 gives 1.0 - 0.6 = 0.4, and a still value of 25 gives 0.75.
                            position = channel != null &&
                                    deviceStatus != null &&
                                    deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()) != null
                                    ? 1.0 - (
                                    (deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()) != null
                                            && deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()).getStatus() == DsStateStatus.MOVING
                                            ? deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()).getTargetValue()
                                            : deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()).getValue()) / channel.getMax())
                                    : -1.0;
                            break;
                        }
                        case 2: {
                            DsOutputChannel channel = deviceModel.outputChannelForType(DsOutputChannelType.SHADEPOSITIONOUTSIDE);
                            // Same lookup as above but not inverted, so a still value of 25 with a
                            // max of 100 gives 0.25.
                            position = channel != null &&
                                    deviceStatus != null &&
                                    deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()) != null
                                    ? (
                                    (deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()) != null
                                            && deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()).getStatus() == DsStateStatus.MOVING
                                            ? deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()).getTargetValue()
                                            : deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()).getValue()) / channel.getMax())
                                    : -1.0;
                            break;
                        }
                        // Other shade types leave position null, which is stored but treated as
                        // absent, so the next call tries again.
                        default:
                            break;
                    }
            // Stored even when null; only a non-null value stops later calls from reading the
            // status again.
            positionCache.put(deviceModel.getId(), position);
        }
        // Can return a value computed in an earlier call even if the passed status has changed
        // since.
        return positionCache.get(deviceModel.getId());
    }

    /**
     * Sends an generic invokeDeviceAction request for a given device.
     *
     * @param actionId the unique id for one invoke actions
     * @param deviceModel The device to be controlled
     */
    public final Observable<Resource<Boolean>> invokeDeviceAction(String actionId, DsDevice deviceModel) {
        // The request is subscribed on the I/O scheduler and its results are delivered on the
        // Android main thread, so callers can update views directly.
        return scenarioService.invokeDeviceAction(actionId, deviceModel.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Immutable grouping of a device with its matched status and the zone resolved during loading;
     * the status and zone may be null.
     */
    public static final class ShadeDeviceEntry {
        public final DsDevice device;
        public final DsDeviceStatus deviceStatus;
        public final DsZone zone;

        public ShadeDeviceEntry(DsDevice device, DsDeviceStatus deviceStatus, DsZone zone) {
            this.device = device;
            this.deviceStatus = deviceStatus;
            this.zone = zone;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-cuts the comparison; otherwise all three fields must be equal, with
            // nulls compared through Objects.equals.
            if (this == o) return true;
            if (!(o instanceof ShadesScenarioViewModel.ShadeDeviceEntry)) return false;
            ShadesScenarioViewModel.ShadeDeviceEntry that = (ShadesScenarioViewModel.ShadeDeviceEntry) o;
            return Objects.equals(device, that.device) &&
                    Objects.equals(deviceStatus, that.deviceStatus) &&
                    Objects.equals(zone, that.zone);
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes as ((device * 31 + status) * 31 + zone), with null
            // counted as 0, matching the fields used by equals.
            int result = (device != null ? device.hashCode() : 0) * 31;
            result = (result + (deviceStatus != null ? deviceStatus.hashCode() : 0)) * 31;
            return result + (zone != null ? zone.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The label in the text is AdHocShadeModel rather than the class name, which matters
            // when searching logs.
            return "AdHocShadeModel(" +
                    "device=" + device +
                    ", deviceStatus=" + deviceStatus +
                    ", zone=" + zone +
                    ')';
        }

    }

}
