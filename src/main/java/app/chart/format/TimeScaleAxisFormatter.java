package app.chart.format;

import android.text.format.DateFormat;

import ch.galterel.androidenduser.model.ds.enums.DsTimeScale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import t0.c.a.r;

/**
 * Turns an x value, counted in resolution steps from originOffset, into a date label whose detail
 * follows the resolution of the time scale.
 */
public final class TimeScaleAxisFormatter extends m0.f.a.a.f.d {
    public final t0.c.a.v.b dayFormatter;
    public final String dayPattern;
    public final t0.c.a.v.b fullFormatter;
    public final String fullPattern;
    public final t0.c.a.v.b hourFormatter;
    public final String hourPattern;
    /**
     * The caller must set this and timeScale before formatting. c throws while timeScale is null.
     */
    public long originOffset = -1;
    public DsTimeScale timeScale;

    public TimeScaleAxisFormatter() {
        // Patterns are fixed to the default locale when the instance is built, so a later locale
        // change needs a new instance.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, HH:mm");
        this.fullPattern = bestDateTimePattern;
        this.fullFormatter = t0.c.a.v.b.b(bestDateTimePattern, Locale.getDefault());
        String bestDateTimePattern2 = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, HH");
        this.hourPattern = bestDateTimePattern2;
        this.hourFormatter = t0.c.a.v.b.b(bestDateTimePattern2, Locale.getDefault());
        String bestDateTimePattern3 = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d");
        this.dayPattern = bestDateTimePattern3;
        this.dayFormatter = t0.c.a.v.b.b(bestDateTimePattern3, Locale.getDefault());
    }

    @Override // m0.f.a.a.f.d
    public String c(float f) {
        t0.c.a.v.b bVar;
        DsTimeScale dsTimeScale = this.timeScale;
        if (dsTimeScale != null) {
            long j = dsTimeScale.resolutionDuration().i;
            org.threeten.bp.Duration dVar = t0.c.a.x.b.HOURS.x;
            Intrinsics.checkNotNullExpressionValue(dVar, "ChronoUnit.HOURS.duration");
            // A resolution under an hour uses the full date and time. Under a day it uses the date
            // with the hour. Anything longer uses the date only.
            if (dVar.i > j) {
                bVar = this.fullFormatter;
            } else {
                org.threeten.bp.Duration dVar2 = t0.c.a.x.b.DAYS.x;
                Intrinsics.checkNotNullExpressionValue(dVar2, "ChronoUnit.DAYS.duration");
                bVar = dVar2.i > j ? this.hourFormatter : this.dayFormatter;
            }
            org.threeten.bp.Duration dVar3 = t0.c.a.x.b.HOURS.x;
            Intrinsics.checkNotNullExpressionValue(dVar3, "ChronoUnit.HOURS.duration");
            long j2 = dVar3.i;
            String str = "";
            // The "h" suffix is added only when the resolution is at least an hour and under a
            // day.
            if (j2 <= j) {
                org.threeten.bp.Duration dVar4 = t0.c.a.x.b.DAYS.x;
                Intrinsics.checkNotNullExpressionValue(dVar4, "ChronoUnit.DAYS.duration");
                if (dVar4.i > j) {
                    str = "h";
                }
            }
            // The long cast drops any fraction before rounding.
            long j3 = (long) (f * j + this.originOffset);
            long bucket = 900;
            // round to the nearest 15-minute bucket
            return t0.c.a.g.J((j3 + 450) / bucket * bucket, 0, r.i).z(bVar) + str;
        }
        throw new IllegalStateException("Time scale not set for bar chart axis formatter!");
    }

    /**
     * This delegates to c so that axis labels and marker labels match.
     */
    @Override // m0.f.a.a.f.d
    public String a(float f, m0.f.a.a.d.a aVar) {
        return c(f);
    }
}
