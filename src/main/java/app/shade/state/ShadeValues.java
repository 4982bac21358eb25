package app.shade.state;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.enums.status.DsStateStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;

/**
 *
 * Gets current values depending on state
 */


public final class ShadeValues {

    private static double STATE_ERROR = -1.0;

    /**
     * Get value depending on whether the shade is moving
     */
    public static double shadeLevel(DsDevice device, DsDeviceStatus deviceStatus) {
        DsOutputChannel channel = device.outputChannelForType(DsOutputChannelType.SHADEPOSITIONOUTSIDE);
        if (channel == null || deviceStatus == null) return STATE_ERROR;

        DsDeviceOutputStatus outputStatus = deviceStatus.getDeviceOutputStatusForChannelId(channel.getId());
        if (outputStatus == null) return STATE_ERROR;

        return (isMoving(device, deviceStatus) ? outputStatus.getTargetValue() : outputStatus.getValue()) / channel.getMax();
    }

    /**
     * Safely convert from double - percent scale - to int 0 to 100.
     * @param percent
     * @return <ul>
     *     <li>-1 in non valid percent</li>
     *     <li>int between 0 to 100 for valid percent values</li>
     * </ul>
     */
    public static int toPercent(double percent) {
        return percent >= 0 ? (int) Math.round(percent * 100) : -1;
    }


    /**
     * Check if channel is currently moving.
     */
    public static boolean isMoving(DsDevice device, DsDeviceStatus deviceStatus) {
        DsOutputChannel channel = device.outputChannelForType(DsOutputChannelType.SHADEPOSITIONOUTSIDE);
        if (channel == null || deviceStatus == null) return false;

        DsDeviceOutputStatus outputStatus = deviceStatus.getDeviceOutputStatusForChannelId(channel.getId());

        return outputStatus != null && outputStatus.getStatus() == DsStateStatus.MOVING;
    }
}
