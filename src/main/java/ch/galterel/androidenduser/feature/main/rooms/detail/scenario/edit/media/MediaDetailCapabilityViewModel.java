package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media;

import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.home.CommonUtils;
import app.media.detail.di.MediaDeviceListHandler;
import app.media.detail.di.MediaDeviceStatusHandler;
import app.media.detail.di.ZoneStatusCombiner;
import app.repository.Resource;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.BaseViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * View model of the power capability page of a media device: loads the device with its status and
 * zone, and patches its output values.
 */
public final class MediaDetailCapabilityViewModel extends BaseViewModel {
    public final ScenarioRepository scenarioRepository;
    public final ApartmentService apartmentStatusRepository;
    public final DeviceRepository deviceRepository;
    public final ZoneRepository zoneService;
    public final UserSettingsService scenarioSettingsManager;
    /** The apartment id of the requests is read from here. */
    public final SessionTokens sessionTokens = SessionTokens.instance;

    /** The output value the reset button sends again: 0 (off) or the channel max (on). */
    private Float volume;

    @Inject
    public MediaDetailCapabilityViewModel(ScenarioRepository scenarioRepository, ApartmentService apartmentStatusRepository,
            DeviceRepository deviceRepository, ZoneRepository zoneService, UserSettingsService scenarioSettingsManager) {
        Intrinsics.checkNotNullParameter(scenarioRepository, "scenarioRepository");
        Intrinsics.checkNotNullParameter(apartmentStatusRepository, "apartmentStatusRepository");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");
        Intrinsics.checkNotNullParameter(scenarioSettingsManager, "scenarioSettingsManager");
        this.scenarioRepository = scenarioRepository;
        this.apartmentStatusRepository = apartmentStatusRepository;
        this.deviceRepository = deviceRepository;
        this.zoneService = zoneService;
        this.scenarioSettingsManager = scenarioSettingsManager;
    }

    public final Float getVolume() {
        return volume;
    }

    public final void setVolume(Float volume) {
        this.volume = volume;
    }

    /**
     * Loads the device, then its status, then the zone, and emits them together as
     * (device, status, zone).
     */
    public final Observable<Resource<Triple<DsDevice, DsDeviceStatus, DsZone>>> getDeviceAndZoneStatus(String deviceId, String zoneId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Ref.ObjectRef deviceHolder = new Ref.ObjectRef();
        Ref.ObjectRef statusHolder = new Ref.ObjectRef();
        Ref.ObjectRef zoneHolder = new Ref.ObjectRef();
        Observable devices = deviceRepository.getDevicesByIds(Collections.singletonList(deviceId));
        Observable zone = CommonUtils.switchMapResource(
                CommonUtils.switchMapResource(devices, new MediaDeviceListHandler(this, deviceHolder, deviceId)),
                new MediaDeviceStatusHandler(this, statusHolder, zoneId));
        // The combiner casts its second holder to the device and its third to the status.
        return zone.flatMap(new ZoneStatusCombiner(zoneHolder, deviceHolder, statusHolder));
    }

    /** Saves each value locally and sends them in one status patch of the device (ApartmentService.applyOutputValues). */
    public final Observable<Resource<Boolean>> patchOutputValue(List<DsOutputValueWrapper> values, DsDeviceStatus deviceStatus, DsDevice device) {
        Intrinsics.checkNotNullParameter(values, "values");
        return apartmentStatusRepository.applyOutputValues(SessionTokens.apartmentId, values, deviceStatus, device);
    }
}
