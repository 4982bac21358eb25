package app.cockpit.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.galterel.androidenduser.R

// Adds a doubled top margin to the item at adapter position 3.
class TopMarginDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    val layoutParams = view.layoutParams as RecyclerView.LayoutParams
    // Only the item at adapter position 3 gets a top offset; no other side of outRect is set.
    if (layoutParams.viewAdapterPosition == 3) {
      val context = view.context
      // The dimension is converted to whole pixels.
      outRect.top = context.resources.getDimensionPixelSize(R.dimen.margin_top_doubled)
    }
  }
}
