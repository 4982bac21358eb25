package ch.galterel.androidenduser.feature.main.fabmenu

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AnimatedFab : FloatingActionButton {

    /**
     * Hides without a visibility callback, animated as a user action.
     */
    fun hideWithAnimation() {
        hide()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
}
