// Stand-in for the home server (local server, cloud API and SignalR hub) that the app talks to:
// the one apartment it keeps in memory (floors, rooms, devices, scenarios, status, alarms, meterings),
// its JSON views in the shapes the app's Moshi models read, and the changes the app's calls make.
package standin.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The apartment; every public-facing method is synchronized, so the router's threads share it safely. */
final class Apartment {
    static final String ID = "3a0f3c52-8d1e-4f5b-a8c6-2b7d9e1f4c60";
    /** This apartment's id: ID, or another home's (HomeServer's constructor for another home sets it). */
    String id = ID;
    /** What a change touched, as bits: the hub tells the app to reload the status or the structure. */
    static final int NONE = 0;
    static final int STATUS = 1;
    static final int STRUCTURE = 2;
    /** How long a shade moves to a new position. */
    static final long MOVE_MILLIS = 5000;

    private static final List<String> VENTILATION_LEVELS = Arrays.asList("off", "level1", "level2", "level3", "boost");
    private static final List<String> TEMPERATURE_SCENES = Arrays.asList("heatingOff", "heatingComfort", "heatingEconomy",
            "heatingSetback", "heatingNight", "heatingVacation", "coolingOff", "coolingComfort", "coolingEconomy",
            "coolingSetback", "coolingNight", "coolingVacation", "passiveCoolingActive", "passiveCoolingInactive");
    private static final String[] SECURITY_FLAGS = {"panic", "fire", "smoke", "gas", "pollution", "alarm1", "alarm2",
            "alarm3", "alarm4", "burglaryAlarm", "burglaryAttempt"};
    /** Apartment actions that raise (value true) or end (false) an alarm: action id, flag, value. */
    private static final String[][] ALARM_ACTIONS = {
            {"panic", "panic", "true"}, {"panicEnd", "panic", "false"}, {"fire", "fire", "true"}, {"fireEnd", "fire", "false"},
            {"smoke", "smoke", "true"}, {"smokeEnd", "smoke", "false"}, {"gas", "gas", "true"}, {"gasEnd", "gas", "false"},
            {"pollution", "pollution", "true"}, {"pollutionEnd", "pollution", "false"},
            {"alarm", "alarm1", "true"}, {"alarm1End", "alarm1", "false"}, {"alarm2", "alarm2", "true"},
            {"alarm2End", "alarm2", "false"}, {"alarm3", "alarm3", "true"}, {"alarm3End", "alarm3", "false"},
            {"alarm4", "alarm4", "true"}, {"alarm4End", "alarm4", "false"}, {"burglary", "burglaryAlarm", "true"},
            {"burglaryEnd", "burglaryAlarm", "false"}, {"burglaryAttempt", "burglaryAttempt", "true"},
            {"burglaryAttemptEnd", "burglaryAttempt", "false"},
            {"wind", "wind", "true"}, {"windEnd", "wind", "false"}, {"rain", "rain", "true"}, {"rainEnd", "rain", "false"},
            {"hail", "hail", "true"}, {"hailEnd", "hail", "false"}, {"frost", "frost", "true"}, {"frostEnd", "frost", "false"}};

    /** A request the apartment refuses, with the HTTP status to answer. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An output channel; its id is its channel type. A shade's position moves to a new value for MOVE_MILLIS. */
    static final class Output {
        final String type;
        final String function;
        final String name;
        final double min;
        final double max;
        final double resolution;
        double value;
        /** Where a shade's move started and when it ends. */
        double from;
        long movingUntil;

        Output(String type, String function, String name, double min, double max, double resolution, double value) {
            this.type = type;
            this.function = function;
            this.name = name;
            this.min = min;
            this.max = max;
            this.resolution = resolution;
            this.value = value;
        }

        void set(double newValue) {
            // Every move of a shade's outside position takes MOVE_MILLIS, however far it goes,
            // while a motor's travel time grows with the distance. Other outputs, the angle
            // included, jump to their new value at once.
            if (type.equals("shadePositionOutside")) {
                from = current();
                movingUntil = System.currentTimeMillis() + MOVE_MILLIS;
            }
            value = Math.max(min, Math.min(max, newValue));
        }

        /** Where the output is now: a moving shade is on its way from where its move started to value. */
        double current() {
            long left = movingUntil - System.currentTimeMillis();
            return left > 0 ? value + (from - value) * left / MOVE_MILLIS : value;
        }
    }

    /** A device with one submodule and one function block; the function block has the device's id. */
    static final class Device {
        final String id;
        final String name;
        final String zoneId;
        final String application;
        final String model;
        final String gtin;
        final String product;
        final int group;
        final String colorClass;
        final int number;
        final List<Output> outputs = new ArrayList<>();
        final Map<String, List<String>> stateOptions = new LinkedHashMap<>();
        final Map<String, String> states = new LinkedHashMap<>();
        final Map<String, String> actionStates = new HashMap<>();
        String shadeType;
        String area;
        String buttonType;
        boolean temperatureSensor;
        String playback = "stop";
        boolean muted;
        long lastChanged;

        Device(int number, String zoneId, String name, String application, String model, String gtin, String product,
                int group, String colorClass) {
            this.number = number;
            this.id = String.format("303505d7f800000000000000%08x00", number);
            this.zoneId = zoneId;
            this.name = name;
            this.application = application;
            this.model = model;
            this.gtin = gtin;
            this.product = product;
            this.group = group;
            this.colorClass = colorClass;
        }

        Output output(String type) {
            for (Output output : outputs) {
                if (output.type.equals(type)) {
                    return output;
                }
            }
            return null;
        }

        double value(String type) {
            Output output = output(type);
            return output == null ? 0 : output.value;
        }

        void set(String type, double value) {
            Output output = output(type);
            if (output != null) {
                output.set(value);
            }
        }

        String submodule() {
            return id + "-1";
        }

        String adapter() {
            return id + "-da";
        }
    }

    static final class Floor {
        final String id;
        final String name;
        final int order;
        final List<String> zoneIds = new ArrayList<>();

        Floor(String id, String name, int order) {
            this.id = id;
            this.name = name;
            this.order = order;
        }
    }

    static final class Zone {
        final String id;
        final String floorId;
        final int order;
        final List<String> applications;
        final Map<String, Double> setpoints = new LinkedHashMap<>();
        String name;
        String lastScene = "heatingComfort";
        double setpoint;
        boolean ecoPreferred;
        boolean setbackRequested;
        boolean passiveCooling;
        double temperature;
        double humidity;
        Double carbonDioxide;
        String ventilationLevel = "off";

        Zone(String id, String name, String floorId, int order, List<String> applications) {
            this.id = id;
            this.name = name;
            this.floorId = floorId;
            this.order = order;
            this.applications = applications;
        }
    }

    static final class Scenario {
        final String id;
        final String type;
        String name;
        String actionId;
        String application;
        String zoneId;
        String deviceId;
        /** deviceScenario only: its name is a translatable message of this domain and context. */
        String nameDomain;
        String nameContext;
        /** Saved application scenarios: device id, output type, value. */
        Map<String, Map<String, Double>> scene;
        /** User-defined actions: {zone id, "*" for all rooms or "apartment"; application; action id}. */
        final List<String[]> steps = new ArrayList<>();

        Scenario(String id, String type, String name, String actionId) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.actionId = actionId;
        }

        boolean isUserScenario() {
            return type.equals("userDefinedAction") || type.equals("complexScenario");
        }

