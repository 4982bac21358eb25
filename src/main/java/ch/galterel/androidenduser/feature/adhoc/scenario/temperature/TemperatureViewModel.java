/*
 * Builds, for one zone, a stream that pairs the zone status with the temperature setpoints to
 * show. The zone lookup passes through ZoneTemperatureFunction and then ZoneStatusFunction, and
 * both are given this view model. The final step reads the shared application field instead of its
 * input, so the setpoint list is empty unless application has been set by the time that step runs.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.temperature;

import app.repository.SessionTokens;
import app.repository.Resource;
import app.data.realm.ApartmentStatusCleaner;
import app.account.data.ApartmentService;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.account.data.ZoneStateRepository;
import app.scenes.temperature.ZoneStatusFunction;
import app.scenes.temperature.ZoneTemperatureFunction;
import app.home.CommonUtils;

import ch.galterel.androidenduser.BaseViewModel;
import ch.galterel.androidenduser.model.ds.application.DsLevelApplication;
import ch.galterel.androidenduser.model.ds.application.DsSetPoint;
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationTemperatureScene;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ui.TemperatureSetPointViewType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Temperature view model which provides the "Heating/Cooling" setpoints of a zone.
 */
public final class TemperatureViewModel extends BaseViewModel {
    public final ApartmentService statusService;
    public final ApartmentStatusCleaner localStatusDataSource;
    public final UserSettingsService userSettingsService;
    public final ZoneStateRepository applicationService;
    public final ZoneRepository zoneService;
    /**
     * Read by observeSetPoints as the source of setpoints; it stays null until assigned.
     */
    public DsLevelApplication application;
    public DsZoneStatus zoneStatus;

    @Inject
    public TemperatureViewModel(
            ApartmentService statusService,
            ApartmentStatusCleaner localStatusDataSource,
            UserSettingsService userSettingsService,
            ZoneStateRepository applicationService,
            ZoneRepository zoneService) {
        super();
        Intrinsics.checkNotNullParameter(statusService, "statusService");
        Intrinsics.checkNotNullParameter(localStatusDataSource, "localStatusDataSource");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(applicationService, "applicationService");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");

        this.statusService = statusService;
        this.localStatusDataSource = localStatusDataSource;
        this.userSettingsService = userSettingsService;
        this.applicationService = applicationService;
        this.zoneService = zoneService;
    }

    /**
     * Gets the zone status together with the temperature setpoints of the application, leaving out
     * the heating off and cooling off setpoints.
     *
     * @param zoneId The zoneId to get the corresponded values from the model.
     */
    public final Observable<Resource<Pair<DsZoneStatus, List<TemperatureSetPointViewType>>>> observeSetPoints(final String zoneId) {
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");

        // The innermost call runs first: getZone for the session apartment and this zone, then
        // ZoneTemperatureFunction, then ZoneStatusFunction. The lambda's input, named status,
        // becomes the first half of the pair.
        return CommonUtils.switchMapResource(
            CommonUtils.switchMapResource(
            CommonUtils.switchMapResource(
                zoneService.getZone(SessionTokens.apartmentId, zoneId),
                    new ZoneTemperatureFunction(this, zoneId)),
                    new ZoneStatusFunction(this)),
            status -> {
            final List<TemperatureSetPointViewType> viewTypes = new ArrayList<>();
            // Copying the field to a local means the null check and the loop use the same
            // reference.
            final DsLevelApplication levelApplication = application;

            if (levelApplication != null) {
                Iterable setpoints = levelApplication.getSetpoints();
                if (setpoints != null) {
                    for (Object item : setpoints) {
                        DsSetPoint setPoint = (DsSetPoint) item;
                        // Heating-off and cooling-off setpoints get no view type. For example,
                        // three setpoints where one is HEATING_OFF yield two view types, in
                        // iteration order.
                        if (Intrinsics.areEqual(setPoint.getId(), DsApplicationTemperatureScene.HEATING_OFF.toApi()) || Intrinsics.areEqual(setPoint.getId(), DsApplicationTemperatureScene.COOLING_OFF.toApi())) {
                        } else {
                            viewTypes.add(new TemperatureSetPointViewType(setPoint));
                        }
                    }
                }
            }

            // This step always emits a Success. The list is copied with toList, so the pair does
            // not share the mutable viewTypes list.
            return Observable.just(new Resource.Success<>(new Pair<>(status, CollectionsKt.toList(viewTypes))));
        });
    }
}
