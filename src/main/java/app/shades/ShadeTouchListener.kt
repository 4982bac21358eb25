/*
 * Lets the shade thumb in a RecyclerView item be dragged without the list or the surrounding view
 * pagers taking the gesture. On ACTION_DOWN, onInterceptTouchEvent finds the ShadesView under the
 * finger and converts the point into that view's coordinates. It claims the gesture only if the
 * point lands in a square around the thumb, and then it disables paging on both view pagers. Once
 * the gesture is claimed, RecyclerView routes the rest of it to onTouchEvent, which turns each
 * move into a shade position between 0 and 1. touchActive and shadesView carry state between the
 * two methods and are reset, with paging re-enabled, on up or cancel.
 */
package app.shades

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.DisableableViewPager
import ch.galterel.androidenduser.common.ui.shades.CurtainView
import ch.galterel.androidenduser.common.ui.shades.InternalBlindsView

/**
 * Touch listeners which looks for touch events on any [ShadesView] associated
 * with a [RecyclerView]. In case of an action down event it is check whether the touch point can select the preview shade
 * of the view. In case of a successfully running selection it declines the next intents and directly
 * propagates its own to the view.
 */
class ShadeTouchListener(context: Context) : RecyclerView.OnItemTouchListener {

    private var touchActive = false
    /**
     * Thumb radius in pixels, read once from resources. The hit area is 1.5 times this.
     */
    private val thumbRadius = context.resources.getDimensionPixelSize(R.dimen.shades_thumb_radius).toFloat()

    /** the ShadesView which has been touched */
    private var shadesView: ShadesView? = null

    /** decides whether the shade adjustment with on drag events is enabled */
    var dragEnabled = true

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {

        // While the user is scrolling the list, touches are left to the list so the scroll is not
        // interrupted.
        if (rv.scrollState != RecyclerView.SCROLL_STATE_SETTLING && rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //the event coordinates are translated to the touched view below
                val view = rv.findChildViewUnder(event.x, event.y)
                shadesView = view?.findViewById(R.id.shadesView)

                shadesView?.apply {
                    //determine drawn radius of the touch circle
                    //check if circle contains the coordinates

                    val pEvent = this@ShadeTouchListener.computeRelativePoint(Point(event.x.toInt(), event.y.toInt()), this, rv)
                    val x = pEvent.x
                    val y = pEvent.y
                    //add some extra radius to the thumb

                    val radius = (thumbRadius * 1.5)
                    // Curtains and internal blinds move horizontally, so their thumb sits at the
                    // shade position along x and at mid-height. Other shades move vertically, and
                    // their thumb is centred across the width. With thumbRadius 20 px, the square
                    // is 60 px wide, for example x 70..130 for a thumb at index 100.
                    val circleRect = if (this is CurtainView || this is InternalBlindsView) {
                        Rect(
                            (this.xCoordinateModel.valueToIndex(angleAwareShadePosition) - radius).toInt(),
                            (this.height / 2.0 - radius).toInt(),
                            (this.xCoordinateModel.valueToIndex(angleAwareShadePosition) + radius).toInt(),
                            (this.height / 2.0 + radius).toInt())
                    } else {
                        Rect(
                        (this.width / 2.0 - radius).toInt(),
                        (this.yCoordinateModel.valueToIndex(angleAwareShadePosition) - radius).toInt(),
                        (this.width / 2.0 + radius).toInt(),
                        (this.yCoordinateModel.valueToIndex(angleAwareShadePosition) + radius).toInt()
                        )
                    }
                    circleRect.contains(x, y)


                    // Returning true makes RecyclerView send the remaining events of this gesture
                    // to onTouchEvent instead of to its children.
                    if (circleRect.contains(x, y)) {
                        touchActive = true
                        //forbid swiping between views
                        setViewPagersEnabled(false, rv)
                        return true
                    }
                }
                //allow swiping between views
                setViewPagersEnabled(true, rv)
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                return false
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                setViewPagersEnabled(true, rv)
                touchActive = false
                shadesView = null
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        if (rv.scrollState != RecyclerView.SCROLL_STATE_SETTLING && rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Moves act only when the down hit the thumb, dragging is enabled and the view is
                // not locked. Otherwise the gesture stays claimed and the shade does not move.
                shadesView?.takeIf { touchActive && dragEnabled && !it.operationLock }?.apply {
                    val pEvent = this@ShadeTouchListener.computeRelativePoint(Point(event.x.toInt(), event.y.toInt()), this, rv)
                    val model = if (this is CurtainView || this is InternalBlindsView) xCoordinateModel else yCoordinateModel
                    val position = if (this is CurtainView || this is InternalBlindsView) pEvent.x else pEvent.y

                    // Dragging past either end gives values outside 0..1, for example 1.2, which
                    // are clamped before being applied.
                    val value = model.indexToValue(position)

                    setShadePositionWithCallback(value.coerceIn(0.0, 1.0), true)
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // A locked shade ignored the drag above, so on release the user sees a message
                // about the lock.
                shadesView?.takeIf { it.operationLock }?.apply {
                    Toast.makeText(rv.context, R.string.operation_locked_message, Toast.LENGTH_SHORT).show()
                }
                setViewPagersEnabled(true, rv)
                touchActive = false
                shadesView = null
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /**
     * Sets pagingDisabled on both the room-detail pager and the nested application-type pager,
     * looked up from the root view. A NullPointerException during the lookup is logged, and paging
     * is left as it was.
     */
    private fun setViewPagersEnabled(enabled: Boolean, v: View) {
        try {
            val mainViewPager = v.rootView?.findViewById<View>(R.id.roomDetailViewPager) as DisableableViewPager
            val childViewPager = v.rootView?.findViewById<View>(R.id.roomDetailApplicationTypeContainerViewPager) as DisableableViewPager
            if (enabled) {
                mainViewPager.pagingDisabled = false
                childViewPager.pagingDisabled = false
            } else {
                mainViewPager.pagingDisabled = true
                childViewPager.pagingDisabled = true
            }
        } catch (exception: NullPointerException) {
            Log.d("ShadesTouchListener", "Could not find viewpagers")
        }
    }

    /**
     * Converts a point in parent coordinates into child coordinates using the screen positions of
     * both views. With the parent at screen y 100, the child at y 300 and a touch at y 250 in the
     * parent, the result is 100 - 300 + 250 = 50.
     */
    private fun computeRelativePoint(point: Point, child: View, parent: View): Point {
        val parentLocation = IntArray(2)
        val childLocation = IntArray(2)
        parent.getLocationOnScreen(parentLocation)
        child.getLocationOnScreen(childLocation)
        val extraOffsetX = parentLocation[0] - childLocation[0]
        val extraOffsetY = parentLocation[1] - childLocation[1]

        return Point(extraOffsetX + point.x, extraOffsetY + point.y)
    }
}
