/*
 * Holds the state of one device's detail screen together with the eight services used to fill it.
 * The floor, zone, device, status and translations fields are public and mutable. Nothing here
 * assigns them, so they stay null until outside code sets them. Name, description, scenarios and
 * scenario statuses start with empty values instead, so they can be read before any load.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice;

import androidx.lifecycle.ViewModel;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.ProductInfoRepository;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.TranslationRepository;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.model.ds.DsDeviceScenario;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.TranslationCollection;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.EmptyList;

public final class SingleDeviceViewModel extends ViewModel {

    /**
     * Readers of these five fields must check for null, since no code here gives them a starting
     * value.
     */
    public DsFloor floor;
    public DsZone zone;
    public DsDevice device;
    public DsDeviceStatus deviceStatus;
    public TranslationCollection translations;
    public final TranslationRepository translationService;
    public final ZoneRepository zoneService;
    public final UserSettingsService userSettingsService;
    public final ApartmentRepository apartmentService;
    public final ScenarioRepository scenarioService;
    public final ApartmentService statusService;
    public final DeviceRepository deviceService;
    public final ProductInfoRepository imageService;

    public String name = "";
    public String description = "";
    /**
     * scenarios holds the value from EmptyList.INSTANCE until it is replaced.
     */
    public List<? extends DsDeviceScenario> scenarios = EmptyList.INSTANCE;
    /**
     * A LinkedHashMap keeps statuses in the order their keys were first added, and putting an
     * existing key replaces the value but keeps its place.
     */
    public Map<String, DsScenarioStatus> scenarioStatuses = new LinkedHashMap<>();

    /**
     * Dependency injection supplies all eight services, and the constructor only stores them,
     * leaving the mutable state at its defaults.
     */
    @Inject
    public SingleDeviceViewModel(
            TranslationRepository translationService,
            ZoneRepository zoneService,
            UserSettingsService userSettingsService,
            ApartmentRepository apartmentService,
            ScenarioRepository scenarioService,
            ApartmentService statusService,
            DeviceRepository deviceService,
            ProductInfoRepository imageService) {
        this.translationService = translationService;
        this.zoneService = zoneService;
        this.userSettingsService = userSettingsService;
        this.apartmentService = apartmentService;
        this.scenarioService = scenarioService;
        this.statusService = statusService;
        this.deviceService = deviceService;
        this.imageService = imageService;
    }

}
