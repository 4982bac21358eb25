/*
 * Gives the same hide-on-end behaviour as HideOnEndAdapter but implements the full
 * Animator.AnimatorListener interface: onAnimationEnd sets the view to View.GONE (8) and then runs
 * the optional onEnd callback with the animator. The cancel, repeat and start callbacks only check
 * that the animator is non-null and change nothing.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;

import kotlin.Unit;

public final class HideOnEndListener implements Animator.AnimatorListener {
    public final View view;
    public final Function1 onEnd;

    public HideOnEndListener(View view, Function1 onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // The view is hidden before the callback runs, so the callback already sees it as GONE.
        view.setVisibility(8);
        Function1 callback = onEnd;
        if (callback != null) {
            // The callback's return value is cast to Unit and discarded.
            Unit result = (Unit) callback.invoke(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
