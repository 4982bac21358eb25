package ch.galterel.androidenduser.feature.main.fabmenu

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AnimatedFab : FloatingActionButton {

    /**
     * Hides without a visibility callback, passing true as the second argument.
     */
    fun hideWithAnimation() {
        hide(null, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
}
