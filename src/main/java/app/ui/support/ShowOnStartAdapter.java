/*
 * Makes a view visible (0 is View.VISIBLE) when its animation starts, and calls the optional onEnd
 * callback with the animator when the animation ends; visibility is not touched at the end.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;

public final class ShowOnStartAdapter extends AnimatorListenerAdapter {
    public final View view;
    public final Function1 onEnd;

    public ShowOnStartAdapter(View view, Function1 onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Function1 callback = onEnd;
        if (callback != null) {
            // The callback's return value is cast to Unit and ignored.
            Unit result = (Unit) callback.invoke(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(0);
    }
}
