package ch.galterel.androidenduser.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that does not handle touch events itself.
 */
class TouchIngoreRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    /** Ignores every touch event sent to the list itself. */
    override fun onTouchEvent(e: MotionEvent?): Boolean = false

}
