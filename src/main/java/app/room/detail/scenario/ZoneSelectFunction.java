/*
 * Forms the zone step of a chained load. It records the chosen zone in zoneHolder, where
 * MergeScenariosFunction later reads it back as a DsZone. It then returns the device request for
 * the static apartment id and scenarioName. The holder must be written before any later step in
 * the chain reads it.
 */
package app.room.detail.scenario;

import app.account.data.DeviceRepository;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * For a chosen zone, records it in zoneHolder and returns the device request for the apartment
 * and scenarioName.
 */
public final class ZoneSelectFunction extends Lambda implements Function1 {
    public final kotlin.jvm.internal.Ref.ObjectRef zoneHolder;
    public final RoomDetailScenarioViewModel model;
    public final String scenarioName;

    public ZoneSelectFunction(RoomDetailScenarioViewModel roomDetailScenarioViewModel,
                       Ref.ObjectRef zoneHolder, String scenarioName) {
        super(1);
        this.model = roomDetailScenarioViewModel;
        this.zoneHolder = zoneHolder;
        this.scenarioName = scenarioName;
    }

    @Override
    public Object invoke(Object o) {
        DsZone dsZone = (DsZone) o;
        // A null zone throws here, before the holder is touched.
        Intrinsics.checkNotNullParameter(dsZone, "it");
        // Replaces any earlier value, so the holder always reflects the most recent zone emitted.
        this.zoneHolder.element = dsZone;
        DeviceRepository iDeviceService = this.model.deviceService;
        // This only checks that the service is present. The apartment id comes from the static
        // SessionTokens field.
        Objects.requireNonNull(this.model.userSettingsService);
        SessionTokens accessTokenData = SessionTokens.instance;
        // scenarioName is passed as the second argument of the device request.
        return iDeviceService.getZoneDevices(SessionTokens.apartmentId, this.scenarioName);
    }
}
