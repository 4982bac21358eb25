package app.createscenario.selection;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ui.createscenario.SimpleZoneType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

/**
 * Emits the zones that contain at least one controllable device of the configured application types.
 */
public final class ZoneDeviceLoader extends Lambda implements Function1 {
    public final ZoneSelectionViewModel viewModel;
    public final List deviceTypes;
    public final Map devicesByZoneId;
    public final Ref.ObjectRef filteredDevices;
    public final Ref.ObjectRef zoneHolder;

    public ZoneDeviceLoader(ZoneSelectionViewModel viewModel, List devicesFilter, Map devicesByZoneId, Ref.ObjectRef filteredDevices, Ref.ObjectRef zoneHolder) {
        super(1);
        this.viewModel = viewModel;
        this.deviceTypes = devicesFilter;
        this.devicesByZoneId = devicesByZoneId;
        this.filteredDevices = filteredDevices;
        this.zoneHolder = zoneHolder;
    }

    @Override
    public Object invoke(Object devicesObject) {
        List<DsDevice> devices = (List) devicesObject;
        ArrayList finalDevicesList = new ArrayList<>();
        Iterator deviceIterator = devices.iterator();

        // Filter devices for application type
        while (deviceIterator.hasNext()) {
            DsDevice device = (DsDevice) deviceIterator.next();
            boolean includeDevice = false;
            // An empty deviceTypes list keeps no device, so no zone is emitted.
            Iterator deviceTypeIterator = deviceTypes.iterator();

            // Run through every configured device type. If no device type matches we don't use the device within the scenario.
            while (deviceTypeIterator.hasNext()) {
                boolean isIncluded;
                DsApplicationType deviceType = (DsApplicationType) deviceTypeIterator.next();
                // Relies on the declaration order of DsApplicationType, the same ordinal the
                // navigator routes to the shades editor.
                if (deviceType.ordinal() == 1) {
                    // Shading and awning devices both count for this type.
                    isIncluded = device.getApplicationType() == DsApplicationType.SHADING
                            || device.getApplicationType() == DsApplicationType.AWNINGS;
                } else {
                    isIncluded = device.getApplicationType() == deviceType;
                }
                // device type found.
                if (isIncluded) {
                    includeDevice = true;
                    break;
                }
            }

            // Adding devices that are of a filtered device type
            if (includeDevice)
                finalDevicesList.add(device);
        }

        // Adding devices to HashMap with zoneId as key, if the devices can be controlled.
        devicesByZoneId.clear();
        ArrayList controllableDevices = new ArrayList<>();
        for (Object deviceObject : finalDevicesList) {
            DsDevice device = (DsDevice) deviceObject;
            // JOKER devices count as controllable even without output channels; all others need
            // output channels.
            if (device.getApplicationType() == DsApplicationType.JOKER || device.hasOutputChannels()) {
                controllableDevices.add(device);
            }
        }
        // Overwritten on each call. Devices without a zone id stay in this list but are left out
        // of the map.
        filteredDevices.element = controllableDevices;

        Iterator<DsDevice> devicesIterator = ((List<DsDevice>) filteredDevices.element).iterator();
        while (devicesIterator.hasNext()) {
            DsDevice device = devicesIterator.next();
            String zoneId = device.getZoneId();
            if (zoneId != null) {
                List zoneDevices = (List) devicesByZoneId.get(zoneId);
                if (zoneDevices != null) {
                    zoneDevices.add(device);
                } else {
                    // This list is appended to for later devices of the same zone, so it must
                    // accept add.
                    devicesByZoneId.put(zoneId, kotlin.collections.CollectionsKt.mutableListOf(new DsDevice[]{device}));
                }
            }
        }

        // Keep only the zones that have at least one of these devices.
        ArrayList zones = new ArrayList<>();
        // Zones keep the order of zoneHolder.element; a zone with no entry or an empty list is skipped.
        for (DsZone zone : (List<DsZone>) zoneHolder.element) {
            Collection zoneDevices = (Collection) devicesByZoneId.get(zone.getId());
            if (zoneDevices != null && !zoneDevices.isEmpty()) {
                zones.add(new SimpleZoneType(null, zone));
            }
        }
        // An empty zone list is still emitted as Resource.Success.
        return Observable.just(new Resource.Success(zones));
    }
}