        boolean isDeviceScenario() {
            return type.startsWith("device");
        }
    }

    static final class UserDefinedState {
        final String id;
        final String type;
        final String name;
        final String setName;
        final String resetName;
        boolean active;

        UserDefinedState(String id, String type, String name, String setName, String resetName, boolean active) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.setName = setName;
            this.resetName = resetName;
            this.active = active;
        }
    }

    static final class Cluster {
        final String id;
        final String name;
        final int order;
        final String applicationType;
        final List<String> deviceIds = new ArrayList<>();
        boolean wind;
        boolean hail;

        Cluster(String id, String name, int order, String applicationType) {
            this.id = id;
            this.name = name;
            this.order = order;
            this.applicationType = applicationType;
        }
    }

    static final class Controller {
        final String id;
        final String name;
        final List<String> zoneIds;
        final boolean producer;

        Controller(String id, String name, boolean producer, String... zoneIds) {
            this.id = id;
            this.name = name;
            this.producer = producer;
            this.zoneIds = Arrays.asList(zoneIds);
        }
    }

    private final String name = "Home";
    /**
     * Fixed at 400 days before this process started, not a stored installation date.
     */
    private final long createdAt = System.currentTimeMillis() - 400L * 24 * 3600 * 1000;
    private final Map<String, Floor> floors = new LinkedHashMap<>();
    private final Map<String, Zone> zones = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Scenario> scenarios = new LinkedHashMap<>();
    private final Map<String, UserDefinedState> userDefinedStates = new LinkedHashMap<>();
    private final Map<String, Cluster> clusters = new LinkedHashMap<>();
    private final List<Controller> controllers = new ArrayList<>();
    private final Map<String, Boolean> security = new LinkedHashMap<>();
    private final Map<String, Boolean> weather = new LinkedHashMap<>();
    private final Map<String, String> alarmNames = new LinkedHashMap<>();
    /** The last action called per "zone id/application", "zone id/application/area" or "group/application". */
    private final Map<String, String> lastActions = new HashMap<>();
    private String lastUserScenario;
    private boolean absent;
    private boolean sleeping;
    private String ventilationUnitLevel = "level1";
    private long lastChanged = System.currentTimeMillis();
    private long structureChanged = System.currentTimeMillis();
    private int nextScenario = 1;
    private boolean connected = true;
    private long connectionChanged = createdAt;

    private Apartment() {
    }

    // ------------------------------------------------------------------ the demo apartment

    static Apartment build() {
        // Every process starts from this same apartment, held only in memory, so renamed zones,
        // saved scenarios and device values are lost when the process ends. A real installation
        // keeps its configuration across restarts.
        Apartment a = new Apartment();
        a.floor("f-0", "Ground floor", 0);
        a.floor("f-1", "First floor", 1);
        Zone living = a.zone("1", "Living room", "f-0", "lights", "shades", "temperature", "audio");
        Zone kitchen = a.zone("2", "Kitchen", "f-0", "lights", "awnings", "ventilation", "joker");
        Zone bedroom = a.zone("3", "Bedroom", "f-1", "lights", "shades", "temperature");
        Zone bathroom = a.zone("4", "Bathroom", "f-1", "lights", "temperature", "ventilation");
        a.climate(living, 20.6, 44, 620.0);
        a.climate(bedroom, 19.1, 49, null);
        a.climate(bathroom, 22.3, 61, null);
        kitchen.ventilationLevel = "level1";

        Device ceiling = a.light(living, "Ceiling light", true, 0);
        ceiling.area = "area1";
        Device floorLamp = a.light(living, "Floor lamp", false, 100);
        Device windowBlind = a.shade(living, "Window blind", "shades", "windowBlind", true, 100);
        windowBlind.area = "area1";
        Device sound = a.device(living, "Sound system", "audio", "audio-player", "4290046000058", "Audio player", 4, "cyan");
        sound.outputs.add(new Output("audioVolume", "gradual", "Volume", 0, 100, 1, 30));
        sound.outputs.add(new Output("powerState", "switched", "Power", 0, 1, 1, 0));
        a.radiator(living, "Radiator");
        a.button(living, "Wall switch");

        a.light(kitchen, "Kitchen spots", true, 0);
        Device awning = a.shade(kitchen, "Terrace awning", "awnings", "awningTerrace", false, 0);
        Device coffee = a.device(kitchen, "Coffee machine", "joker", "coffeemachine", "4290046000072", "Coffee machine", 8,
                "black");
        coffee.outputs.add(new Output("powerState", "switched", "Power", 0, 1, 1, 1));
        coffee.stateOptions.put("operationMode", Arrays.asList("ready", "brewing", "descaling", "standby"));
        coffee.states.put("operationMode", "ready");
        a.button(kitchen, "Kitchen switch");

        Device bedside = a.light(bedroom, "Bedside lamp", true, 0);
        bedside.outputs.add(new Output("lightHue", "gradual", "Hue", 0, 360, 0.1, 40));
        bedside.outputs.add(new Output("lightSaturation", "gradual", "Saturation", 0, 100, 0.1, 60));
        bedside.outputs.add(new Output("lightTemperature", "gradual", "Colour temperature", 100, 1000, 1, 370));
        Device shutter = a.shade(bedroom, "Roller shutter", "shades", "rollerShutter", false, 100);
        a.radiator(bedroom, "Radiator");

        a.light(bathroom, "Mirror light", false, 0);
        a.radiator(bathroom, "Towel radiator");
        a.button(living, "Door switch").buttonType = "device";

        for (Zone zone : a.zones.values()) {
            a.defaultScenarios(zone);
            a.updateHeating(zone);
        }
        Scenario reading = a.scenario("zone1-lights-preset2", "applicationZoneScenario", "Reading", "preset2");
        reading.application = "lights";
        reading.zoneId = living.id;
        reading.scene = new LinkedHashMap<>();
        reading.scene.put(ceiling.id, Collections.singletonMap("lightBrightness", 60.0));
        reading.scene.put(floorLamp.id, Collections.singletonMap("lightBrightness", 100.0));

        a.apartmentScenario("absent", "Absent", "apartment");
        a.apartmentScenario("present", "Present", "apartment");
        a.apartmentScenario("sleeping", "Sleeping", "apartment");
        a.apartmentScenario("wakeup", "Wake up", "apartment");
        Scenario blindsDown = a.scenario("group-shades-down", "applicationGroupScenario", "All blinds down", "down");
        blindsDown.application = "shades";
        Scenario blindsUp = a.scenario("group-shades-up", "applicationGroupScenario", "All blinds up", "up");
        blindsUp.application = "shades";
        Scenario music = a.scenario("device-audio-play", "applicationDeviceScenario", "Music in the living room", "play");
        music.application = "audio";
        music.zoneId = living.id;
        music.deviceId = sound.id;

        a.deviceScenario(coffee, "deviceScenario", "brewCoffee", "Brew coffee", "brewing");
        a.deviceScenario(coffee, "deviceCustomAction", "custom.espresso", "Espresso", "brewing");
        a.deviceScenario(coffee, "deviceDynamicAction", "dynamic.descale", "Descale", "descaling");
        a.deviceScenario(coffee, "deviceStandardAction", "on", "Switch on", "ready");
        a.deviceScenario(coffee, "deviceStandardAction", "off", "Switch off", "standby");

        Scenario movie = a.scenario("uda-movie-night", "userDefinedAction", "Movie night", "uda.movieNight");
        movie.steps.add(new String[] {living.id, "shades", "down"});
        movie.steps.add(new String[] {living.id, "lights", "off"});
        movie.steps.add(new String[] {living.id, "audio", "play"});
        Scenario goodNight = a.scenario("uda-good-night", "userDefinedAction", "Good night", "uda.goodNight");
        goodNight.steps.add(new String[] {"*", "lights", "off"});
        goodNight.steps.add(new String[] {"*", "shades", "down"});
        goodNight.steps.add(new String[] {"apartment", "apartment", "sleeping"});
        Scenario leaving = a.scenario("complex-leaving-home", "complexScenario", "Leaving home", "complex.leavingHome");
        leaving.steps.add(new String[] {"apartment", "apartment", "absent"});
        // The door phone's actions, which the intercom app's broadcasts run by name.
        a.scenario("uda-doorchime-ring", "userDefinedAction", "DOORCHIME_RING", "uda.doorchimeRing").steps
                .add(new String[] {living.id, "audio", "play"});
        a.scenario("uda-doorchime-stop-ring", "userDefinedAction", "DOORCHIME_STOP_RING", "uda.doorchimeStopRing").steps
                .add(new String[] {living.id, "audio", "stop"});
        a.scenario("uda-doorchime-open-door", "userDefinedAction", "DOORCHIME_OPEN_DOOR", "uda.doorchimeOpenDoor").steps
                .add(new String[] {living.id, "lights", "on"});

        a.userDefinedStates.put("uds-1", new UserDefinedState("uds-1", "manualState", "Guests", "Guests arrive",
                "Guests leave", false));
        a.userDefinedStates.put("uds-2", new UserDefinedState("uds-2", "windowState", "Windows open", "Open", "Closed",
                false));
        a.userDefinedStates.put("uds-3", new UserDefinedState("uds-3", "consumptionState", "High consumption", "High",
                "Normal", false));
        a.userDefinedStates.put("uds-4", new UserDefinedState("uds-4", "triggerState", "Rain", "Raining", "Dry", false));

        Cluster awnings = new Cluster("cluster-1", "Terrace awnings", 1, "awnings");
        awnings.deviceIds.add(awning.id);
        awnings.wind = true;
        a.clusters.put(awnings.id, awnings);
        Cluster blinds = new Cluster("cluster-2", "All blinds", 2, "shades");
        blinds.deviceIds.add(windowBlind.id);
        blinds.deviceIds.add(shutter.id);
        a.clusters.put(blinds.id, blinds);

        a.controllers.add(new Controller("302ed89f43f00000000036400000000100", "Ground floor circuit", true, "1", "2"));
        a.controllers.add(new Controller("302ed89f43f00000000036400000000200", "First floor circuit", false, "3", "4"));

        for (String flag : SECURITY_FLAGS) {
            a.security.put(flag, false);
        }
        a.security.put("alarm1", true);
        a.alarmNames.put("alarm1", "Water leak");
        a.alarmNames.put("alarm2", "Freezer temperature");
        a.weather.put("wind", true);
        a.weather.put("rain", false);
        a.weather.put("hail", false);
        a.weather.put("frost", false);
        return a;
    }

    private void floor(String id, String floorName, int order) {
        floors.put(id, new Floor(id, floorName, order));
    }

    private Zone zone(String id, String zoneName, String floorId, String... applications) {
        Zone zone = new Zone(id, zoneName, floorId, zones.size() + 1, Arrays.asList(applications));
        zones.put(id, zone);
        floors.get(floorId).zoneIds.add(id);
        return zone;
    }

    private void climate(Zone zone, double temperature, double humidity, Double carbonDioxide) {
        zone.temperature = temperature;
        zone.humidity = humidity;
        zone.carbonDioxide = carbonDioxide;
        zone.setpoints.put("heatingComfort", 21.0);
        zone.setpoints.put("heatingEconomy", 20.0);
        zone.setpoints.put("heatingSetback", 17.0);
        zone.setpoints.put("heatingNight", 18.0);
        zone.setpoints.put("heatingVacation", 16.0);
        zone.setpoints.put("coolingComfort", 25.0);
        zone.setpoints.put("passiveCoolingThreshold", 26.0);
        zone.setpoint = zone.setpoints.get(zone.lastScene);
    }

    private Device device(Zone zone, String deviceName, String application, String model, String gtin, String product,
            int group, String colorClass) {
        Device device = new Device(devices.size() + 1, zone.id, deviceName, application, model, gtin, product, group,
                colorClass);
        device.lastChanged = System.currentTimeMillis();
        devices.put(device.id, device);
        return device;
    }

    private Device light(Zone zone, String deviceName, boolean dimmable, double value) {
        Device device = device(zone, deviceName, "lights", dimmable ? "light-dimmer" : "light-switch",
                dimmable ? "4290046000010" : "4290046000027", dimmable ? "Light dimmer" : "Light switch actuator", 1,
                "yellow");
        device.outputs.add(new Output("lightBrightness", dimmable ? "gradual" : "switched", "Brightness", 0, 100,
                dimmable ? 0.4 : 100, value));
        return device;
    }

    private Device shade(Zone zone, String deviceName, String application, String shadeType, boolean withAngle,
            double position) {
        boolean awning = application.equals("awnings");
        Device device = device(zone, deviceName, application, awning ? "awning-actuator" : "shade-actuator",
                awning ? "4290046000041" : "4290046000034", awning ? "Awning actuator" : "Shade actuator", 2, "grey");
        device.shadeType = shadeType;
        device.outputs.add(new Output("shadePositionOutside", "positional", "Position", 0, 100, 0.1, position));
        if (withAngle) {
            device.outputs.add(new Output("shadeOpeningAngleOutside", "positional", "Angle", 0, 100, 1, position));
        }
        return device;
    }

    private void radiator(Zone zone, String deviceName) {
        Device device = device(zone, deviceName, "heating", "valve-actuator", "4290046000065", "Heating valve actuator", 3,
                "blue");
        device.outputs.add(new Output("heatingPower", "gradual", "Valve", 0, 100, 1, 0));
        device.temperatureSensor = true;
    }

    private Device button(Zone zone, String deviceName) {
        Device device = device(zone, deviceName, "lights", "push-button", "4290046000089", "Push button", 1, "yellow");
        device.buttonType = "zone";
        return device;
    }

    private Scenario scenario(String id, String type, String scenarioName, String actionId) {
        Scenario scenario = new Scenario(id, type, scenarioName, actionId);
        scenarios.put(id, scenario);
        return scenario;
    }

    private void defaultScenarios(Zone zone) {
        for (String application : zone.applications) {
            switch (application) {
                case "lights":
                    zoneScenario(zone, application, "on", "Lights on");
                    zoneScenario(zone, application, "off", "Lights off");
                    break;
                case "shades":
                    zoneScenario(zone, application, "up", "Blinds up");
                    zoneScenario(zone, application, "down", "Blinds down");
                    break;
                case "awnings":
                    zoneScenario(zone, application, "out", "Awning out");
                    zoneScenario(zone, application, "in", "Awning in");
                    break;
                case "audio":
                    zoneScenario(zone, application, "play", "Play music");
                    zoneScenario(zone, application, "stop", "Stop music");
                    break;
                case "temperature":
                    zoneScenario(zone, application, "heatingComfort", "Comfort");
                    zoneScenario(zone, application, "heatingEconomy", "Eco");
                    zoneScenario(zone, application, "heatingNight", "Night");
                    break;
                default:
                    break;
            }
        }
    }

    private void zoneScenario(Zone zone, String application, String actionId, String scenarioName) {
        Scenario scenario = scenario("zone" + zone.id + "-" + application + "-" + actionId, "applicationZoneScenario",
                scenarioName, actionId);
        scenario.application = application;
        scenario.zoneId = zone.id;
    }

    private void apartmentScenario(String actionId, String scenarioName, String application) {
        scenario("apartment-" + actionId, "applicationApartmentScenario", scenarioName, actionId).application = application;
    }

    private void deviceScenario(Device device, String type, String actionId, String scenarioName, String operationMode) {
        Scenario scenario = scenario("device" + device.number + "-" + actionId.replace('.', '-'), type, scenarioName,
                actionId);
        scenario.deviceId = device.id;
        scenario.zoneId = device.zoneId;
        scenario.application = device.application;
        if (type.equals("deviceScenario")) {
            scenario.name = actionId;
            scenario.nameDomain = device.model;
            scenario.nameContext = "action";
        }
        device.actionStates.put(actionId, operationMode);
    }

    // ------------------------------------------------------------------ reading

    synchronized boolean hasZone(String zoneId) {
        return zones.containsKey(zoneId);
    }

    synchronized boolean hasScenario(String scenarioId) {
        return scenarios.containsKey(scenarioId);
    }

    /** GET apartments/{id}?include=...: the apartment and the included relations (all when include is empty). */
    synchronized Map<String, Object> apartmentData(Set<String> include) {
        Map<String, Object> security = Json.obj();
        for (Map.Entry<String, String> alarm : alarmNames.entrySet()) {
            security.put(alarm.getKey(), Json.obj("name", alarm.getValue()));
        }
        Map<String, Object> attributes = Json.obj("installation", "installation-1", "createdAt", Json.time(createdAt),
                "name", name, "deviceRoot", "dsroot", "zones", new ArrayList<>(zones.keySet()),
                "dsDevices", new ArrayList<>(devices.keySet()), "clusters", new ArrayList<>(clusters.keySet()),
                "security", security,
                "applications2", Json.obj("ventilationUnit", Json.obj("availableLevels", VENTILATION_LEVELS)));
        boolean all = include.isEmpty();
        Map<String, Object> included = Json.obj();
        if (all || include.contains("installation")) {
            included.put("installation", Json.obj("id", "installation-1", "type", "installation", "attributes",
                    Json.obj("location", Json.obj("longitude", 8.5417, "latitude", 47.3769), "apartment", id,
                            "address", "Example Street 1, 8000 Zurich")));
        }
        if (all || include.contains("zones")) {
            List<Object> list = new ArrayList<>();
            for (Zone zone : zones.values()) {
                list.add(zoneJson(zone));
            }
            included.put("zones", list);
        }
        if (all || include.contains("floors")) {
            List<Object> list = new ArrayList<>();
            for (Floor floor : floors.values()) {
                list.add(Json.obj("id", floor.id, "type", "floor", "attributes",
                        Json.obj("name", floor.name, "orderId", floor.order, "zones", floor.zoneIds)));
            }
            included.put("floors", list);
        }
        // dsDevices always come along: the app's device list model requires them next to the submodules
        List<Object> deviceList = new ArrayList<>();
        List<Object> submodules = new ArrayList<>();
        List<Object> functionBlocks = new ArrayList<>();
        List<Object> adapters = new ArrayList<>();
        for (Device device : devices.values()) {
            deviceList.add(deviceJson(device));
            submodules.add(submoduleJson(device));
            functionBlocks.add(functionBlockJson(device));
            adapters.add(adapterJson(device));
        }
        included.put("dsDevices", deviceList);
        if (all || include.contains("submodules")) {
            included.put("submodules", submodules);
        }
        if (all || include.contains("functionBlocks")) {
            included.put("functionBlocks", functionBlocks);
        }
        if (all || include.contains("deviceAdapter")) {
            included.put("deviceAdapter", adapters);
        }
        if (all || include.contains("clusters")) {
            List<Object> list = new ArrayList<>();
            for (Cluster cluster : clusters.values()) {
                list.add(Json.obj("id", cluster.id, "type", "cluster", "attributes", Json.obj("name", cluster.name,
                        "orderId", cluster.order, "applicationType", cluster.applicationType)));
            }
            included.put("clusters", list);
        }
        if (all || include.contains("controllers")) {
            List<Object> list = new ArrayList<>();
            for (Controller controller : controllers) {
                list.add(Json.obj("id", controller.id, "type", "controller", "attributes",
                        Json.obj("name", controller.name)));
            }
            included.put("controllers", list);
        }
        if (all || include.contains("userDefinedStates")) {
            included.put("userDefinedStates", userDefinedStatesList());
        }
        return Json.obj("id", id, "type", "apartment", "lastChanged", Json.time(structureChanged),
                "attributes", attributes, "included", included);
    }

    private Map<String, Object> zoneJson(Zone zone) {
        Map<String, Object> applications = Json.obj();
        if (zone.applications.contains("temperature")) {
            List<Object> setpoints = new ArrayList<>();
            for (Map.Entry<String, Double> setpoint : zone.setpoints.entrySet()) {
                setpoints.add(Json.obj("id", setpoint.getKey(), "value", setpoint.getValue()));
            }
            applications.put("temperature", Json.obj("setpoints", setpoints));
        }
        if (zone.applications.contains("ventilation")) {
            applications.put("ventilation", Json.obj("availableLevels", VENTILATION_LEVELS));
        }
        List<Object> submodules = new ArrayList<>();
        for (Device device : devicesIn(zone.id, null)) {
            submodules.add(device.submodule());
        }
        return Json.obj("id", zone.id, "type", "zone", "attributes", Json.obj("orderId", zone.order,
                "applicationTypes", zone.applications, "applications2", applications.isEmpty() ? null : applications,
                "submodules", submodules, "name", zone.name, "floor", zone.floorId));
    }

    private Map<String, Object> deviceJson(Device device) {
        List<Object> scenarioIds = new ArrayList<>();
        for (Scenario scenario : scenarios.values()) {
            if (device.id.equals(scenario.deviceId)) {
                scenarioIds.add(scenario.id);
            }
        }
        List<Object> states = new ArrayList<>();
        for (Map.Entry<String, List<String>> state : device.stateOptions.entrySet()) {
            List<Object> options = new ArrayList<>();
            for (String option : state.getValue()) {
                options.add(Json.obj("id", option, "name", message(device.model, option, "option")));
            }
            states.add(Json.obj("id", state.getKey(), "options", options,
                    "name", message(device.model, state.getKey(), "state")));
        }
        Map<String, Object> attributes = Json.obj("displayId", String.format("%08X", device.number * 4099),
                "gtin", device.gtin, "present", true, "name", device.name, "zone", device.zoneId,
                "dsid", String.format("3504175fe0000000%08x", device.number), "model", device.model,
                "submodules", Json.list(device.submodule()),
                "shadeAttributes", device.shadeType == null ? null : Json.obj("shadeType", device.shadeType),
                "scenarios", scenarioIds, "states", states.isEmpty() ? null : states);
        return Json.obj("id", device.id, "type", "dsDevice", "lastChanged", Json.time(device.lastChanged),
                "attributes", attributes);
    }

    private static Map<String, Object> message(String domain, String message, String context) {
        return Json.obj("domain", domain, "message", message, "context", context);
    }

    private Map<String, Object> submoduleJson(Device device) {
        return Json.obj("id", device.submodule(), "type", "submodule", "attributes", Json.obj(
                "application", device.application, "functionBlocks", Json.list(device.id), "name", device.name,
                "dsDevice", device.id, "zone", device.zoneId, "technicalName", device.model));
    }

    private Map<String, Object> functionBlockJson(Device device) {
        List<Object> outputs = new ArrayList<>();
        for (Output output : device.outputs) {
            outputs.add(Json.obj("id", output.type, "attributes", Json.obj("technicalName", output.type,
                    "type", output.type, "max", output.max, "resolution", output.resolution, "min", output.min,
                    "function", output.function, "mode", output.function, "name", output.name),
                    "hardwareSettings", Json.obj("groups", Json.list(device.group), "mode", output.function)));
        }
        Map<String, Object> attributes = Json.obj("submodule", device.submodule(), "name", device.name,
                "deviceAdapter", device.adapter(), "zone", device.zoneId, "technicalName", device.model,
                "active", true, "_groups", Json.list(device.group), "outputs", outputs);
        if (device.buttonType != null) {
            attributes.put("buttonInputs", Json.list(Json.obj("id", "button1", "attributes", Json.obj(
                    "technicalName", "button1", "type", device.buttonType, "name", device.name, "mode", "button2way",
                    "channel", device.group))));
        }
        if (device.temperatureSensor) {
            attributes.put("sensorInputs", Json.list(Json.obj("id", "temperature", "attributes", Json.obj(
                    "technicalName", "temperature", "type", "Temperature", "name", "Room temperature", "usage", "zone",
                    "min", -40.0, "max", 80.0, "resolution", 0.1))));
        }
        return Json.obj("id", device.id, "type", "functionBlock", "attributes", attributes);
    }

    private Map<String, Object> adapterJson(Device device) {
        return Json.obj("id", device.adapter(), "type", "deviceAdapter", "attributes", Json.obj("gtin", device.gtin,
                "dsDevices", Json.list(device.id), "revision", "3.2.1", "functionBlocks", Json.list(device.id),
                "colorClass", device.colorClass, "name", device.product, "technicalName", device.model,
                "submodules", Json.list(device.submodule())));
    }

    private List<Object> userDefinedStatesList() {
        List<Object> list = new ArrayList<>();
        for (UserDefinedState state : userDefinedStates.values()) {
            list.add(Json.obj("id", state.id, "type", state.type, "attributes", Json.obj("name", state.name,
                    "setName", state.setName, "resetName", state.resetName, "visibleForUsers", true)));
        }
        return list;
    }

    /** GET apartments/{id}/zones */
    synchronized Map<String, Object> zones() {
        List<Object> list = new ArrayList<>();
        for (Zone zone : zones.values()) {
            list.add(zoneJson(zone));
        }
        return Json.obj("zones", list);
    }

    /** GET apartments/{id}/userDefinedStates */
    synchronized Map<String, Object> userDefinedStates() {
        return Json.obj("userDefinedStates", userDefinedStatesList());
    }

    /** GET apartments/{id}/scenarios */
    synchronized Map<String, Object> scenarios() {
        List<Object> list = new ArrayList<>();
        for (Scenario scenario : scenarios.values()) {
            list.add(scenarioJson(scenario));
        }
        return Json.obj("scenarios", list);
    }

    private Map<String, Object> scenarioJson(Scenario scenario) {
        Map<String, Object> attributes;
        if (scenario.isUserScenario()) {
            Set<String> zoneIds = new LinkedHashSet<>();
            Set<String> applications = new LinkedHashSet<>();
            Set<String> deviceIds = new LinkedHashSet<>();
            for (String[] step : scenario.steps) {
                applications.add(step[1]);
                for (Zone zone : zones.values()) {
                    if (step[0].equals(zone.id) || step[0].equals("*") && zone.applications.contains(step[1])) {
                        zoneIds.add(zone.id);
                        for (Device device : devicesIn(zone.id, step[1])) {
                            deviceIds.add(device.id);
                        }
                    }
                }
            }
            List<Object> submodules = new ArrayList<>();
            for (String deviceId : deviceIds) {
                submodules.add(devices.get(deviceId).submodule());
            }
            attributes = Json.obj("name", scenario.name, "actionId", scenario.actionId, "zones", new ArrayList<>(zoneIds),
                    "applicationTypes", new ArrayList<>(applications), "dsDevices", new ArrayList<>(deviceIds),
                    "submodules", submodules);
        } else if (scenario.type.equals("deviceScenario")) {
            attributes = Json.obj("name", message(scenario.nameDomain, scenario.name, scenario.nameContext),
                    "actionId", scenario.actionId, "dsDevice", scenario.deviceId);
        } else if (scenario.isDeviceScenario()) {
            attributes = Json.obj("name", scenario.name, "actionId", scenario.actionId, "dsDevice", scenario.deviceId);
        } else {
            List<Object> deviceIds = new ArrayList<>();
            List<Object> submodules = new ArrayList<>();
            for (Device device : scenarioDevices(scenario)) {
                deviceIds.add(device.id);
                submodules.add(device.submodule());
            }
            attributes = Json.obj("name", scenario.name, "actionId", scenario.actionId,
                    "application", scenario.application, "zone", scenario.zoneId == null ? "" : scenario.zoneId,
                    "dsDevices", deviceIds, "submodules", submodules);
        }
        return Json.obj("id", scenario.id, "type", scenario.type, "attributes", attributes);
    }

    private List<Device> scenarioDevices(Scenario scenario) {
        if (scenario.deviceId != null) {
            return Collections.singletonList(devices.get(scenario.deviceId));
        }
        List<Device> list = new ArrayList<>();
        for (Device device : devices.values()) {
            boolean inZone = scenario.zoneId == null || scenario.zoneId.equals(device.zoneId);
            if (inZone && device.application.equals(scenario.application) && device.buttonType == null) {
                list.add(device);
            }
        }
        return list;
    }

    /** Devices of a zone (all zones for null) and an application (all for null), wall switches left out for an application. */
    private List<Device> devicesIn(String zoneId, String application) {
        List<Device> list = new ArrayList<>();
        for (Device device : devices.values()) {
            if ((zoneId == null || device.zoneId.equals(zoneId))
                    && (application == null || device.application.equals(application) && device.buttonType == null)) {
                list.add(device);
            }
        }
        return list;
    }

    /** GET apartments/{id}/status?include=... */
    synchronized Map<String, Object> status(Set<String> include) {
        boolean all = include.isEmpty();
        Map<String, Object> included = Json.obj();
        if (all || include.contains("zones")) {
            List<Object> list = new ArrayList<>();
            for (Zone zone : zones.values()) {
                list.add(zoneStatusJson(zone));
            }
            included.put("zones", list);
        }
        if (all || include.contains("dsDevices")) {
            List<Object> list = new ArrayList<>();
            for (Device device : devices.values()) {
                list.add(deviceStatusJson(device));
            }
            included.put("dsDevices", list);
        }
        if (all || include.contains("clusters")) {
            List<Object> list = new ArrayList<>();
            for (Cluster cluster : clusters.values()) {
                list.add(Json.obj("id", cluster.id, "type", "cluster", "attributes", Json.obj(
                        "weather", Json.obj("wind", cluster.wind, "hail", cluster.hail),
                        "operationsLocked", cluster.wind || cluster.hail)));
            }
            included.put("clusters", list);
        }
        if (all || include.contains("userDefinedStates")) {
            List<Object> list = new ArrayList<>();
            for (UserDefinedState state : userDefinedStates.values()) {
                list.add(Json.obj("id", state.id, "type", state.type,
                        "attributes", Json.obj("status", state.active ? "active" : "inactive")));
            }
            included.put("userDefinedStates", list);
        }
        // Sunrise is always 06:00 and sunset 18:00 UTC of the current day, and daylight follows
        // solar(). Real sunrise and sunset move with the date and the location, and twilight is
        // never reported here.
        long now = System.currentTimeMillis();
        long day = now - now % (24L * 3600 * 1000);
        // The outdoor values come from fixed daily curves and the wind and rain flags, not from a
        // sensor or weather service. For example, precipitation is 1.2 whenever rain is raised,
        // however long it has rained.
        Map<String, Object> attributes = Json.obj(
                "security", new LinkedHashMap<String, Object>(security),
                "measurements", Json.obj("temperature", round(outdoorTemperature(now)),
                        "humidity", round(outdoorHumidity(now)), "brightness", round(solar(now) * 30),
                        "airPressure", 1013.2, "precipitation", weather.get("rain") ? 1.2 : 0.0,
                        "windSpeed", weather.get("wind") ? 14.0 : 2.5, "windGust", weather.get("wind") ? 22.0 : 4.0),
                "access", Json.obj("absent", absent),
                "user", Json.obj("sleeping", sleeping, "holiday", false),
                "weather", Json.obj("wind", weather.get("wind"), "rain", weather.get("rain"), "hail", weather.get("hail"),
                        "frost", weather.get("frost"), "dayNight", solar(now) > 0 ? "day" : "night",
                        "condition", weather.get("rain") ? 500 : 801, "icon", weather.get("rain") ? "10d" : "02d"),
                "environment", Json.obj("daylight", solar(now) > 0, "twilight", false, "daynight", solar(now) > 0,
                        "sunrise", Json.time(day + 6L * 3600 * 1000), "sunset", Json.time(day + 18L * 3600 * 1000)),
                "temperature", Json.obj("mode", "heating", "ecoPreferred", false),
                "scenarios", apartmentScenarioStatus(),
                "applications2", Json.obj("ventilationUnit", Json.obj("id", "ventilationUnit",
                        "status", ventilationUnitLevel.equals("off") ? "off" : "on", "malfunction", false,
                        "serviceRequired", false, "level", ventilationUnitLevel)));
        return Json.obj("id", id, "type", "apartmentStatus", "lastChanged", Json.time(lastChanged),
                "attributes", attributes, "included", included);
    }

    private List<Object> apartmentScenarioStatus() {
        List<Object> list = new ArrayList<>();
        for (Scenario scenario : scenarios.values()) {
            Boolean active = null;
            switch (scenario.type) {
                case "applicationApartmentScenario":
                    switch (scenario.actionId) {
                        case "absent":
                            active = absent;
                            break;
                        case "present":
                            active = !absent;
                            break;
                        case "sleeping":
                            active = sleeping;
                            break;
                        case "wakeup":
                            active = !sleeping;
                            break;
                        default:
                            active = scenario.actionId.equals(lastActions.get("apartment/" + scenario.application));
                            break;
                    }
                    break;
                case "applicationGroupScenario":
                    active = scenario.actionId.equals(lastActions.get("group/" + scenario.application));
                    break;
                case "userDefinedAction":
                case "complexScenario":
                    active = scenario.id.equals(lastUserScenario);
                    break;
                default:
                    break;
            }
            if (active != null) {
                list.add(Json.obj("id", scenario.id, "name", scenario.name, "status", active ? "active" : "inactive"));
            }
        }
        return list;
    }

    private Map<String, Object> zoneStatusJson(Zone zone) {
        List<Object> applications = new ArrayList<>();
        for (String application : zone.applications) {
            List<Device> targets = devicesIn(zone.id, application);
            switch (application) {
                case "lights": {
                    Map<String, Object> status = Json.obj("id", "lights", "status", lightsOn(targets) ? "on" : "off");
                    for (String area : areas(targets)) {
                        status.put(area, lightsOn(inArea(targets, area)) ? "on" : "off");
                    }
                    applications.add(status);
                    break;
                }
                case "shades": {
                    Map<String, Object> status = Json.obj("id", "shades", "status", shadeMode(targets, "open", "closed"));
                    for (String area : areas(targets)) {
                        status.put(area, shadeMode(inArea(targets, area), "open", "closed"));
                    }
                    applications.add(status);
                    break;
                }
                case "awnings":
                    applications.add(Json.obj("id", "awnings", "status", shadeMode(targets, "out", "in")));
                    break;
                case "audio": {
                    Device player = targets.isEmpty() ? null : targets.get(0);
                    applications.add(Json.obj("id", "audio", "status", player == null ? "stop" : player.playback,
                            "muted", player != null && player.muted,
                            "loudness", player == null ? 0.0 : player.value("audioVolume")));
                    break;
                }
                case "temperature": {
                    // The measured room temperature never moves here: the control value sets the
                    // valves, but heating does not warm the room. The valves therefore stay where
                    // the current setpoint puts them.
                    double control = controlValue(zone);
                    applications.add(Json.obj("id", "temperature", "status", zone.lastScene.endsWith("Off") ? "off"
                                    : control > 0 ? "heating" : "neutral", "mode", "heating", "setpoint", zone.setpoint,
                            "controlValue", control, "lastCalledScene", zone.lastScene,
                            "setbackRequested", zone.setbackRequested, "ecoPreferred", zone.ecoPreferred,
                            "passiveCooling", zone.passiveCooling));
                    break;
                }
                case "ventilation":
                    applications.add(Json.obj("id", "ventilation", "status", zone.ventilationLevel.equals("off") ? "off"
                                    : "on", "malfunction", false, "serviceRequired", false,
                            "level", zone.ventilationLevel));
                    break;
                default:
                    break;
            }
        }
        List<Object> scenarioStatus = new ArrayList<>();
        for (Scenario scenario : scenarios.values()) {
            boolean zoneScenario = scenario.type.equals("applicationZoneScenario")
                    || scenario.type.equals("applicationDeviceScenario");
            if (zoneScenario && zone.id.equals(scenario.zoneId)) {
                boolean active = scenario.actionId.equals(lastActions.get(zone.id + "/" + scenario.application));
                scenarioStatus.add(Json.obj("id", scenario.id, "name", scenario.name,
                        "status", active ? "active" : "inactive"));
            }
        }
        boolean heated = zone.applications.contains("temperature");
        // Motion and open windows are always false and presence follows only the absent flag; no
        // sensor feeds them. Brightness is a tenth of the solar curve in every room.
        Map<String, Object> measurements = Json.obj("temperature", heated ? zone.temperature : null,
                "humidity", heated ? zone.humidity : null, "brightness", round(solar(System.currentTimeMillis()) / 10),
                "carbonDioxide", zone.carbonDioxide, "motion", false, "presence", !absent, "openWindowDoor", false);
        return Json.obj("id", zone.id, "type", "zoneStatus", "attributes", Json.obj("applications", applications,
                "measurements", measurements, "scenarios", scenarioStatus));
    }

    private static boolean lightsOn(List<Device> lights) {
        for (Device light : lights) {
            if (light.value("lightBrightness") > 0) {
                return true;
            }
        }
        return false;
    }

    /** "open"/"out" when every shade is at its maximum, "closed"/"in" at its minimum, otherwise "mixed". */
    private static String shadeMode(List<Device> shades, String atMax, String atMin) {
        boolean allMax = true;
        boolean allMin = true;
        for (Device shade : shades) {
            Output position = shade.output("shadePositionOutside");
            allMax &= position.value >= position.max;
            allMin &= position.value <= position.min;
        }
        return allMax ? atMax : allMin ? atMin : "mixed";
    }

    private static Set<String> areas(List<Device> targets) {
        Set<String> areas = new LinkedHashSet<>();
        for (Device device : targets) {
            if (device.area != null) {
                areas.add(device.area);
            }
        }
        return areas;
    }

    private static List<Device> inArea(List<Device> targets, String area) {
        List<Device> list = new ArrayList<>();
        for (Device device : targets) {
            if (area.equals(device.area)) {
                list.add(device);
            }
        }
        return list;
    }

    private Map<String, Object> deviceStatusJson(Device device) {
        List<Object> outputs = new ArrayList<>();
        for (Output output : device.outputs) {
            outputs.add(Json.obj("id", output.type, "value", output.current(), "status",
                    output.movingUntil > System.currentTimeMillis() ? "moving" : "ok", "targetValue", output.value,
                    "level", round((output.value - output.min) / (output.max - output.min) * 100)));
        }
        Map<String, Object> functionBlock = Json.obj("id", device.id, "outputs", outputs);
        if (device.temperatureSensor) {
            functionBlock.put("sensorInputs", Json.list(Json.obj("id", "temperature",
                    "value", zones.get(device.zoneId).temperature, "status", "ok")));
        }
        List<Object> states = new ArrayList<>();
        for (Map.Entry<String, String> state : device.states.entrySet()) {
            states.add(Json.obj("id", state.getKey(), "status", "ok", "value", state.getValue()));
        }
        boolean locked = false;
        for (Cluster cluster : clusters.values()) {
            locked |= cluster.deviceIds.contains(device.id) && (cluster.wind || cluster.hail);
        }
        return Json.obj("id", device.id, "lastChanged", Json.time(device.lastChanged), "type", "dsDevice",
                "attributes", Json.obj("functionBlocks", Json.list(functionBlock), "states", states,
                        "submodules", Json.list(Json.obj("id", device.submodule(), "operationsLocked", locked))));
    }

    /** GET apartments/{id}/connection */
    synchronized Map<String, Object> connection() {
        return Json.obj("id", id, "type", "connection", "lastChanged", Json.time(connectionChanged),
                "attributes", Json.obj("state", connected ? "connected" : "disconnected"));
    }

    /** Whether the home server is connected to the cloud, as apartments/{id}/connection tells it. */
    synchronized void setConnected(boolean homeServerConnected) {
        // Only this call changes the reported state; nothing here watches an actual link to the
        // cloud.
        connected = homeServerConnected;
        connectionChanged = System.currentTimeMillis();
    }

    /** GET apartments/{id}/installation/meterings/values, and the hub's meteringValues event data. */
    synchronized Map<String, Object> meteringValues() {
        long now = System.currentTimeMillis();
        List<Object> values = new ArrayList<>();
        double consumption = 0;
        double production = 0;
        for (Controller controller : controllers) {
            // The power is computed from each circuit's device outputs plus a 45 W base load, not
            // read from a meter. For example, the ground floor circuit with the floor lamp at 100
            // adds 60 W for it.
            double power = 45;
            for (Device device : devices.values()) {
                if (controller.zoneIds.contains(device.zoneId)) {
                    power += devicePower(device);
                }
            }
            // a little noise, as on a real meter
            power = round(power * (1 + 0.02 * Math.sin(now / 7000.0 + controller.id.hashCode())));
            double produced = controller.producer ? round(solar(now)) : 0.0;
            consumption += power;
            production += produced;
            values.add(metering("dsm-" + controller.id + "-power", power));
            values.add(metering("dsm-" + controller.id + "-powerProduced", produced));
        }
        values.add(0, metering("apartment-powerProduced", round(production)));
        values.add(0, metering("apartment-power", round(consumption)));
        return Json.obj("values", values);
    }

    private static Map<String, Object> metering(String id, double watts) {
        return Json.obj("id", id, "type", "meteringValue", "attributes", Json.obj("value", watts));
    }

    /**
     * These are fixed watts per application and output value, not measured consumption. For
     * example, a dimmed light at brightness 50 without a hue output gives 30 W.
     */
    private static double devicePower(Device device) {
        switch (device.application) {
            case "lights":
                return device.value("lightBrightness") * (device.output("lightHue") != null ? 0.09 : 0.6);
            case "audio":
                return device.value("powerState") > 0 ? 35 + device.value("audioVolume") * 0.5 : 1.5;
            case "joker": {
                String mode = device.states.get("operationMode");
                return "brewing".equals(mode) ? 1350 : "descaling".equals(mode) ? 900 : "ready".equals(mode) ? 8 : 0.8;
            }
            default:
                return 0.4;
        }
    }

    /**
     * GET apartments/{id}/installation/measurements: one item per bin of the filter's time range, e.g. filter
     * type('energy'),origin('controller'),originid('...'),timerange('2024-03-01T00:00:00Z','2024-03-02T00:00:00Z')
     * and apply aggregate(sum) by ('origin',bin('timestamp', '30m').
     */
    synchronized Map<String, Object> measurements(String filter, String apply) {
        // The history is computed from the time of day, the same curve every day, so it does not
        // reflect what the app actually switched. Zone temperature and humidity oscillate around
        // the fixed room values.
        String type = group(filter, "type\\('([^']*)'\\)");
        String origin = group(filter, "origin\\('([^']*)'\\)");
        String originId = group(filter, "originid\\('([^']*)'\\)");
        Matcher range = Pattern.compile("timerange\\('([^']*)'\\s*,\\s*'([^']*)'\\)").matcher(filter);
        String aggregation = group(apply, "aggregate\\(([^)]*)\\)");
        String resolution = group(apply, "bin(?:_at)?\\('timestamp'\\s*,\\s*'([^']*)'");
        if (type == null || !range.find() || resolution == null) {
            throw new Failure(400, "filter needs type and timerange, apply needs a bin resolution");
        }
        long start;
        long end;
        try {
            start = java.time.Instant.parse(range.group(1)).toEpochMilli();
            end = java.time.Instant.parse(range.group(2)).toEpochMilli();
        } catch (RuntimeException e) {
            throw new Failure(400, "Bad timerange: " + e.getMessage());
        }
        long bin = binMillis(resolution);
        // the app names the aggregated field and its function, e.g. aggregate('value' with sum)
        boolean sum = aggregation != null && aggregation.endsWith("sum");
        String valueKey = sum ? "valueSum" : aggregation != null && aggregation.endsWith("avg") ? "valueAvg" : "value";
        long now = System.currentTimeMillis();
        List<Object> items = new ArrayList<>();
        for (long t = start; t < end && t <= now && items.size() < 5000; t += bin) {
            Double value = measurement(type, origin, originId, t, Math.min(bin, end - t), sum);
            if (value == null) {
                throw new Failure(400, "Unknown measurement type " + type);
            }
            items.add(Json.obj("id", origin + "-" + type + "-" + t, "type", "measurement", "lastChanged", Json.time(t),
                    "attributes", Json.obj(valueKey, round(value), "origin", Json.obj("type", origin))));
        }
        return Json.obj("data", Json.obj("measurements", items));
    }

    private Double measurement(String type, String origin, String originId, long time, long span, boolean sum) {
        double hours = span / 3600000.0;
        boolean outdoor = "outdoor".equals(origin);
        Zone zone = originId == null ? null : zones.get(originId);
        switch (type) {
            case "energy": {
                // Wh drawn in the bin: a daily curve around the circuit's or the apartment's base load
                double factor = "controller".equals(origin) ? 0.5 : 1.0;
                // The energy curve repeats every day: the base load from 0 to 6 and from 22 to 24
                // UTC, rising to 580 W times the factor at 14:00 UTC.
                double hour = (time / 3600000.0) % 24;
                double watts = factor * (320 + 260 * Math.max(0, Math.sin(Math.PI * (hour - 6) / 16)));
                return sum ? watts * hours : watts;
            }
            case "energyProduced": {
                double watts = "controller".equals(origin) && !controllers.get(0).id.equals(originId) ? 0 : solar(time);
                return sum ? watts * hours : watts;
            }
            case "temperature":
                // A zone's history wobbles by 0.6 degrees around its fixed current temperature
                // instead of recording readings.
                return outdoor || zone == null ? outdoorTemperature(time)
                        : zone.temperature + 0.6 * Math.sin(2 * Math.PI * ((time / 3600000.0) % 24 - 9) / 24);
            case "humidity":
                return outdoor || zone == null ? outdoorHumidity(time)
                        : zone.humidity + 3 * Math.cos(2 * Math.PI * ((time / 3600000.0) % 24) / 24);
            default:
                return null;
        }
    }

    private static long binMillis(String resolution) {
        Matcher matcher = Pattern.compile("(\\d+)\\s*([smhdw])").matcher(resolution.toLowerCase());
        if (!matcher.find()) {
            throw new Failure(400, "Bad bin resolution " + resolution);
        }
        long amount = Math.max(1, Long.parseLong(matcher.group(1)));
        switch (matcher.group(2)) {
            case "s":
                return Math.max(60, amount) * 1000;
            case "m":
                return amount * 60000;
            case "h":
                return amount * 3600000;
            case "d":
                return amount * 86400000;
            default:
                return amount * 7 * 86400000;
        }
    }

    private static String group(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Watts of the solar roof at that time (UTC hours), zero at night. */
    private static double solar(long time) {
        // The same half sine every day, peaking at 3200 W at noon UTC, whatever the season, place
        // or clouds.
        double hour = (time / 3600000.0) % 24;
        return Math.max(0, Math.sin(Math.PI * (hour - 6) / 12)) * 3200;
    }

    private static double outdoorTemperature(long time) {
        return 8 + 6 * Math.sin(2 * Math.PI * ((time / 3600000.0) % 24 - 9) / 24);
    }

    private static double outdoorHumidity(long time) {
        return 70 - 12 * Math.sin(2 * Math.PI * ((time / 3600000.0) % 24 - 9) / 24);
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** GET articles/en/{gtin}: the product of the devices with that GTIN, or null. */
    synchronized Map<String, Object> productInfo(String gtin, String baseUrl) {
        // Only the GTINs of this apartment's own devices are known, and the image and link URLs
        // all point back at the server's own base URL.
        for (Device device : devices.values()) {
            if (device.gtin.equals(gtin)) {
                String image = baseUrl + "images/articles/" + gtin + ".png";
                Map<String, Object> images = Json.obj("0", image + "?size=64", "1", image + "?size=256");
                Map<String, Object> links = Json.obj("description", baseUrl + "articles/en/" + gtin,
                        "info", baseUrl + "articles/en/" + gtin, "vdcConfiguration", baseUrl + "device-config/master");
                // the app reads these fields in exactly this order: id, type, lastChanged, attributes
                return Json.obj("id", gtin, "type", "article", "lastChanged", Json.time(createdAt), "attributes",
                        Json.obj("name", device.product, "description", device.product + " (" + device.model + ")",
                                "images", images, "links", links));
            }
        }
        return null;
    }

    /** GET locales/{language}/{model}: the translations of a device model's states and actions, or null. */
    synchronized Map<String, Object> locales(String language, String model) {
        for (Device device : devices.values()) {
            if (!device.model.equals(model) || device.stateOptions.isEmpty()) {
                continue;
            }
            boolean german = language.startsWith("de");
            Map<String, Object> texts = Json.obj();
            texts.put("operationMode_state", german ? "Betriebsart" : "Operation mode");
            texts.put("ready_option", german ? "Bereit" : "Ready");
            texts.put("brewing_option", german ? "Brüht" : "Brewing");
            texts.put("descaling_option", german ? "Entkalkt" : "Descaling");
            texts.put("standby_option", german ? "Standby" : "Standby");
            texts.put("brewCoffee_action", german ? "Kaffee brühen" : "Brew coffee");
            return texts;
        }
        return null;
    }

    /** The names of all devices, for the device configuration page. */
    synchronized Map<String, Object> deviceNames() {
        Map<String, Object> names = Json.obj();
        for (Device device : devices.values()) {
            names.put(device.id, device.name);
        }
        return names;
    }

    // ------------------------------------------------------------------ changes

    /** Whether a shade is still moving (see Output.set). */
    synchronized boolean moving() {
        for (Device device : devices.values()) {
            for (Output output : device.outputs) {
                if (output.movingUntil > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void changed() {
        lastChanged = System.currentTimeMillis();
    }

    private void structureChanged() {
        structureChanged = System.currentTimeMillis();
        changed();
    }

    private Scenario scenario(String scenarioId) {
        Scenario scenario = scenarios.get(scenarioId);
        if (scenario == null) {
            throw new Failure(404, "No scenario " + scenarioId);
        }
        return scenario;
    }

    private Zone zone(String zoneId) {
        Zone zone = zones.get(zoneId);
        if (zone == null) {
            throw new Failure(404, "No zone " + zoneId);
        }
        return zone;
    }

    private Device requireDevice(String deviceId) {
        Device device = devices.get(deviceId);
        if (device == null) {
            throw new Failure(404, "No device " + deviceId);
        }
        return device;
    }

    /** POST apartments/{id}/scenarios/{scenarioId}/invoke */
    synchronized int invokeScenario(String scenarioId) {
        Scenario scenario = scenario(scenarioId);
        switch (scenario.type) {
            case "userDefinedAction":
            case "complexScenario":
                for (String[] step : scenario.steps) {
                    if (step[0].equals("apartment")) {
                        apartmentAction(step[1], step[2]);
                    } else {
                        for (Zone zone : zones.values()) {
                            if (step[0].equals(zone.id) || step[0].equals("*") && zone.applications.contains(step[1])) {
                                zoneAction(zone, step[1], step[2], null);
                            }
                        }
                    }
                }
                lastUserScenario = scenario.id;
                break;
            case "applicationApartmentScenario":
                apartmentAction(scenario.application, scenario.actionId);
                break;
            case "applicationGroupScenario":
                groupAction(scenario.application, scenario.actionId);
                break;
            case "applicationDeviceScenario":
                for (Device device : scenarioDevices(scenario)) {
                    deviceAction(device, scenario.actionId);
                }
                lastActions.put(scenario.zoneId + "/" + scenario.application, scenario.actionId);
                break;
            case "applicationZoneScenario":
                if (scenario.scene != null) {
                    applyScene(scenario.scene);
                    lastActions.put(scenario.zoneId + "/" + scenario.application, scenario.actionId);
                } else {
                    zoneAction(zone(scenario.zoneId), scenario.application, scenario.actionId, null);
                }
                break;
            default:
                deviceAction(requireDevice(scenario.deviceId), scenario.actionId);
                break;
        }
        changed();
        return STATUS;
    }

    /** POST apartments/{id}/scenarios/invoke with an area, default, device or dismiss-alarm body. */
    synchronized int invoke(Map<String, Object> body) {
        String actionId = Json.str(body, "actionId");
        String context = Json.str(body, "context");
        String application = Json.str(body, "application");
        String zoneId = Json.str(body, "zone");
        String deviceId = Json.str(body, "dsDevice");
        if (actionId == null || actionId.isEmpty()) {
            throw new Failure(400, "actionId is missing");
        }
        if (deviceId != null && !deviceId.isEmpty()) {
            deviceAction(requireDevice(deviceId), actionId);
        } else if ("applicationArea".equals(context)) {
            String area = Json.str(body, "area");
            if (area == null || !area.matches("area[1-4]")) {
                throw new Failure(400, "area must be area1 to area4");
            }
            zoneAction(zone(zoneId), application, actionId, area);
        } else if ("applicationGroup".equals(context)) {
            groupAction(application, actionId);
        } else if ("applicationApartment".equals(context) || zoneId == null || zoneId.isEmpty()) {
            apartmentAction(application == null || application.isEmpty() ? "apartment" : application, actionId);
        } else {
            zoneAction(zone(zoneId), application == null ? "" : application, actionId, null);
        }
        changed();
        return STATUS;
    }

    private void groupAction(String application, String actionId) {
        for (Zone zone : zones.values()) {
            if (zone.applications.contains(application)) {
                zoneAction(zone, application, actionId, null);
            }
        }
        lastActions.put("group/" + application, actionId);
    }

    private void applyScene(Map<String, Map<String, Double>> scene) {
        for (Map.Entry<String, Map<String, Double>> entry : scene.entrySet()) {
            Device device = devices.get(entry.getKey());
            if (device != null) {
                for (Map.Entry<String, Double> value : entry.getValue().entrySet()) {
                    device.set(value.getKey(), value.getValue());
                }
                device.lastChanged = System.currentTimeMillis();
            }
        }
    }

    /** Runs an action on a room's application, on one area of it when area is given. */
    private void zoneAction(Zone zone, String application, String actionId, String area) {
        List<Device> targets = devicesIn(zone.id, application);
        if (area != null) {
            targets = inArea(targets, area);
        }
        switch (application) {
            case "lights":
            case "shades":
            case "awnings":
            case "audio": {
                Scenario saved = null;
                for (Scenario scenario : scenarios.values()) {
                    if (scenario.scene != null && zone.id.equals(scenario.zoneId)
                            && application.equals(scenario.application) && actionId.equals(scenario.actionId)) {
                        saved = scenario;
                    }
                }
                if (saved != null && area == null) {
                    applyScene(saved.scene);
                } else {
                    for (Device device : targets) {
                        deviceAction(device, actionId);
                    }
                }
                break;
            }
            case "temperature":
            case "heating":
                if (!TEMPERATURE_SCENES.contains(actionId)) {
                    throw new Failure(400, "Unknown temperature scene " + actionId);
                }
                zone.lastScene = actionId;
                Double setpoint = zone.setpoints.get(actionId);
                zone.setpoint = setpoint != null ? setpoint : actionId.endsWith("Off") ? 0 : zone.setpoint;
                updateHeating(zone);
                application = "temperature";
                break;
            case "ventilation":
                if (!VENTILATION_LEVELS.contains(actionId)) {
                    throw new Failure(400, "Unknown ventilation level " + actionId);
                }
                zone.ventilationLevel = actionId;
                break;
            default:
                roomAction(zone, actionId);
                if (actionId.equals("deepOff")) {
                    lastActions.put(zone.id + "/lights", "off");
                }
                break;
        }
        lastActions.put(zone.id + "/" + application + (area == null ? "" : "/" + area), actionId);
    }

    /** Actions on a whole room (the application left empty): everything off, standby, activate. */
    private void roomAction(Zone zone, String actionId) {
        switch (actionId) {
            case "deepOff":
                for (Device device : devicesIn(zone.id, "lights")) {
                    deviceAction(device, "off");
                }
                for (Device device : devicesIn(zone.id, "audio")) {
                    deviceAction(device, "stop");
                }
                break;
            case "standby":
                for (Device device : devicesIn(zone.id, "audio")) {
                    deviceAction(device, "stop");
                }
                break;
            case "activate":
                break;
            default:
                throw new Failure(400, "Unknown room action " + actionId);
        }
    }

    /** Actions of the apartment: presence, alarms, weather, the ventilation unit, or one application in all rooms. */
    private void apartmentAction(String application, String actionId) {
        if (application.equals("ventilationUnit")) {
            if (!VENTILATION_LEVELS.contains(actionId)) {
                throw new Failure(400, "Unknown ventilation level " + actionId);
            }
            ventilationUnitLevel = actionId;
        } else if (!application.equals("apartment") && !application.equals("security") && !application.equals("access")) {
            groupAction(application, actionId);
            return;
        } else if (actionId.equals("absent") || actionId.equals("sleeping")) {
            absent |= actionId.equals("absent");
            sleeping |= actionId.equals("sleeping");
            for (Zone zone : zones.values()) {
                zoneAction(zone, "", "deepOff", null);
            }
        } else if (actionId.equals("present")) {
            absent = false;
        } else if (actionId.equals("wakeup")) {
            sleeping = false;
        } else if (!actionId.equals("doorBell") && !actionId.equals("fireMute") && !actionId.startsWith("water")) {
            alarmAction(actionId);
        }
        lastActions.put("apartment/" + application, actionId);
    }

    private void alarmAction(String actionId) {
        // Alarms and weather flags change only through these actions here; no sensor or weather
        // service ever raises or ends them.
        for (String[] alarm : ALARM_ACTIONS) {
            if (alarm[0].equals(actionId)) {
                boolean raised = Boolean.parseBoolean(alarm[2]);
                if (security.containsKey(alarm[1])) {
                    security.put(alarm[1], raised);
                } else {
                    weather.put(alarm[1], raised);
                    for (Cluster cluster : clusters.values()) {
                        if (alarm[1].equals("wind")) {
                            cluster.wind = raised && cluster.applicationType.equals("awnings");
                        } else if (alarm[1].equals("hail")) {
                            cluster.hail = raised;
                        }
                    }
                }
                return;
            }
        }
        throw new Failure(400, "Unknown apartment action " + actionId);
    }

    /** A device's own action: its device scenarios first, then what its application understands. */
    private void deviceAction(Device device, String actionId) {
        device.lastChanged = System.currentTimeMillis();
        String mode = device.actionStates.get(actionId);
        if (mode != null) {
            // The operation mode changes at once and stays until another action changes it. For
            // example, "brewing" never ends by itself, while a real machine finishes its cycle.
            device.states.put("operationMode", mode);
            device.set("powerState", mode.equals("standby") ? 0 : 1);
            return;
        }
        Output main = device.outputs.isEmpty() ? null : device.outputs.get(0);
        double step = main == null ? 0 : main.function.equals("switched") ? main.max : (main.max - main.min) / 10;
        switch (device.application + ":" + actionId) {
            case "lights:on":
            case "shades:up":
            case "awnings:out":
                setAll(device, true);
                return;
            case "lights:off":
            case "lights:forcedOff":
            case "lights:fadeOff":
            case "shades:down":
            case "awnings:in":
                setAll(device, false);
                return;
            case "lights:brighter":
            case "shades:stepUp":
                main.set(main.value + step);
                return;
            case "lights:darker":
            case "shades:stepDown":
                main.set(main.value - step);
                return;
            case "shades:stop":
            case "awnings:stop":
                main.value = main.current();
                main.movingUntil = 0;
                return;
            case "shades:sunProtection":
                device.set("shadePositionOutside", 25);
                device.set("shadeOpeningAngleOutside", 50);
                return;
            case "audio:play":
            case "audio:pause":
            case "audio:stop":
                device.playback = actionId.equals("play") ? "playing" : actionId;
                device.set("powerState", actionId.equals("play") ? 1 : device.value("powerState"));
                return;
            case "audio:mute":
            case "audio:unmute":
                device.muted = actionId.equals("mute");
                return;
            case "audio:volumeUp":
            case "audio:volumeDown":
                device.set("audioVolume", device.value("audioVolume") + (actionId.equals("volumeUp") ? 5 : -5));
                return;
            default:
                break;
        }
        if (main != null && (actionId.equals("on") || actionId.equals("off"))) {
            main.set(actionId.equals("on") ? main.max : main.min);
        } else if (!actionId.equals("stop") && !actionId.equals("impulse")) {
            throw new Failure(400, "Action " + actionId + " is not supported by " + device.name);
        }
    }

    /** Moves a light or shade fully up (on, open, out) or down, its angle included. */
    private static void setAll(Device device, boolean up) {
        for (Output output : device.outputs) {
            if (output.type.equals("lightBrightness") || output.type.startsWith("shade")) {
                output.set(up ? output.max : output.min);
            }
        }
    }

    private static double controlValue(Zone zone) {
        if (zone.lastScene.endsWith("Off") || zone.lastScene.startsWith("cooling")) {
            return 0;
        }
        // A fixed proportional rule over a constant room temperature. For example, a setpoint of
        // 21 at 20.6 degrees gives (21 − 20.6) × 50 = 20, and with eco preferred the target drops
        // to 20, giving 0.
        double target = zone.setpoint - (zone.setbackRequested ? 2 : 0) - (zone.ecoPreferred ? 1 : 0);
        return round(Math.max(0, Math.min(100, (target - zone.temperature) * 50)));
    }

    /** The radiators' valves follow the room's control value. */
    private void updateHeating(Zone zone) {
        for (Device device : devicesIn(zone.id, "heating")) {
            device.set("heatingPower", controlValue(zone));
        }
    }

    /** PATCH apartments/{id}/dsDevices/{deviceId}/status with /functionBlocks/{block}/outputs/{output}/value. */
    synchronized int patchDevice(String deviceId, List<Object> patches) {
        Device device = requireDevice(deviceId);
        for (Object item : patches) {
            Map<String, Object> patch = replacePatch(item);
            String[] path = Json.str(patch, "path").split("/");
            if (path.length != 6 || !path[1].equals("functionBlocks") || !path[3].equals("outputs")
                    || !path[5].equals("value")) {
                throw new Failure(400, "Unsupported path " + Json.str(patch, "path"));
            }
            if (!path[2].equals(device.id)) {
                throw new Failure(404, "No function block " + path[2] + " on device " + device.id);
            }
            Output output = device.output(path[4]);
            if (output == null) {
                throw new Failure(404, "No output " + path[4] + " on device " + device.id);
            }
            output.set(number(patch));
        }
        device.lastChanged = System.currentTimeMillis();
        changed();
        return STATUS;
    }

    /** PATCH apartments/{id}/zones/{zoneId}: /name */
    synchronized int patchZone(String zoneId, List<Object> patches) {
        Zone zone = zone(zoneId);
        for (Object item : patches) {
            Map<String, Object> patch = replacePatch(item);
            if (!"/name".equals(Json.str(patch, "path"))) {
                throw new Failure(400, "Unsupported path " + Json.str(patch, "path"));
            }
            zone.name = nonEmpty(patch);
        }
        structureChanged();
        return STRUCTURE;
    }

    /** PATCH apartments/{id}/zones/{zoneId}/status: /applications/temperature/{setpoint,ecoPreferred,...}. */
    synchronized int patchZoneStatus(String zoneId, List<Object> patches) {
        Zone zone = zone(zoneId);
        for (Object item : patches) {
            Map<String, Object> patch = replacePatch(item);
            String path = Json.str(patch, "path");
            if (path.startsWith("/applications/temperature/") && zone.applications.contains("temperature")) {
                switch (path.substring("/applications/temperature/".length())) {
                    case "setpoint":
                        zone.setpoint = Math.max(5, Math.min(35, number(patch)));
                        break;
                    case "ecoPreferred":
                        zone.ecoPreferred = bool(patch);
                        break;
                    case "setbackRequested":
                        zone.setbackRequested = bool(patch);
                        break;
                    case "passiveCooling":
                        zone.passiveCooling = bool(patch);
                        break;
                    default:
                        throw new Failure(400, "Unsupported path " + path);
                }
                updateHeating(zone);
            } else if (path.equals("/applications/ventilation/level") && zone.applications.contains("ventilation")) {
                String level = String.valueOf(patch.get("value"));
                if (!VENTILATION_LEVELS.contains(level)) {
                    throw new Failure(400, "Unknown ventilation level " + level);
                }
                zone.ventilationLevel = level;
            } else {
                throw new Failure(400, "Unsupported path " + path + " for zone " + zoneId);
            }
        }
        changed();
        return STATUS;
    }

    /** PATCH apartments/{id}/applications/{applicationId}: /setpoints/{scene}/value of temperature-z{zone}. */
    synchronized int patchApplication(String applicationId, List<Object> patches) {
        String prefix = "temperature-z";
        Zone zone = applicationId.startsWith(prefix) ? zones.get(applicationId.substring(prefix.length())) : null;
        if (zone == null || !zone.applications.contains("temperature")) {
            throw new Failure(404, "No application " + applicationId);
        }
        for (Object item : patches) {
            Map<String, Object> patch = replacePatch(item);
            String[] path = Json.str(patch, "path").split("/");
            if (path.length != 4 || !path[1].equals("setpoints") || !path[3].equals("value")
                    || !TEMPERATURE_SCENES.contains(path[2]) && !path[2].equals("passiveCoolingThreshold")) {
                throw new Failure(400, "Unsupported path " + Json.str(patch, "path"));
            }
            double value = Math.max(5, Math.min(35, number(patch)));
            zone.setpoints.put(path[2], value);
            if (path[2].equals(zone.lastScene)) {
                zone.setpoint = value;
            }
        }
        updateHeating(zone);
        structureChanged();
        return STATUS | STRUCTURE;
    }

    /** PATCH apartments/{id}/scenarios/{scenarioId}: /name */
    synchronized int patchScenario(String scenarioId, List<Object> patches) {
        Scenario scenario = scenario(scenarioId);
        for (Object item : patches) {
            Map<String, Object> patch = replacePatch(item);
            if (!"/name".equals(Json.str(patch, "path"))) {
                throw new Failure(400, "Unsupported path " + Json.str(patch, "path"));
            }
            scenario.name = nonEmpty(patch);
        }
        structureChanged();
        return STRUCTURE;
    }

    /** DELETE apartments/{id}/scenarios/{scenarioId} */
    synchronized int deleteScenario(String scenarioId) {
        scenarios.remove(scenario(scenarioId).id);
        structureChanged();
        return STRUCTURE;
    }

    /**
     * POST apartments/{id}/scenarios, and .../scenarios/{scenarioId}/persist: saves an application scenario with the
     * current output values of its devices. An empty or unknown id creates a new scenario. Returns its id.
     */
    synchronized String saveApplicationScenario(String scenarioId, Map<String, Object> body) {
        Map<String, Object> attributes = Json.asObj(Json.asObj(body.get("data")).get("attributes"));
        String context = Json.str(attributes, "context");
        String application = Json.str(attributes, "application");
        String zoneId = Json.str(attributes, "zone");
        String scenarioName = Json.str(attributes, "name");
        String actionId = Json.str(attributes, "actionId");
        if (application == null || application.isEmpty()) {
            throw new Failure(400, "application is missing");
        }
        String type = "applicationApartment".equals(context) ? "applicationApartmentScenario"
                : "applicationDevice".equals(context) ? "applicationDeviceScenario" : "applicationZoneScenario";
        if (!type.equals("applicationApartmentScenario")) {
            zone(zoneId);
        }
        Scenario scenario = scenarioId == null || scenarioId.isEmpty() ? null : scenarios.get(scenarioId);
        if (scenario == null && actionId != null && actionId.startsWith("preset")) {
            // a wall switch's tap calls its preset: a new scenario for that preset takes the preset's scenario
            for (Scenario other : scenarios.values()) {
                if (actionId.equals(other.actionId) && application.equals(other.application) && zoneId != null
                        && zoneId.equals(other.zoneId)) {
                    scenario = other;
                }
            }
        }
        if (scenario == null) {
            if (actionId == null || actionId.isEmpty() || taken(zoneId, application, actionId)) {
                int preset = 2;
                while (taken(zoneId, application, "preset" + preset)) {
                    preset++;
                }
                actionId = "preset" + preset;
            }
            String id = scenarioId == null || scenarioId.isEmpty() ? "scenario-" + nextScenario++ : scenarioId;
            scenario = scenario(id, type, scenarioName == null || scenarioName.isEmpty() ? actionId : scenarioName,
                    actionId);
        } else if (scenarioName != null && !scenarioName.isEmpty()) {
            scenario.name = scenarioName;
        }
        scenario.application = application;
        scenario.zoneId = type.equals("applicationApartmentScenario") ? null : zoneId;
        scenario.scene = new LinkedHashMap<>();
        for (Device device : devicesIn(scenario.zoneId, application)) {
            Map<String, Double> values = new LinkedHashMap<>();
            for (Output output : device.outputs) {
                values.put(output.type, output.value);
            }
            scenario.scene.put(device.id, values);
        }
        structureChanged();
        return scenario.id;
    }

    private boolean taken(String zoneId, String application, String actionId) {
        for (Scenario scenario : scenarios.values()) {
            if (actionId.equals(scenario.actionId) && application.equals(scenario.application)
                    && (zoneId == null ? scenario.zoneId == null : zoneId.equals(scenario.zoneId))) {
                return true;
            }
        }
        return false;
    }

    /** PATCH apartments/{id}/userDefinedStates/{udsId}/status: value "active"/"inactive", anything else toggles. */
    synchronized int patchUserDefinedState(String stateId, List<Object> patches) {
        UserDefinedState state = userDefinedStates.get(stateId);
        if (state == null) {
            throw new Failure(404, "No user-defined state " + stateId);
        }
        for (Object item : patches) {
            Object value = replacePatch(item).get("value");
            state.active = "active".equals(value) || !"inactive".equals(value) && !state.active;
        }
        changed();
        return STATUS;
    }

    private static Map<String, Object> replacePatch(Object item) {
        Map<String, Object> patch = Json.asObj(item);
        if (!"replace".equals(Json.str(patch, "op")) || Json.str(patch, "path") == null) {
            throw new Failure(400, "Only replace patches with a path are supported");
        }
        return patch;
    }

    private static double number(Map<String, Object> patch) {
        Object value = patch.get("value");
        if (!(value instanceof Number)) {
            throw new Failure(400, "value must be a number");
        }
        return ((Number) value).doubleValue();
    }

    private static boolean bool(Map<String, Object> patch) {
        Object value = patch.get("value");
        if (!(value instanceof Boolean)) {
            throw new Failure(400, "value must be true or false");
        }
        return (Boolean) value;
    }

    private static String nonEmpty(Map<String, Object> patch) {
        Object value = patch.get("value");
        if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
            throw new Failure(400, "value must be a non-empty name");
        }
        return ((String) value).trim();
    }
}
