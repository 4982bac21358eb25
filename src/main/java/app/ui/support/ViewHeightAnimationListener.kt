/*
 * Applies each Int value of a ValueAnimator as the view's layout height. Writing layoutParams back
 * makes the change take effect on the next layout.
 */
package app.ui.support

import android.animation.ValueAnimator
import android.view.View

class ViewHeightAnimationListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val newHeight = animation.animatedValue as Int

        val params = view.layoutParams
        params.height = newHeight
        view.layoutParams = params
    }
}
