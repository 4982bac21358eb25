/*
 * Hides a view once its animation ends by setting it to View.GONE (8), then calls the optional
 * onEnd callback with the animator; a null callback is skipped.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.Unit;

public final class HideOnEndAdapter extends AnimatorListenerAdapter {
    public final View view;
    public final Function1 onEnd;

    public HideOnEndAdapter(View view, Function1 onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(8);
        Function1 callback = onEnd;
        if (callback != null) {
            // The callback's return value is cast to Unit and discarded.
            Unit result = (Unit) callback.invoke(animation);
        }
    }
}
