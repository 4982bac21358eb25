package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail;

import app.account.data.ApartmentService;
import app.account.data.DeviceRepository;
import app.account.data.FloatArrayProvider;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;
import app.home.CommonUtils;
import app.repository.Resource;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.BaseViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the capability pages of a light (colour, colour temperature, brightness): loads the
 * device with its status and zone, keeps the values captured at load for the reset buttons, and
 * patches the light's output channels.
 */
public final class LightDetailViewModel extends BaseViewModel {
    public final ApartmentService apartmentStatusRepository;
    public final DeviceRepository deviceService;
    public final ZoneRepository zoneService;
    public final ScenarioRepository scenarioService;
    /** Also the Realm the last used colours are read from. */
    public final UserSettingsService realmRepository;
    /** Turns a colour int into hue (0..360), saturation and value (0..1). */
    public final FloatArrayProvider colorConverter;

    /** Brightness captured at load (the reset value). */
    private Float hue;
    /** Colour captured at load (the reset value). */
    private Integer colorTemperatureIndex;
    /** Colour temperature in kelvin captured at load (the reset value). */
    private Float temperature;
    /** True when the light is changed ad hoc: every change is sent at once. */
    private boolean isOn;

    @Inject
    public LightDetailViewModel(ApartmentService apartmentStatusRepository, DeviceRepository deviceService, ZoneRepository zoneService,
            ScenarioRepository scenarioService, UserSettingsService realmRepository, FloatArrayProvider colorConverter) {
        Intrinsics.checkNotNullParameter(apartmentStatusRepository, "apartmentStatusRepository");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(zoneService, "zoneService");
        Intrinsics.checkNotNullParameter(scenarioService, "scenarioService");
        Intrinsics.checkNotNullParameter(realmRepository, "realmRepository");
        Intrinsics.checkNotNullParameter(colorConverter, "colorConverter");
        this.apartmentStatusRepository = apartmentStatusRepository;
        this.deviceService = deviceService;
        this.zoneService = zoneService;
        this.scenarioService = scenarioService;
        this.realmRepository = realmRepository;
        this.colorConverter = colorConverter;
    }

    public final Float getHue() {
        return hue;
    }

    public final void setHue(Float hue) {
        this.hue = hue;
    }

    public final Integer getColorTemperatureIndex() {
        return colorTemperatureIndex;
    }

    public final void setColorTemperatureIndex(Integer colorTemperatureIndex) {
        this.colorTemperatureIndex = colorTemperatureIndex;
    }

    public final Float getTemperature() {
        return temperature;
    }

    public final void setTemperature(Float temperature) {
        this.temperature = temperature;
    }

    public final boolean isOn() {
        return isOn;
    }

    public final void setOn(boolean isOn) {
        this.isOn = isOn;
    }

    /** Keeps the colour and brightness last sent, so an unchanged value is not sent again. */
    public final void storeValues(int color, float brightness) {
        this.colorTemperatureIndex = color;
        this.hue = brightness;
    }

    /**
     * Loads the device, then its status, then its zone, and emits them as (device, status, zone).
     * Without a zone id the zone is null.
     */
    public final Observable<Resource<Triple<DsDevice, DsDeviceStatus, DsZone>>> loadDeviceWithZone(final String deviceId, final String zoneId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Observable<Resource<List<DsDevice>>> devices = deviceService.getDevicesByIds(Collections.singletonList(deviceId));
        return CommonUtils.switchMapResource(devices, new Function1<List<DsDevice>, Observable<Resource<Triple<DsDevice, DsDeviceStatus, DsZone>>>>() {
            @Override
            public Observable<Resource<Triple<DsDevice, DsDeviceStatus, DsZone>>> invoke(List<DsDevice> list) {
                final DsDevice device = kotlin.collections.CollectionsKt.firstOrNull(list);
                if (device == null) {
                    return Observable.empty();
                }
                Observable<Resource<DsDeviceStatus>> status = apartmentStatusRepository.getDeviceStatus(SessionTokens.apartmentId, deviceId);
                return CommonUtils.switchMapResource(status, new Function1<DsDeviceStatus, Observable<Resource<Triple<DsDevice, DsDeviceStatus, DsZone>>>>() {
                    @Override
                    public Observable<Resource<Triple<DsDevice, DsDeviceStatus, DsZone>>> invoke(final DsDeviceStatus deviceStatus) {
                        if (zoneId.length() == 0) {
                            return Observable.just(Resource.success(new Triple<DsDevice, DsDeviceStatus, DsZone>(device, deviceStatus, null)));
                        }
                        return CommonUtils.switchMapResource(zoneService.getZone(SessionTokens.apartmentId, zoneId),
                                new Function1<DsZone, Observable<Resource<Triple<DsDevice, DsDeviceStatus, DsZone>>>>() {
                                    @Override
                                    public Observable<Resource<Triple<DsDevice, DsDeviceStatus, DsZone>>> invoke(DsZone zone) {
                                        return Observable.just(Resource.success(new Triple<>(device, deviceStatus, zone)));
                                    }
                                });
                    }
                });
            }
        });
    }

