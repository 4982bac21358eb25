/*
 * Turns a zone and its devices into the ordered list of scenarios for that zone. buildScenarios
 * first gathers application types through collectApplicationTypes and makes one room-wide toggle
 * for each type that has a case, using the room factory. It then scans every device's function
 * blocks for toggle inputs via isToggleInput and makes one sorted area toggle per distinct area
 * with AreaScenarioFactory. Finally it may append an everything-off scenario. The factories are
 * stateless singletons that fill a new DsApplicationScenario with a type, zone, application and
 * action id, and a missing application type becomes an empty application string rather than null.
 */
package app.scenario;

import ch.galterel.androidenduser.model.DsArea;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputType;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ToggleAreaMapper;

public interface ScenarioCatalog {

    public interface ApartmentScenarios {

        public static final class ApartmentScenarioFactory {
            public static final ApartmentScenarioFactory INSTANCE = new ApartmentScenarioFactory();

            /**
             * Apartment-wide scenario with no zone set; a null type, or one whose toApi returns
             * null, becomes an empty application string.
             */
            public final DsApplicationScenario createApartmentScenario(DsApplicationType applicationType, String actionId) {
                String api;
                DsApplicationScenario scenario = new DsApplicationScenario();
                scenario.setType(DsApplicationScenarioType.APPLICATION_APARTMENT.toApi());
                if (applicationType == null || (api = applicationType.toApi()) == null) {
                    api = "";
                }
                scenario.setApplication(api);
                scenario.setActionId(actionId);
                return scenario;
            }
        }
    }

    public interface RoomScenarios {

        public static final class RoomScenarioFactory {
            public static final RoomScenarioFactory INSTANCE = new RoomScenarioFactory();

            /**
             * Shorthand for the shading move-up zone scenario; buildScenarios uses it as the first
             * scenario of the shading toggle.
             */
            public final DsApplicationScenario createRoomScenario(String roomId) {
                Intrinsics.checkNotNullParameter(roomId, "roomId");
                return createZoneScenario(roomId, DsApplicationType.SHADING, DsActionId.Blind.MOVE_UP.toApi());
            }

            /**
             * Zone scenario for roomId; passing a null application type, as the everything-off
             * scenario does, stores an empty application string.
             */
            public final DsApplicationScenario createZoneScenario(String roomId, DsApplicationType applicationType, String actionId) {
                String api;
                DsApplicationScenario scenario = new DsApplicationScenario();
                scenario.setType(DsApplicationScenarioType.APPLICATION_ZONE.toApi());
                scenario.setZone(roomId);
                if (applicationType == null || (api = applicationType.toApi()) == null) {
                    api = "";
                }
                scenario.setApplication(api);
                scenario.setActionId(actionId);
                return scenario;
            }
        }
    }

    public static final class ScenarioResolver {
        /**
         * Shared stateless instance; the methods keep nothing between calls.
         */
        public static final ScenarioResolver INSTANCE = new ScenarioResolver();

