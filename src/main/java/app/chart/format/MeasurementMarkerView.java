/*
 * Shows a chart marker for one measurement bucket: its value with unit, or a missing-data text,
 * above the time span from the entry's x to x + 1. Null values in the consumption and production
 * lists, indexed by the entry's x, decide whether the value counts as missing. For stacked bars
 * the highlighted stack index picks both the list and the bar segment. The time span comes from
 * the given x axis formatter, with a trailing "h" turned into ":00" at hourly or coarser
 * resolution and a shared day prefix dropped from the end label.
 */
package app.chart.format;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsMeasurementItem;
import ch.galterel.androidenduser.model.ds.enums.DsTimeScale;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.temporal.ChronoUnit;

public final class MeasurementMarkerView extends MarkerView {
    /**
     * Item i of each list holds the value for chart x position i; a null value there means no
     * measurement.
     */
    public final List<DsMeasurementItem> consumptionData;
    public HashMap _$_findViewCache;
    public final List<DsMeasurementItem> productionData;
    public final DsTimeScale timeScale;
    public final String unit;
    public final ValueFormatter xAxisFormatter;

    public MeasurementMarkerView(Context context, int layoutRes, ValueFormatter xAxisFormatter, DsTimeScale dsTimeScale, String unit, List<DsMeasurementItem> consumptionData, List<DsMeasurementItem> productionData) {
        super(context, layoutRes);
        Intrinsics.checkNotNullParameter(xAxisFormatter, "xAxisValueFormatter");
        Intrinsics.checkNotNullParameter(dsTimeScale, "timeScale");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(consumptionData, "consumptionData");
        Intrinsics.checkNotNullParameter(productionData, "productionData");
        this.xAxisFormatter = xAxisFormatter;
        this.timeScale = dsTimeScale;
        this.unit = unit;
        this.consumptionData = consumptionData;
        this.productionData = productionData;
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF((float) (-(getWidth() / 2)), (float) (-getHeight()));
    }

    /**
     * Caches views of the marker layout by id; an id that finds nothing is looked up again on each
     * call.
     */
    private final View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        float stackedValue;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        float value = entry.getY();
        boolean isEmpty = this.consumptionData.isEmpty();
        boolean isMissing = false;
        // With both lists empty the value starts out as missing; for a bar with no highlighted
        // stack index, no branch below changes that.
        if (isEmpty && this.productionData.isEmpty()) {
            isMissing = true;
        }
        if (entry instanceof BarEntry) {
            // a highlighted stack index of 0 is production, 1 is consumption
            int stackIndex = highlight.getStackIndex();
            // With no stack index, consumption is checked first and production is the fallback.
            // The list index comes from the entry's x, so the lists must cover it or get throws.
            if (stackIndex == -1) {
                if (!this.consumptionData.isEmpty()) {
                    isMissing = this.consumptionData.get((int) ((BarEntry) entry).getX()).getValue() == null;
                } else if (!this.productionData.isEmpty()) {
                    isMissing = this.productionData.get((int) ((BarEntry) entry).getX()).getValue() == null;
                }
            } else if (stackIndex == 0) {
                isMissing = this.productionData.get((int) ((BarEntry) entry).getX()).getValue() == null;
            } else if (stackIndex == 1) {
                isMissing = this.consumptionData.get((int) ((BarEntry) entry).getX()).getValue() == null;
            }
            // The shown value is the highlighted stack segment, or the first segment when none is
            // highlighted, rather than the bar's summed y.
            int valueIndex = highlight.getStackIndex();
            if (valueIndex == -1) {
                stackedValue = ((BarEntry) entry).getYVals()[0];
            } else {
                stackedValue = ((BarEntry) entry).getYVals()[valueIndex];
            }
            value = stackedValue;
        } else {
            // A plain entry counts as missing only when both lists hold null at index x. A list
            // that does not reach that index counts as null there.
            int x = (int) entry.getX();
            isMissing = (x >= this.productionData.size() || this.productionData.get(x).getValue() == null) && (x >= this.consumptionData.size() || this.consumptionData.get(x).getValue() == null);
        }
        StringBuilder sb = new StringBuilder();
        // Two decimals, a space, then the unit, e.g. 1.5 with kWh gives "1.50 kWh", with the
        // default locale's decimal separator; a missing value replaces this whole text with the
        // string resource.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append(" ");
        sb.append(this.unit);
        String valueText = sb.toString();
        if (isMissing) {
            valueText = getContext().getString(R.string.measurement_missing);
        }
        org.threeten.bp.Duration hour = ChronoUnit.HOURS.getDuration();
        Intrinsics.checkNotNullExpressionValue(hour, "ChronoUnit.HOURS.duration");
        long hourSeconds = hour.getSeconds();
        org.threeten.bp.Duration resolution = this.timeScale.resolutionDuration();
        // Below one hour no suffix is added; at an hour or more a trailing "h" is stripped and
        // ":00" appended, so a label ending in "14h" becomes "14:00".
        String minuteSuffix = resolution.getSeconds() < hourSeconds ? "" : ":00";
        String startFormatted = this.xAxisFormatter.getFormattedValue(entry.getX());
        Intrinsics.checkNotNullExpressionValue(startFormatted, "xAxisValueFormatter.getFormattedValue(entry.x)");
        String startLabel = StringsKt.removeSuffix(startFormatted, "h") + minuteSuffix;
        // The end label formats x + 1, the next bucket position.
        String endFormatted = this.xAxisFormatter.getFormattedValue(entry.getX() + 1.0f);
        Intrinsics.checkNotNullExpressionValue(endFormatted, "xAxisValueFormatter.getFormattedValue(entry.x + 1)");
        String endLabel = StringsKt.removeSuffix(endFormatted, "h") + minuteSuffix;
        // The day prefix is the start label's text before its first comma. If the end label begins
        // with that prefix plus ", ", that part is removed, so "Day, 14:00-Day, 15:00" reads "Day,
        // 14:00-15:00". An end label on another day does not match and stays whole.
        String startDay = (String) kotlin.collections.CollectionsKt.first(StringsKt.split(startLabel, new String[]{","}, false, 0));
        String dayPrefix = (String) kotlin.collections.CollectionsKt.first(StringsKt.split(startLabel, new String[]{","}, false, 0));
        if (Intrinsics.areEqual(startDay, dayPrefix)) {
            endLabel = StringsKt.removePrefix(endLabel, dayPrefix + ", ");
        }
        String timeSpan = startLabel + "-" + endLabel;
        TextView textView = (TextView) _$_findCachedViewById(R.id.markerText);
        Intrinsics.checkNotNullExpressionValue(textView, "markerText");
        textView.setText(valueText + "\n" + timeSpan);
        // Runs after the text is set so the marker is measured with its new content.
        super.refreshContent(entry, highlight);
    }
}
