/*
 * Labels axis values with one decimal, a space and the unit given at construction, e.g. 3.14 with
 * unit kW gives "3.1 kW". The unit must be non-null, and the decimal separator follows the default
 * locale.
 */
package app.chart.format;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class UnitValueFormatter extends ValueFormatter {
    public final String unit;

    public UnitValueFormatter(String str) {
        Intrinsics.checkNotNullParameter(str, "unit");
        this.unit = str;
    }

    @Override
    public String getAxisLabel(float f, AxisBase aVar) {
        StringBuilder sb = new StringBuilder();
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append(" ");
        sb.append(this.unit);
        return sb.toString();
    }
}