        /**
         * Result order is fixed: room toggles in the iteration order of the collected type set,
         * then area toggles sorted by the two selectors, then the optional everything-off entry.
         * Example: a zone with light devices and the flag set yields the light room toggle, any
         * light area toggles, and then everything-off.
         */
        public final List<ScenarioType> buildScenarios(DsZone zone, List<? extends DsDevice> devices, boolean addEverythingOff) {
            Intrinsics.checkNotNullParameter(zone, "zone");
            Intrinsics.checkNotNullParameter(devices, "devices");
            ArrayList<ScenarioType> scenarios = new ArrayList<>();
            // This is a LinkedHashSet, so types keep their discovery order and each type gives at
            // most one room toggle.
            Set<DsApplicationType> applicationTypes = collectApplicationTypes(zone, devices);
            RoomScenarios.RoomScenarioFactory roomFactory = RoomScenarios.RoomScenarioFactory.INSTANCE;
            // one room-wide toggle per supported application type, matched by DsApplicationType ordinal
            for (DsApplicationType applicationType : applicationTypes) {
                ScenarioType.ToggleSystemScenario systemScenario;
                switch (applicationType.ordinal()) {
                    // Builds a light pair of LIGHTS_ON and ALL_LIGHTS_FORCED_OFF for the whole
                    // zone; the last four constructor slots stay null.
                    case 0:
                        systemScenario = new ScenarioType.ToggleSystemScenario(
                                roomFactory.createZoneScenario(zone.getId(), DsApplicationType.LIGHT, DsActionId.Light.LIGHTS_ON.toApi()),
                                roomFactory.createZoneScenario(zone.getId(), DsApplicationType.LIGHT, DsActionId.Light.ALL_LIGHTS_FORCED_OFF.toApi()),
                                null, null, null, null);
                        break;
                    // The shading toggle carries a third scenario for stop, unlike the two-state
                    // light and media toggles.
                    case 1:
                        systemScenario = new ScenarioType.ToggleSystemScenario(
                                roomFactory.createRoomScenario(zone.getId()),
                                roomFactory.createZoneScenario(zone.getId(), DsApplicationType.SHADING, DsActionId.Blind.MOVE_DOWN.toApi()),
                                roomFactory.createZoneScenario(zone.getId(), DsApplicationType.SHADING, DsActionId.Blind.STOP.toApi()),
                                null, null, null);
                        break;
                    // Ordinals 3 and 4 build the same play/pause pair and differ only in the
                    // application type, audio or video.
                    case 3:
                        systemScenario = new ScenarioType.ToggleSystemScenario(
                                roomFactory.createZoneScenario(zone.getId(), DsApplicationType.AUDIO, DsActionId.Media.PLAY.toApi()),
                                roomFactory.createZoneScenario(zone.getId(), DsApplicationType.AUDIO, DsActionId.Media.PAUSE.toApi()),
                                null, null, null, null);
                        break;
                    case 4:
                        systemScenario = new ScenarioType.ToggleSystemScenario(
                                roomFactory.createZoneScenario(zone.getId(), DsApplicationType.VIDEO, DsActionId.Media.PLAY.toApi()),
                                roomFactory.createZoneScenario(zone.getId(), DsApplicationType.VIDEO, DsActionId.Media.PAUSE.toApi()),
                                null, null, null, null);
                        break;
                    case 13:
                        // The awning scenarios are created in the order out, in, stop, but the
                        // toggle receives move-in first and move-out second.
                        DsApplicationScenario moveOut = roomFactory.createZoneScenario(zone.getId(), DsApplicationType.AWNINGS, DsActionId.Awnings.MOVE_OUT.toApi());
                        DsApplicationScenario moveIn = roomFactory.createZoneScenario(zone.getId(), DsApplicationType.AWNINGS, DsActionId.Awnings.MOVE_IN.toApi());
                        DsApplicationScenario stop = roomFactory.createZoneScenario(zone.getId(), DsApplicationType.AWNINGS, DsActionId.Awnings.STOP.toApi());
                        systemScenario = new ScenarioType.ToggleSystemScenario(moveIn, moveOut, stop, null, null, null);
                        break;
                    // Other ordinals produce no room toggle but still count toward the
                    // everything-off check below.
                    default:
                        continue;
                }
                scenarios.add(systemScenario);
            }
            // Area toggles are gathered separately so they can be sorted before they join the room
            // toggles.
            List<ScenarioType> areaScenarios = new ArrayList<>();
            List<DsFunctionBlock> toggleBlocks = new ArrayList<>();
            // First pass: collect, device by device and submodule by submodule, every function
            // block with at least one toggle input; the order follows the device list.
            for (DsDevice device : devices) {
                for (DsSubModule subModule : device.getSubmodules()) {
                    Iterable<DsFunctionBlock> functionBlocks = subModule.getFunctionBlocks();
                    List<DsFunctionBlock> moduleToggleBlocks = new ArrayList<>();
                    for (DsFunctionBlock functionBlock : functionBlocks) {
                        // A block counts once however many toggle inputs it has, because the scan
                        // stops at the first one.
                        boolean hasToggleInput = false;
                        for (DsButtonInputChannel channel : functionBlock.getButtonInputs()) {
                            if (isToggleInput(channel.getType())) {
                                hasToggleInput = true;
                                break;
                            }
                        }
                        if (hasToggleInput) {
                            moduleToggleBlocks.add(functionBlock);
                        }
                    }
                    toggleBlocks.addAll(moduleToggleBlocks);
                }
            }
            // Second pass: turn each toggle block into at most one area scenario.
            for (DsFunctionBlock functionBlock : toggleBlocks) {
                DsDevice owner = null;
                // The owner is the device whose id equals the function block's id; with no match a
                // NoSuchElementException leaves buildScenarios and no list is returned.
                for (DsDevice device : devices) {
                    if (Intrinsics.areEqual(device.getId(), functionBlock.getId())) {
                        owner = device;
                        break;
                    }
                }
                if (owner == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // Zone id and application come from the owning device, with null mapped to an
                // empty string, so DsArea always gets non-null parts.
                String zoneId = owner.getZoneId();
                if (zoneId == null) {
                    zoneId = "";
                }
                DsApplicationType applicationType = owner.getApplicationType();
                String api = applicationType != null ? applicationType.toApi() : null;
                if (api == null) {
                    api = "";
                }
                // only the first toggle input of a block defines its area
                DsButtonInputChannel toggleChannel = null;
                for (DsButtonInputChannel channel : functionBlock.getButtonInputs()) {
                    if (isToggleInput(channel.getType())) {
                        toggleChannel = channel;
                        break;
                    }
                }
                if (toggleChannel == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                DsButtonInputType type = toggleChannel.getType();
                // The area number comes from the input type of that first toggle channel; a null
                // type or a null number gives an empty area number.
                String areaNumber = type != null ? type.getAreaNumber() : null;
                if (areaNumber == null) {
                    areaNumber = "";
                }
                DsArea area = new DsArea(zoneId, api, areaNumber);
                boolean alreadyAdded = false;
                // A linear scan for an equal DsArea, so two blocks sharing zone, application and
                // area number produce one scenario, built from the first block met.
                for (ScenarioType existing : areaScenarios) {
                    if (existing instanceof ScenarioType.ToggleAreaScenario
                            && Intrinsics.areEqual(((ScenarioType.ToggleAreaScenario) existing).getArea(), area)) {
                        alreadyAdded = true;
                        break;
                    }
                }
                if (alreadyAdded) {
                    continue;
                }
                // The application string is parsed back into a type; an empty or unknown string
                // gives null and the block is skipped.
                DsApplicationType fromApi = DsApplicationType.Companion.fromApi(api);
                if (fromApi == null) {
                    continue;
                }
                AreaScenarioFactory areaFactory = AreaScenarioFactory.INSTANCE;
                ScenarioType.ToggleAreaScenario areaScenario;
                // Only ordinals 0 and 1 yield area toggles: light on/off, which uses LIGHTS_OFF
                // rather than the ALL_LIGHTS_FORCED_OFF of the room toggle, and blind
                // up/down/stop; every other type is skipped.
                int ordinal = fromApi.ordinal();
                if (ordinal == 0) {
                    areaScenario = new ScenarioType.ToggleAreaScenario(
                            areaFactory.createAreaScenario(area, DsActionId.Light.LIGHTS_ON.toApi()),
                            areaFactory.createAreaScenario(area, DsActionId.Light.LIGHTS_OFF.toApi()),
                            null, area, null, null);
                } else if (ordinal == 1) {
                    areaScenario = new ScenarioType.ToggleAreaScenario(
                            areaFactory.createAreaScenario(area, DsActionId.Blind.MOVE_UP.toApi()),
                            areaFactory.createAreaScenario(area, DsActionId.Blind.MOVE_DOWN.toApi()),
                            areaFactory.createAreaScenario(area, DsActionId.Blind.STOP.toApi()),
                            area, null, null);
                } else {
                    continue;
                }
                areaScenarios.add(areaScenario);
            }
            // compareBy applies the selectors in order, so area scenarios are ordered by the first
            // selector's value and ties are broken by the second; sortedWith is stable and returns
            // a new list.
            Function1[] selectors = new Function1[]{ToggleAreaMapper.AREA_NUMBER, ToggleAreaMapper.APPLICATION};
            scenarios.addAll(kotlin.collections.CollectionsKt.sortedWith(areaScenarios, kotlin.comparisons.ComparisonsKt.compareBy(selectors)));
            if (addEverythingOff && (!applicationTypes.isEmpty())) {
                // a room that only controls temperature gets no "everything off" scenario
                if (!(applicationTypes.size() == 1 ? !applicationTypes.isEmpty() && applicationTypes.iterator().next() == DsApplicationType.TEMPERATURE : false)) {
                    // Example: the type set {TEMPERATURE} adds nothing, while {TEMPERATURE, LIGHT}
                    // or {SHADING} adds a zone scenario with an empty application string and the
                    // everything-off action.
                    String id = zone.getId();
                    Intrinsics.checkNotNullParameter(id, "roomId");
                    scenarios.add(new ScenarioType.SimpleSystemScenario(ScenarioCatalog.RoomScenarios.RoomScenarioFactory.INSTANCE.createZoneScenario(id, null, DsActionId.Room.EVERYTHING_OFF.toApi()), null, null));
                }
            }
            return scenarios;
        }

        /**
         * Union of two sources: application types of devices that report output channels, then
         * types parsed from the zone's own strings. Null types and unparseable strings are
         * dropped, and duplicates collapse while first-seen order is kept.
         */
        public final Set<DsApplicationType> collectApplicationTypes(DsZone zone, List<? extends DsDevice> devices) {
            Intrinsics.checkNotNullParameter(zone, "zone");
            Intrinsics.checkNotNullParameter(devices, "devices");
            Set<DsApplicationType> applicationTypes = new LinkedHashSet<>();
            List<DsDevice> outputDevices = new ArrayList<>();
            for (DsDevice device : devices) {
                if (device.hasOutputChannels()) {
                    outputDevices.add(device);
                }
            }
            for (DsDevice device : outputDevices) {
                DsApplicationType applicationType = device.getApplicationType();
                if (applicationType != null) {
                    applicationTypes.add(applicationType);
                }
            }
            Iterable<String> zoneApplicationTypes = zone.getApplicationTypes();
            List<DsApplicationType> zoneTypes = new ArrayList<>();
            for (String str : zoneApplicationTypes) {
                DsApplicationType.Companion companion = DsApplicationType.Companion;
                // A null entry becomes an empty string before parsing, so fromApi is never called
                // with null here.
                if (str == null) {
                    str = "";
                }
                DsApplicationType fromApi = companion.fromApi(str);
                if (fromApi != null) {
                    zoneTypes.add(fromApi);
                }
            }
            applicationTypes.addAll(zoneTypes);
            return applicationTypes;
        }

        /**
         * True only for non-null types whose ordinal lies in 6 to 13 inclusive; a null channel
         * type counts as not toggling.
         */
        public final boolean isToggleInput(DsButtonInputType buttonInputType) {
            if (buttonInputType == null) {
                return false;
            }
            switch (buttonInputType.ordinal()) {
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    return true;
                default:
                    return false;
            }
        }
    }
}
