/*
 * Grid layout that looks up each position's view type through the supplied viewTypeAt and sizes
 * the matching items to a whole row, every other item to one span.
 */
package ch.galterel.androidenduser.common.ui.recyclerview.sections

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class SectionedGridLayoutManager(
        context: Context,
        spanCount: Int,
        private val viewTypeAt: (position: Int) -> Int
) : GridLayoutManager(context, spanCount) {
    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // With spanCount 3, a matching item takes all 3 spans, while any other item takes 1,
            // so three of those share a row.
            override fun getSpanSize(position: Int): Int {
                // Items of view type 6 take the full row
                return if (viewTypeAt(position) == 6) spanCount else 1
            }
        }
    }
}
