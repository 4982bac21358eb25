/*
 * Static helpers that derive display values for a device: an HSV color from hue and saturation
 * channels, an RGB color from a color-temperature channel, and a brightness percentage. Each
 * helper finds the output channel of the needed type on the device, then looks up that channel's
 * entry in the current status by channel id. A missing channel, a null status or a missing entry
 * makes it return null.
 */
package app.home;

import android.graphics.Color;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceColors {

    /**
     * Both the hue and saturation channels and both of their statuses must exist. Each value is
     * divided by its channel max; hue is then scaled by 360 to degrees, saturation stays a 0–1
     * fraction, and the HSV value is fixed at 1.
     */
    public static final Integer getHueColor(DsDevice dsDevice, DsDeviceStatus dsDeviceStatus) {
        DsOutputChannel channelForType = dsDevice.outputChannelForType(DsOutputChannelType.LIGHTHUE);
        if (channelForType != null) {
            DsOutputChannel channelForType2 = dsDevice.outputChannelForType(DsOutputChannelType.LIGHTSATURATION);
            if (channelForType2 != null) {
                DsDeviceOutputStatus channelStatus = getChannelStatus(dsDeviceStatus, channelForType);
                if (channelStatus != null) {
                    DsDeviceOutputStatus channelStatus2 = getChannelStatus(dsDeviceStatus, channelForType2);
                    if (channelStatus2 != null) {
                        return Color.HSVToColor(new float[]{((float) (channelStatus.getValue() / channelForType.getMax())) * 360.0f, (float) (channelStatus2.getValue() / channelForType2.getMax()), 1.0f});
                    }
                }
            }
        }
        return null;
    }

    public static final  Integer getTemperatureColor(DsDevice dsDevice, DsDeviceStatus dsDeviceStatus) {
        Intrinsics.checkNotNullParameter(dsDevice, "device");
        DsOutputChannel channelForType = dsDevice.outputChannelForType(DsOutputChannelType.LIGHTTEMPERATURE);
        if (channelForType != null) {
            DsDeviceOutputStatus channelStatus = getChannelStatus(dsDeviceStatus, channelForType);
            if (channelStatus != null) {
                // The status value is treated as mireds: 1,000,000 divided by it gives kelvin, so
                // a value of 250 becomes 4000 K.
                return kelvinToRgb((float) (1E06 / channelStatus.getValue()));
            }
        }
        return null;
    }

    // Approximates the RGB color of a color temperature given in kelvin.
    public static final int kelvinToRgb(float kelvin) {
        double red;
        double blue;
        double scaled = kelvin / 100.0;
        // The scaled value is kelvin divided by 100. At or below 66 (6600 K) red is saturated at
        // 255; above that, a power curve lowers red.
        if (scaled <= ((double) 66)) {
            red = 255.0d;
        } else {
            red = Math.pow(scaled - ((double) 60), -0.1332047592d) * 329.698727446d;
        }
        double clampedRed = kotlin.ranges.RangesKt.coerceIn(red, 0.0, 255.0);
        double clampedGreen = kotlin.ranges.RangesKt.coerceIn(scaled <= ((double) 66) ? (Math.log(scaled) * 99.4708025861d) - 161.1195681661d : Math.pow(scaled - ((double) 60), -0.0755148492d) * 288.1221695283d, 0.0, 255.0);
        // Blue is full at or above 6600 K and zero at or below 1900 K, with a log curve in
        // between.
        if (scaled >= ((double) 66)) {
            blue = 255.0d;
        } else if (scaled <= ((double) 19)) {
            blue = 0.0d;
        } else {
            blue = (Math.log(scaled - ((double) 10)) * 138.5177312231d) - 305.0447927307d;
        }
        // For 4000 K, scaled is 40 and red is 255. Green is ln(40)*99.47-161.12 ≈ 205.8 and blue
        // is ln(30)*138.52-305.04 ≈ 166.1, so the int casts truncate the result to rgb(255, 205,
        // 166).
        return Color.rgb((int) clampedRed, (int) clampedGreen, (int) kotlin.ranges.RangesKt.coerceIn(blue, 0.0, 255.0));
    }

    /**
     * Returns the channel max truncated to int, paired with the current value as a percentage of
     * that max rounded to the nearest whole number. Returns null when the brightness channel or
     * its status is missing.
     */
    public static final kotlin.Pair<Integer, Long> getBrightness(DsDevice dsDevice, DsDeviceStatus dsDeviceStatus) {
        Intrinsics.checkNotNullParameter(dsDevice, "device");
        DsOutputChannel channelForType = dsDevice.outputChannelForType(DsOutputChannelType.LIGHTBRIGHTNESS);
        if (channelForType == null) {
            return null;
        }
        DsDeviceOutputStatus channelStatus = getChannelStatus(dsDeviceStatus, channelForType);
        if (channelStatus != null) {
            return new kotlin.Pair<>((int) channelForType.getMax(), Long.valueOf(Math.round(channelStatus.getValue() / channelForType.getMax() * 100.0d)));
        }
        return null;
    }

    /**
     * A null status gives null without reading the channel.
     */
    public static final DsDeviceOutputStatus getChannelStatus(DsDeviceStatus dsDeviceStatus, DsOutputChannel dsOutputChannel) {
        if (dsDeviceStatus != null) {
            return dsDeviceStatus.getDeviceOutputStatusForChannelId(dsOutputChannel.getId());
        }
        return null;
    }
}
