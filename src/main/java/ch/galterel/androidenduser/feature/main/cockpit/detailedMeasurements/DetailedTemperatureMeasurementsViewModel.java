/*
 * Temperature variant of the detailed-measurements model: the constructor restores the selected
 * zone, the time scale and the humidity and min/max display flags from ScopedPreferences, and
 * getTimeScale feeds the window arithmetic in the base class.
 */
package ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements;

import app.data.realm.PreferenceStore;
import app.data.realm.ScopedPreferences;
import app.account.data.MeasurementsRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.model.ds.enums.DsTimeScale;

import javax.inject.Inject;

public final class DetailedTemperatureMeasurementsViewModel extends DetailedMeasurementsViewModel {
    public final String seriesLabels = "'value' with avg, 'value' with min, 'value' with max";
    public boolean showHumidity;
    public boolean showMinMax;
    public final MeasurementsRepository installationService;
    public final ZoneRepository zoneService;
    public final UserSettingsService userSettingsService;
    public final ScopedPreferences apartmentSharedPrefs;
    public String zoneId;
    public DsTimeScale timeScale;

    @Inject
    public DetailedTemperatureMeasurementsViewModel(MeasurementsRepository installationService,
                                                    ZoneRepository zoneService, UserSettingsService userSettingsService,
                                                    ScopedPreferences sharedPrefs) {
        super(sharedPrefs);
        this.installationService = installationService;
        this.zoneService = zoneService;
        this.userSettingsService = userSettingsService;
        this.apartmentSharedPrefs = sharedPrefs;
        // Null when no zone was saved.
        this.zoneId = sharedPrefs.getString("KEY_TEMPERATURE_MEASUREMENTS_ZONE_ID", null);
        DsTimeScale.Companion companion = DsTimeScale.Companion;
        String x = sharedPrefs.getString("KEY_TEMPERATURE_MEASUREMENTS_TIME_SCALE", null);
        // A missing preference becomes an empty string for fromId; a null result falls back to
        // TEMPERATURE_FIFTEEN_DAYS.
        if (x == null) {
            x = "";
        }
        DsTimeScale fromId = companion.fromId(x);
        this.timeScale = fromId == null ? DsTimeScale.TEMPERATURE_FIFTEEN_DAYS : fromId;
        // Both display flags default to off when never stored, whereas the energy model's stored
        // flags default to on.
        this.showHumidity = sharedPrefs.getBoolean("KEY_SHOW_HUMIDITY_MEASUREMENTS", false);
        this.showMinMax = sharedPrefs.getBoolean("KEY_SHOW_TEMPERATURE_MEASUREMENTS_MIN_MAX", false);
    }

    @Override
    public DsTimeScale getTimeScale() {
        return this.timeScale;
    }
}
