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

/**
 * Turns an x value, counted in resolution steps from originOffset, into a date label whose detail
 * follows the resolution of the time scale.
 */
public final class TimeScaleAxisFormatter extends ValueFormatter {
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
        // Patterns are fixed to the default locale when the instance is built, so a later locale
        // change needs a new instance.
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
    public String getFormattedValue(float f) {
        DateTimeFormatter bVar;
        DsTimeScale dsTimeScale = this.timeScale;
        if (dsTimeScale != null) {
            long j = dsTimeScale.resolutionDuration().getSeconds();
            org.threeten.bp.Duration dVar = ChronoUnit.HOURS.getDuration();
            Intrinsics.checkNotNullExpressionValue(dVar, "ChronoUnit.HOURS.duration");
            // A resolution under an hour uses the full date and time. Under a day it uses the date
            // with the hour. Anything longer uses the date only.
            if (dVar.getSeconds() > j) {
                bVar = this.fullFormatter;
            } else {
                org.threeten.bp.Duration dVar2 = ChronoUnit.DAYS.getDuration();
                Intrinsics.checkNotNullExpressionValue(dVar2, "ChronoUnit.DAYS.duration");
                bVar = dVar2.getSeconds() > j ? this.hourFormatter : this.dayFormatter;
            }
            org.threeten.bp.Duration dVar3 = ChronoUnit.HOURS.getDuration();
            Intrinsics.checkNotNullExpressionValue(dVar3, "ChronoUnit.HOURS.duration");
            long j2 = dVar3.getSeconds();
            String str = "";
            // The "h" suffix is added only when the resolution is at least an hour and under a
            // day.
            if (j2 <= j) {
                org.threeten.bp.Duration dVar4 = ChronoUnit.DAYS.getDuration();
                Intrinsics.checkNotNullExpressionValue(dVar4, "ChronoUnit.DAYS.duration");
                if (dVar4.getSeconds() > j) {
                    str = "h";
                }
            }
            // The long cast drops any fraction before rounding.
            long j3 = (long) ((double) f * j + this.originOffset);
            long bucket = 900;
            // round to the nearest 15-minute bucket
            return LocalDateTime.ofEpochSecond((j3 + 450) / bucket * bucket, 0, ZoneOffset.UTC).format(bVar) + str;
        }
        throw new IllegalStateException("Time scale not set for bar chart axis formatter!");
    }

    /**
     * This delegates to getFormattedValue so that axis labels and marker labels match.
     */
    @Override
    public String getAxisLabel(float f, AxisBase aVar) {
        return getFormattedValue(f);
    }
}
