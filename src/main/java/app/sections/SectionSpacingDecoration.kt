/*
 * Spaces items in a sectioned RecyclerView grid, counting columns from the nearest section
 * position listed by SectionAdapter. View type 6 gets zero offsets. Items counted from no section
 * use their adapter position and get top spacing after the first row. Items inside a section get
 * bottom spacing instead.
 */
package app.sections

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SectionSpacingDecoration (
        private val columns: Int,
        private val tileSpacing: Int
    ) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (parent.getChildViewHolder(view) as RecyclerView.ViewHolder).let {
            // View type 6 gets no spacing
            if (it.itemViewType == 6) {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                outRect.set(0, 0, 0, 0)
                return
            }
        }

        val position = parent.getChildAdapterPosition(view)
        val sections = (parent.adapter as SectionAdapter).sections
        // Keeps the last section position not past this item and stops at the first larger one, so
        // the sections must be in ascending order. The result is -1 for a section's own position
        // or when there are no sections.
        val numberToSkip: Int = if (sections.isEmpty()) -1 else {
            var section = 0
            for (i in sections.indices) {
                if (sections[i].position <= position)
                    section = sections[i].position
                else break
            }
            position - section - 1
        }

        if (numberToSkip < 0) {
            val column = parent.getChildAdapterPosition(view) % columns
            // Spreads one spacing across the row. With 3 columns and spacing 30, columns 0, 1 and
            // 2 get left/right offsets of 0/10, 10/10 and 20/0.
            outRect.left = column * tileSpacing / columns
            outRect.right = tileSpacing - (column + 1) * tileSpacing / columns
            if (parent.getChildAdapterPosition(view) >= columns) outRect.top = tileSpacing
        } else {
            val column = numberToSkip % columns
            outRect.left = column * tileSpacing / columns
            outRect.right = tileSpacing - (column + 1) * tileSpacing / columns
            // Bottom spacing
            outRect.bottom = tileSpacing
            outRect.top = 0
        }


    }
}
