/*
 * A ViewPager whose swiping can be switched off: while pagingDisabled is true, both touch hooks
 * return false, so it neither intercepts children's touches nor handles swipes itself.
 */
package ch.galterel.androidenduser.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DisableableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var pagingDisabled : Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if(pagingDisabled) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if(pagingDisabled) false else super.onTouchEvent(ev)
    }
}
