/*
 * Refills one device selection tab with the devices that the owning fragment's view model has
 * grouped under the tab's application type. When invoked with a fragment, it casts it to the tab
 * type and looks up that type's list in devicesByType. It then replaces the tab's device list with
 * a copy of that list, or with an empty list when the type has no entry.
 */
package app.dashboard.devices;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionTabFragment;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionViewModel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceListUpdater extends Lambda implements Function1 {
   public final DeviceSelectionFragment owner;

   public DeviceListUpdater(DeviceSelectionFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object argument) {
      BaseFragment fragment = (BaseFragment)argument;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // The argument must be a DeviceSelectionTabFragment; any other BaseFragment throws
      // ClassCastException here.
      DeviceSelectionTabFragment tabFragment = (DeviceSelectionTabFragment)fragment;
      DeviceSelectionViewModel viewModel = this.owner.getViewModel();
      DsApplicationType applicationType = tabFragment.getApplicationType();
      Intrinsics.checkNotNullParameter(applicationType, "applicationType");
      List<DsDevice> typeDevices = viewModel.devicesByType.get(applicationType);
      List devices;
      if (typeDevices != null) {
         // toList builds a separate list, so the tab holds its own snapshot of the type's devices.
         devices = kotlin.collections.CollectionsKt.toList(typeDevices);
      } else {
         devices = EmptyList.INSTANCE;
      }

      Intrinsics.checkNotNullParameter(devices, "devices");
      // Clearing before addAll replaces the contents instead of appending, so repeated calls leave
      // no duplicates.
      tabFragment.getDevices().clear();
      tabFragment.getDevices().addAll(devices);
      // loadDevices runs only when the tab is added; otherwise the list is replaced without reloading.
      if (tabFragment.isAdded()) {
         tabFragment.loadDevices();
      }

      return Unit.INSTANCE;
   }
}
