package app.chart.format;

import android.text.format.DateFormat;

import java.util.Locale;

import t0.c.a.r;

/**
 * The instant is valueScale * x + originOffset. Both stay -1 until set. The pattern has hours
 * only, and ":00" is appended to every label.
 */
public final class HourAxisFormatter extends m0.f.a.a.f.d {
    public final t0.c.a.v.b formatter;
    public final String pattern;
    public long originOffset = -1;
    public long valueScale = -1;

    public HourAxisFormatter() {
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d HH");
        this.pattern = bestDateTimePattern;
        this.formatter = t0.c.a.v.b.b(bestDateTimePattern, Locale.getDefault());
    }

    @Override // m0.f.a.a.f.d
    public String a(float f, m0.f.a.a.d.a aVar) {
        return c(f);
    }

    @Override // m0.f.a.a.f.d
    public String c(float f) {
        float offset = this.originOffset;
        t0.c.a.g dateTime = t0.c.a.g.J((long) (this.valueScale * f + offset), 0, r.i);
        return m0.a.a.a.a.v(dateTime.z(this.formatter), ":00");
    }
}
