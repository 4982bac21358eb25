/*
 * Turns chart x values into hour labels: a localized month, day and hour followed by ":00". The x
 * value maps linearly to epoch seconds through valueScale and originOffset and is rounded to whole
 * seconds. It is read as UTC and formatted with a pattern chosen for the default locale.
 */
package app.chart.format;

import android.text.format.DateFormat;

import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class HourAxisFormatter extends ValueFormatter {
    public final DateTimeFormatter formatter;
    public final String pattern;
    /**
     * Both stay -1 until a caller sets them; e.g. with valueScale 3600 and originOffset 0, x 3
     * maps to 10800 seconds, which shows hour 03.
     */
    public long originOffset = -1;
    public long valueScale = -1;

    public HourAxisFormatter() {
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d HH");
        this.pattern = bestDateTimePattern;
        this.formatter = DateTimeFormatter.ofPattern(bestDateTimePattern, Locale.getDefault());
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    @Override
    public String getFormattedValue(float value) {
        double offset = this.originOffset;
        LocalDateTime dateTime = LocalDateTime.ofEpochSecond(Math.round(this.valueScale * (double) value + offset), 0, ZoneOffset.UTC);
        return dateTime.format(this.formatter) + ":00";
    }
}
