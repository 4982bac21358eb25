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

/**
 * Marker popup showing the highlighted value with its unit, or the missing-measurement text, above
 * the time span from x to x + 1.
 */
public final class MeasurementMarkerView extends MarkerView {
    public final List<DsMeasurementItem> consumptionData;
    public HashMap _$_findViewCache;
    public final List<DsMeasurementItem> productionData;
    public final DsTimeScale timeScale;
    public final String unit;
    public final ValueFormatter xAxisFormatter;

    public MeasurementMarkerView(Context context, int i, ValueFormatter dVar, DsTimeScale dsTimeScale, String str, List<DsMeasurementItem> list, List<DsMeasurementItem> list2) {
        super(context, i);
        Intrinsics.checkNotNullParameter(dVar, "xAxisValueFormatter");
        Intrinsics.checkNotNullParameter(dsTimeScale, "timeScale");
        Intrinsics.checkNotNullParameter(str, "unit");
        Intrinsics.checkNotNullParameter(list, "consumptionData");
        Intrinsics.checkNotNullParameter(list2, "productionData");
        this.xAxisFormatter = dVar;
        this.timeScale = dsTimeScale;
        this.unit = str;
        this.consumptionData = list;
        this.productionData = list2;
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and places it entirely above the touch point.
        return new MPPointF((float) (-(getWidth() / 2)), (float) (-getHeight()));
    }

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
    public void refreshContent(Entry mVar, Highlight dVar) {
        float f;
        Intrinsics.checkNotNullParameter(mVar, "entry");
        Intrinsics.checkNotNullParameter(dVar, "highlight");
        float a = mVar.getY();
        boolean isEmpty = this.consumptionData.isEmpty();
        boolean z = false;
        // When both lists are empty, the missing text is shown unless a stacked lookup below
        // replaces it.
        if (isEmpty && this.productionData.isEmpty()) {
            z = true;
        }
        if (mVar instanceof BarEntry) {
            // a highlighted stack index of 0 is production, 1 is consumption
            int i = dVar.getStackIndex();
            // With no stack index, consumption is checked first and production is the fallback.
            // The list index comes from the entry's x, so the lists must cover it or get throws.
            if (i == -1) {
                if (!this.consumptionData.isEmpty()) {
                    z = this.consumptionData.get((int) ((BarEntry) mVar).getX()).getValue() == null;
                } else if (!this.productionData.isEmpty()) {
                    z = this.productionData.get((int) ((BarEntry) mVar).getX()).getValue() == null;
                }
            } else if (i == 0) {
                z = this.productionData.get((int) ((BarEntry) mVar).getX()).getValue() == null;
            } else if (i == 1) {
                z = this.consumptionData.get((int) ((BarEntry) mVar).getX()).getValue() == null;
            }
            int i2 = dVar.getStackIndex();
            if (i2 == -1) {
                // With no stack index, the first stacked value is the one displayed.
                f = ((BarEntry) mVar).getYVals()[0];
            } else {
                f = ((BarEntry) mVar).getYVals()[i2];
            }
            a = f;
        } else {
            // A plain entry counts as missing only when both lists hold null at index x. A list
            // that does not reach that index counts as null there.
            int x = (int) mVar.getX();
            z = (x >= this.productionData.size() || this.productionData.get(x).getValue() == null) && (x >= this.consumptionData.size() || this.consumptionData.get(x).getValue() == null);
        }
        StringBuilder sb = new StringBuilder();
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(a)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        sb.append(format);
        sb.append(" ");
        sb.append(this.unit);
        String sb2 = sb.toString();
        if (z) {
            sb2 = getContext().getString(R.string.measurement_missing);
        }
        org.threeten.bp.Duration dVar2 = ChronoUnit.HOURS.getDuration();
        Intrinsics.checkNotNullExpressionValue(dVar2, "ChronoUnit.HOURS.duration");
        long j = dVar2.getSeconds();
        org.threeten.bp.Duration dVar3 = this.timeScale.resolutionDuration();
        // ":00" is used only for resolutions of an hour or more.
        String str = dVar3.getSeconds() < j ? "" : ":00";
        ValueFormatter dVar4 = this.xAxisFormatter;
        String c = dVar4.getFormattedValue(mVar.getX());
        Intrinsics.checkNotNullExpressionValue(c, "xAxisValueFormatter.getFormattedValue(entry.x)");
        String h = StringsKt.removeSuffix(c, "h") + str;
        ValueFormatter dVar5 = this.xAxisFormatter;
        // The end label is formatted one resolution step after the start.
        String c2 = dVar5.getFormattedValue(mVar.getX() + 1.0f);
        Intrinsics.checkNotNullExpressionValue(c2, "xAxisValueFormatter.getFormattedValue(entry.x + 1)");
        String h2 = StringsKt.removeSuffix(c2, "h") + str;
        String str2 = (String) kotlin.collections.CollectionsKt.first(StringsKt.split(h, new String[]{","}, false, 0));
        String str3 = (String) kotlin.collections.CollectionsKt.first(StringsKt.split(h, new String[]{","}, false, 0));
        if (Intrinsics.areEqual(str2, str3)) {
            h2 = StringsKt.removePrefix(h2, str3 + ", ");
        }
        // Start and end are joined with "-" and placed on the line under the value.
        String h3 = h + "-" + h2;
        TextView textView = (TextView) _$_findCachedViewById(R.id.markerText);
        Intrinsics.checkNotNullExpressionValue(textView, "markerText");
        textView.setText(sb2 + "\n" + h3);
        super.refreshContent(mVar, dVar);
    }
}
