/*
 * Turns a list of device statuses into an observable success resource holding one GenericDevice
 * entry per requested id, in the order of deviceIds. For each id it takes the first device in
 * devices with that id and then the first status with that id. Ids with no device are skipped. A
 * device with no status gets a null status.
 */
package app.dashboard.devices;

import app.util.ProxyHelper;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionTabViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ui.DeviceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceTypeMapper extends Lambda implements Function1 {
   public final DeviceSelectionTabViewModel viewModel;
   /**
    * Ids to show, in output order; a repeated id yields a repeated entry.
    */
   public final List deviceIds;
   public final List devices;

   public DeviceTypeMapper(DeviceSelectionTabViewModel viewModel, List deviceIds, List devices) {
      super(1);
      this.viewModel = viewModel;
      this.deviceIds = deviceIds;
      this.devices = devices;
   }

   @Override
   public Object invoke(Object argument) {
      List devicesStatus = (List)argument;
      Intrinsics.checkNotNullParameter(devicesStatus, "devicesStatus");
      ArrayList deviceTypes = new ArrayList();
      Iterator idIterator = this.deviceIds.iterator();

      // Each id with a known device becomes a generic device entry with its status, if any.
      while(idIterator.hasNext()) {
         String deviceId = (String)idIterator.next();
         // Linear scan; if several devices share an id, only the first is used.
         Iterator iterator = this.devices.iterator();

         Object match;
         while(true) {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
            if (Intrinsics.areEqual(((DsDevice)match).getId(), deviceId)) {
               break;
            }
         }

         DsDevice device = (DsDevice)match;
         if (device != null) {
            // The iterator variable is reused for the statuses; match ends as null when no status
            // has this id.
            iterator = devicesStatus.iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  match = null;
                  break;
               }

               match = iterator.next();
               if (Intrinsics.areEqual(((DsDeviceStatus)match).getId(), deviceId)) {
                  break;
               }
            }

            // Each entry also carries the pending state that the view model's pending state
            // service returns for this device id.
            deviceTypes.add(new DeviceType.GenericDevice(device, (DsDeviceStatus)match, null, this.viewModel.pendingStateService.getPendingState(device.getId())));
         }
      }

      // The collected entries are copied into a list and passed to ProxyHelper.justSuccess.
      return ProxyHelper.justSuccess(kotlin.collections.CollectionsKt.toList(deviceTypes), "Observable.just(Resource…ss(deviceTypes.toList()))");
   }
}
