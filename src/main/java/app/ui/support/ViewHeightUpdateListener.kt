/*
 * Sets the view's layout height to each Int value the animator produces. Values of another type
 * fail the cast, and assigning layoutParams back requests a relayout.
 */
package app.ui.support

import android.animation.ValueAnimator
import android.view.View

class ViewHeightUpdateListener(val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {

        val newHeight = animation.animatedValue as Int

        val transitionLayoutParams = view.layoutParams
        transitionLayoutParams.height = newHeight
        view.layoutParams = transitionLayoutParams

    }
}
