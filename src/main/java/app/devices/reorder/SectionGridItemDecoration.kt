/*
 * Sets each item's spacing in a RecyclerView grid that mixes full-width, half-width and column
 * tiles, picking the rule from the item's adapter view type. Full-width items get zero side
 * offsets. Half-width items split one spacing between a left and right half. Column tiles share
 * the gaps so that every column loses the same width. The row and column come from the layout
 * position, not the adapter position.
 */
package app.devices.reorder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SectionGridItemDecoration(
        private val tileSpacing: Int,
        private val columns: Int,
        private val ignoredViewTypes: List<Int> = listOf(),
        private val fullWidthViewTypes: List<Int> = listOf(),
        private val halfWidthViewTypes: List<Int> = listOf()
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Ignored types return before outRect is touched. A negative adapter position never counts
        // as ignored.
        if(parent.getChildAdapterPosition(view).let { it >= 0 && parent.adapter!!.getItemViewType(it) in ignoredViewTypes }) return

        val rawWidth = parent.width
        val fullWidth = parent.width.toFloat()
        val spacingSpace = tileSpacing.toFloat() * (columns - 1)
        // This is the exact tile width if the gaps were spread evenly. For example, a width of
        // 1000 with 3 columns and spacing 30 gives 60 of gaps and 313.33, which is truncated to
        // 313 below.
        val itemWidth = (fullWidth - spacingSpace) / columns

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

        // This is null when the adapter position is negative. Null matches none of the lists, so
        // such views fall to the column branch.
        val i = parent.getChildAdapterPosition(view).let{ if (it >=0) parent.adapter!!.getItemViewType(it) else null}
        when {
            i in fullWidthViewTypes -> {
                outRect.top = if (layoutParams.viewLayoutPosition == 0) 0 else tileSpacing
                outRect.left = 0
                outRect.right = 0
            }

            i in  halfWidthViewTypes -> {
                val rowNumber = layoutParams.viewLayoutPosition
                outRect.top = if (rowNumber < 2) 0 else tileSpacing
                // Even layout positions sit on the left and odd ones on the right, so a pair uses
                // exactly one spacing between them.
                if (rowNumber % 2 == 0) {
                    outRect.left = 0
                    outRect.right = tileSpacing / 2
                } else {
                    outRect.left = tileSpacing / 2
                    outRect.right = 0
                }
            }
            else -> {
                val viewPosition = layoutParams.viewLayoutPosition
                outRect.top = if (viewPosition < columns) 0 else tileSpacing
                val column = viewPosition % columns
                when {
                    column == 0 -> {
                        outRect.left = 0
                        // Outer columns take rawWidth/columns minus the truncated tile width on
                        // their inner side. With the numbers above, that is 333 - 313 = 20.
                        outRect.right = rawWidth / columns - itemWidth.toInt()
                    }
                    (viewPosition + 1) % columns == 0 -> {
                        outRect.right = 0
                        outRect.left = rawWidth / columns - itemWidth.toInt()
                    }
                    //Middle items
                    column == 1 -> {
                        // This is what is left of one spacing after the first column's share: 30 -
                        // 20 = 10. The middle of three columns then gets 10 + 10, so each column
                        // gives up 20.
                        val leftSideItemRemainingSpace = tileSpacing - (rawWidth/columns - itemWidth.toInt())
                        outRect.left = leftSideItemRemainingSpace
                        // The second-to-last column also takes the remaining space on its right
                        outRect.right = if ((viewPosition+2) % columns == 0) leftSideItemRemainingSpace else tileSpacing/2
                    }
                    else -> {
                        outRect.left = tileSpacing/2
                        // The second-to-last column takes the remaining space on its right
                        outRect.right = if ((viewPosition+2) % columns == 0) tileSpacing - (rawWidth/columns - itemWidth.toInt()) else tileSpacing/2
                    }
                }
                outRect.bottom = 0
            }
        }
    }
}
