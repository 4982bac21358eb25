package app.chart.format;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * One decimal, then a space and the unit: 12.34 with "kW" gives "12.3 kW". The decimal separator
 * follows the default locale.
 */
public final class UnitValueFormatter extends m0.f.a.a.f.d {
    public final String unit;

    public UnitValueFormatter(String str) {
        Intrinsics.checkNotNullParameter(str, "unit");
        this.unit = str;
    }

    @Override // m0.f.a.a.f.d
    public String a(float f, m0.f.a.a.d.a aVar) {
        StringBuilder sb = new StringBuilder();
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append(" ");
        sb.append(this.unit);
        return sb.toString();
    }
}
