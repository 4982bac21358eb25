/*
 * Turns a device's outside shade position and opening angle into inverted fractions of the channel
 * maximum and converts those fractions to whole percentages. Each reader looks up the channel on
 * the device and then its output status in the device status, returning -1 when either is missing;
 * the position reader also asks isMoving whether to use the target value instead of the current
 * one.
 */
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
 *
 */


public final class ShadeStates {

    /**
     * Sentinel for a missing channel or status; the percent converters turn any negative input,
     * this one included, into -1.
     */
    private static double STATE_ERROR = -1.0;

    /**
     * Safely get the shade position outside (on a scale from 0-1)
     */
    public static double shadePosition(DsDevice device, DsDeviceStatus deviceStatus) {
        // device must not be null; only deviceStatus is checked.
        DsOutputChannel channel = device.outputChannelForType(DsOutputChannelType.SHADEPOSITIONOUTSIDE);
        if (channel == null || deviceStatus == null) return STATE_ERROR;

        DsDeviceOutputStatus outputStatus = deviceStatus.getDeviceOutputStatusForChannelId(channel.getId());
        // A value of 80 on a channel max of 100 yields 1 - 0.8 = 0.2; while the shade moves, the
        // target value is used instead.
        if (outputStatus == null) return STATE_ERROR;

        // Note that the values need to be reverted. 
        return 1 - ((isMoving(device, deviceStatus) ? outputStatus.getTargetValue() : outputStatus.getValue()) / channel.getMax());
    }

    /**
     * Undoes the inversion and rounds: 0.2 becomes round(0.8 * 100) = 80.
     */
    public static int toPercent(double percent) {
        return percent >= 0 ? (int) Math.round((1 - percent) * 100) : -1;
    }

    public static int toPercentInverse(double percent) {
        return percent >= 0 ? (int) Math.round((1 - percent) * 100) : -1;
    }

    /**
     * Safely get the shade opening angle (on a scale from 0-1)
     */
    public static double shadeAngle(DsDevice device, DsDeviceStatus deviceStatus) {
        DsOutputChannel channel = device.outputChannelForType(DsOutputChannelType.SHADEOPENINGANGLEOUTSIDE);
        if (channel == null || deviceStatus == null) return STATE_ERROR;

        DsDeviceOutputStatus outputStatus = deviceStatus.getDeviceOutputStatusForChannelId(channel.getId());
        if (outputStatus == null) return STATE_ERROR;

        // Note that the values need to be reverted.
        return 1 - (outputStatus.getValue() / channel.getMax());
    }

    /**
     * Check if channel is currently moving.
     */
    public static boolean isMoving(DsDevice device, DsDeviceStatus deviceStatus) {
        DsOutputChannel channel = device.outputChannelForType(DsOutputChannelType.SHADEPOSITIONOUTSIDE);
        if (channel == null || deviceStatus == null) return false;

        DsDeviceOutputStatus outputStatus = deviceStatus.getDeviceOutputStatusForChannelId(channel.getId());

        // Only the position channel's status is checked; a missing output status counts as not
        // moving.
        return outputStatus != null && outputStatus.getStatus() == DsStateStatus.MOVING;
    }
}
