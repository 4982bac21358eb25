// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.IMarker): the library is not
// served by Maven Central, so only the members this project calls are written here.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * What a chart draws at a highlighted value.
 */
public interface IMarker {
    /** Where the marker's top left corner goes, relative to the highlighted point. */
    MPPointF getOffset();

    /** getOffset, moved so that the marker stays inside the chart. */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** Called before each draw with the highlighted entry. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
