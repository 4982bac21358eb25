/*
 * Holds the state for the rooms overview: five injected data sources, plus the collections the
 * screen works with (zones, zone types, floors, selected names, zones by group, zone statuses and
 * scenarios per zone). The class has no methods. The constructor creates every collection empty so
 * callers fill or replace it, but leaves zones unset.
 */
package ch.galterel.androidenduser.feature.main.rooms.overview;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ui.ZoneType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RoomsViewModel extends ViewModel {
    /**
     * The constructor never assigns this field, so it is null until a caller sets it.
     */
    public List<? extends DsZone> zones;
    public final ZoneRepository zoneService;
    public final ApartmentService statusService;
    public final ApartmentRepository apartmentService;
    public final ScenarioRepository scenarioService;
    public final UserSettingsService userSettingsService;

    @Inject
    public RoomsViewModel(ZoneRepository zoneRepository, ApartmentService apartmentStatusRepository, ApartmentRepository apartmentRepository, ScenarioRepository scenarioRepository, UserSettingsService scenarioSettingsManager) {
        // Each check throws on a null argument and reports it under the field's name rather than
        // the parameter's name.
        Intrinsics.checkNotNullParameter(zoneRepository, "zoneService");
        Intrinsics.checkNotNullParameter(apartmentStatusRepository, "statusService");
        Intrinsics.checkNotNullParameter(apartmentRepository, "apartmentService");
        Intrinsics.checkNotNullParameter(scenarioRepository, "scenarioService");
        Intrinsics.checkNotNullParameter(scenarioSettingsManager, "userSettingsService");
        this.zoneService = zoneRepository;
        this.statusService = apartmentStatusRepository;
        this.apartmentService = apartmentRepository;
        this.scenarioService = scenarioRepository;
        this.userSettingsService = scenarioSettingsManager;
        this.zoneTypes = new ArrayList();
        // Kotlin's EmptyList singleton cannot be modified, so floors must be replaced by
        // assignment, not added to.
        this.floors = EmptyList.INSTANCE;
        this.selectedZoneNames = new ArrayList();
        // These three maps are LinkedHashMaps, so iteration follows insertion order; groups come
        // back in the order they were first put.
        this.zonesByGroup = new LinkedHashMap();
        this.zoneStatuses = new LinkedHashMap();
        this.scenariosByZone = new LinkedHashMap();
    }
    public final List<ZoneType> zoneTypes;
    public List<? extends DsFloor> floors;
    public List<String> selectedZoneNames;
    public final Map<String, List<DsZone>> zonesByGroup;
    public final Map<String, DsZoneStatus> zoneStatuses;
    public final Map<String, List<DsApplicationScenario>> scenariosByZone;
}