    public final Observable<Resource<Unit>> setBrightness(float brightness, DsDevice device, DsDeviceStatus deviceStatus) {
        return toUnit(applyOutputValues(Collections.singletonList(
                new DsOutputValueWrapper(DsOutputChannelType.LIGHTBRIGHTNESS, brightness)), deviceStatus, device));
    }

    /** Sends the hue and saturation of the colour, scaled to each channel's max. */
    public final Observable<Resource<Unit>> setHueColor(int color, DsDevice device, DsDeviceStatus deviceStatus) {
        return toUnit(applyOutputValues(hueAndSaturation(color, device), deviceStatus, device));
    }

    /** Sends the colour and the brightness together. */
    public final Observable<Resource<Unit>> setLightColor(int color, float brightness, DsDevice device, DsDeviceStatus deviceStatus) {
        List<DsOutputValueWrapper> values = new ArrayList<>(hueAndSaturation(color, device));
        values.add(new DsOutputValueWrapper(DsOutputChannelType.LIGHTBRIGHTNESS, brightness));
        return toUnit(applyOutputValues(values, deviceStatus, device));
    }

    /** Sends the colour temperature alone, given in kelvin and sent in mired. */
    public final Observable<Resource<Unit>> setTemperature(float kelvin, DsDevice device, DsDeviceStatus deviceStatus) {
        return toUnit(applyOutputValues(Collections.singletonList(
                new DsOutputValueWrapper(DsOutputChannelType.LIGHTTEMPERATURE, 1E06 / kelvin)), deviceStatus, device));
    }

    /** Sends the colour temperature, given in kelvin and sent in mired, with the brightness. */
    public final Observable<Resource<Unit>> setTemperatureAndBrightness(float kelvin, float brightness, DsDevice device, DsDeviceStatus deviceStatus) {
        return toUnit(applyOutputValues(Arrays.asList(
                new DsOutputValueWrapper(DsOutputChannelType.LIGHTTEMPERATURE, 1E06 / kelvin),
                new DsOutputValueWrapper(DsOutputChannelType.LIGHTBRIGHTNESS, brightness)), deviceStatus, device));
    }

    /** Saves each value locally and sends them in one status patch of the device (ApartmentService.applyOutputValues). */
    public final Observable<Resource<Boolean>> applyOutputValues(List<DsOutputValueWrapper> values, DsDeviceStatus deviceStatus, DsDevice device) {
        Intrinsics.checkNotNullParameter(values, "values");
        return apartmentStatusRepository.applyOutputValues(SessionTokens.apartmentId, values, deviceStatus, device);
    }

    private List<DsOutputValueWrapper> hueAndSaturation(int color, DsDevice device) {
        float[] hsv = colorConverter.getFloatArray(color);
        List<DsOutputValueWrapper> values = new ArrayList<>();
        DsOutputChannel hueChannel = device.outputChannelForType(DsOutputChannelType.LIGHTHUE);
        if (hueChannel != null) {
            values.add(new DsOutputValueWrapper(DsOutputChannelType.LIGHTHUE, hsv[0] / 360.0 * hueChannel.getMax()));
        }
        DsOutputChannel saturationChannel = device.outputChannelForType(DsOutputChannelType.LIGHTSATURATION);
        if (saturationChannel != null) {
            values.add(new DsOutputValueWrapper(DsOutputChannelType.LIGHTSATURATION, hsv[1] * saturationChannel.getMax()));
        }
        return values;
    }

    private static Observable<Resource<Unit>> toUnit(Observable<Resource<Boolean>> source) {
        return CommonUtils.switchMapResource(source, new Function1<Boolean, Observable<Resource<Unit>>>() {
            @Override
            public Observable<Resource<Unit>> invoke(Boolean done) {
                return Observable.just(Resource.success(Unit.INSTANCE));
            }
        });
    }
}
