/*
 * Energy variant of the detailed-measurements model: its constructor restores the selected
 * circuit, the time scale and the consumption, production and net-energy visibility flags from
 * ScopedPreferences, and the base class uses getTimeScale to size and move the chart window. The
 * circuit id doubles as a scope selector, with the literal "apartment" meaning the whole apartment
 * rather than one controller.
 */
package ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements;

import app.data.realm.PreferenceStore;
import app.data.realm.ScopedPreferences;
import app.account.data.ApartmentRepository;
import app.account.data.MeasurementsRepository;
import app.account.data.UserSettingsService;

import ch.galterel.androidenduser.model.ds.enums.DsTimeScale;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedEnergyMeasurementsViewModel extends DetailedMeasurementsViewModel {
    public final String valueLabel = "'value' with sum";
    public boolean showConsumption;
    public boolean showProduction;
    public boolean showProductionDetails;
    public boolean showCircuits;
    public boolean showApartment;
    public final MeasurementsRepository installationService;
    public final ApartmentRepository apartmentService;
    public final UserSettingsService userSettingsService;
    public final ScopedPreferences apartmentSharedPrefs;
    public String circuitId;
    public DsTimeScale timeScale;

    @Inject
    public DetailedEnergyMeasurementsViewModel(MeasurementsRepository installationService, ApartmentRepository apartmentService,
                                               UserSettingsService userSettingsService, ScopedPreferences sharedPrefs) {
        super(sharedPrefs);
        this.installationService = installationService;
        this.apartmentService = apartmentService;
        this.userSettingsService = userSettingsService;
        this.apartmentSharedPrefs = sharedPrefs;
        // May be null when nothing was saved; the value "apartment" is handled specially by
        // getCircuitId and getScopeType.
        this.circuitId = sharedPrefs.getString("KEY_ENERGY_MEASUREMENTS_CIRCUIT_ID", null);
        DsTimeScale.Companion companion = DsTimeScale.Companion;
        String x = sharedPrefs.getString("KEY_ENERGY_MEASUREMENTS_TIME_SCALE", null);
        // A missing preference is handed to fromId as an empty string; whenever fromId yields
        // null, the scale falls back to ENERGY_ONE_DAY.
        if (x == null) {
            x = "";
        }
        DsTimeScale fromId = companion.fromId(x);
        this.timeScale = fromId == null ? DsTimeScale.ENERGY_ONE_DAY : fromId;
        this.showConsumption = sharedPrefs.getBoolean("KEY_SHOW_ENERGY_CONSUMPTION_MEASUREMENTS", true);
        this.showProduction = sharedPrefs.getBoolean("KEY_SHOW_ENERGY_PRODUCTION_MEASUREMENTS", true);
        this.showProductionDetails = sharedPrefs.getBoolean("KEY_SHOW_NET_ENERGY_MEASUREMENTS", true);
        // Unlike the three flags above, these two are not read from preferences and start true on
        // every construction.
        this.showCircuits = true;
        this.showApartment = true;
    }

    @Override
    public DsTimeScale getTimeScale() {
        return this.timeScale;
    }

    public final String getCircuitId() {
        // Intrinsics.areEqual is null-safe, so a null circuitId comes back as null, and
        // "apartment" also maps to null.
        return Intrinsics.areEqual(this.circuitId, "apartment") ? null : this.circuitId;
    }

    public final String getScopeType() {
        // A null id or any id other than "apartment" gives "controller".
        return !Intrinsics.areEqual(this.circuitId, "apartment") ? "controller" : "apartment";
    }
}
