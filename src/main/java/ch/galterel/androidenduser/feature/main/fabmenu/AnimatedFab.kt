package ch.galterel.androidenduser.feature.main.fabmenu

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The fab that MaterialSheetFab morphs into its sheet; show() and hide() come from
 * FloatingActionButton.
 */
class AnimatedFab : FloatingActionButton, com.gordonwong.materialsheetfab.AnimatedFab {

    /**
     * Hides with the scale-out animation.
     */
    fun hideWithAnimation() {
        hide()
    }

    /**
     * The fab does not move, so the translation that MaterialSheetFab passes is not used.
     */
    override fun show(translationX: Float, translationY: Float) {
        show()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
}
