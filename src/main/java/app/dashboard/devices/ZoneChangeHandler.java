/*
 * Handles a zone for the device selection view model. It stores the zone's name as the view
 * model's search text, then returns the device repository's request for the devices of this
 * handler's zone in the current apartment.
 */
package app.dashboard.devices;

import app.account.data.DeviceRepository;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoneChangeHandler extends Lambda implements Function1 {
   public final DeviceSelectionViewModel viewModel;
   public final String zoneId;

   public ZoneChangeHandler(DeviceSelectionViewModel viewModel, String zoneId) {
      super(1);
      this.viewModel = viewModel;
      this.zoneId = zoneId;
   }

   @Override
   public Object invoke(Object argument) {
      DsZone zone = (DsZone)argument;
      Intrinsics.checkNotNullParameter(zone, "it");
      DeviceSelectionViewModel viewModel = this.viewModel;
      String name = zone.getName();
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      // The search text is set as a side effect, before the request is built.
      viewModel.searchText = name;
      DeviceRepository deviceService = this.viewModel.deviceService;
      SessionTokens tokens = SessionTokens.instance;
      // The apartment id comes from the static SessionTokens field, and the zone id is the one
      // given at construction, not the incoming zone's.
      return deviceService.getZoneDevices(SessionTokens.apartmentId, this.zoneId);
   }
}
