/*
 * Turns chart x values into time labels whose detail depends on the time scale's resolution.
 * getFormattedValue maps x to epoch seconds as x times the resolution plus originOffset and rounds
 * that to the nearest 15 minutes. It reads the result as UTC and formats it with one of three
 * locale-chosen patterns, so axis labels and any caller of getFormattedValue share one path.
 */
package app.chart.format;

import android.text.format.DateFormat;

import ch.galterel.androidenduser.model.ds.enums.DsTimeScale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class TimeScaleAxisFormatter extends ValueFormatter {
    /**
     * Three locale-adapted patterns are built once from the default locale: date with hours and
     * minutes, date with hour, and date only.
     */
    public final DateTimeFormatter dayFormatter;
    public final String dayPattern;
    public final DateTimeFormatter fullFormatter;
    public final String fullPattern;
    public final DateTimeFormatter hourFormatter;
    public final String hourPattern;
    /**
     * The caller must set this and timeScale before formatting. getFormattedValue throws while timeScale is null.
     */
    public long originOffset = -1;
    public DsTimeScale timeScale;

    public TimeScaleAxisFormatter() {
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, HH:mm");
        this.fullPattern = bestDateTimePattern;
        this.fullFormatter = DateTimeFormatter.ofPattern(bestDateTimePattern, Locale.getDefault());
        String bestDateTimePattern2 = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, HH");
        this.hourPattern = bestDateTimePattern2;
        this.hourFormatter = DateTimeFormatter.ofPattern(bestDateTimePattern2, Locale.getDefault());
        String bestDateTimePattern3 = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d");
        this.dayPattern = bestDateTimePattern3;
        this.dayFormatter = DateTimeFormatter.ofPattern(bestDateTimePattern3, Locale.getDefault());
    }

    @Override
    public String getFormattedValue(float value) {
        DateTimeFormatter formatter;
        DsTimeScale dsTimeScale = this.timeScale;
        if (dsTimeScale != null) {
            long resolutionSeconds = dsTimeScale.resolutionDuration().getSeconds();
            org.threeten.bp.Duration hour = ChronoUnit.HOURS.getDuration();
            Intrinsics.checkNotNullExpressionValue(hour, "ChronoUnit.HOURS.duration");
            // Resolution below one hour shows minutes, from one hour to below one day shows the
            // hour, and one day or more shows the date alone; e.g. 900 s picks the full pattern,
            // 3600 s the hour pattern and 86400 s the day pattern.
            if (hour.getSeconds() > resolutionSeconds) {
                formatter = this.fullFormatter;
            } else {
                org.threeten.bp.Duration day = ChronoUnit.DAYS.getDuration();
                Intrinsics.checkNotNullExpressionValue(day, "ChronoUnit.DAYS.duration");
                formatter = day.getSeconds() > resolutionSeconds ? this.hourFormatter : this.dayFormatter;
            }
            org.threeten.bp.Duration oneHour = ChronoUnit.HOURS.getDuration();
            Intrinsics.checkNotNullExpressionValue(oneHour, "ChronoUnit.HOURS.duration");
            long hourSeconds = oneHour.getSeconds();
            String suffix = "";
            // Only the hour-pattern case gets an "h" suffix, so those labels end like "14h";
            // MeasurementMarkerView strips that "h" again.
            if (hourSeconds <= resolutionSeconds) {
                org.threeten.bp.Duration oneDay = ChronoUnit.DAYS.getDuration();
                Intrinsics.checkNotNullExpressionValue(oneDay, "ChronoUnit.DAYS.duration");
                if (oneDay.getSeconds() > resolutionSeconds) {
                    suffix = "h";
                }
            }
            // E.g. with a one-hour resolution and originOffset 0, x 2.5 maps to 9000 seconds; the
            // cast to long truncates toward zero.
            long epochSeconds = (long) ((double) value * resolutionSeconds + this.originOffset);
            // Adding 450 before the integer division by 900 rounds to the nearest bucket: 1400 s
            // gives 1850 / 900 = 2, so 1800 s, while 1300 s gives 1750 / 900 = 1, so 900 s.
            long bucket = 900;
            // round to the nearest 15-minute bucket
            return LocalDateTime.ofEpochSecond((epochSeconds + 450) / bucket * bucket, 0, ZoneOffset.UTC).format(formatter) + suffix;
        }
        throw new IllegalStateException("Time scale not set for bar chart axis formatter!");
    }

    /**
     * This delegates to getFormattedValue so that axis labels and marker labels match.
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
