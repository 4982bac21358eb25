/*
 * Makes a view visible with zero height when its animation starts; the end, cancel and repeat
 * callbacks only check that the animator is non-null.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public final class ShowOnStartListener implements Animator.AnimatorListener {
    public final View view;

    public ShowOnStartListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Height is set to 0 before the view is shown, so it appears collapsed rather than at its
        // earlier size; getLayoutParams must return non-null or this line throws.
        lp.height = 0;
        // Passing the params back through setLayoutParams applies the new height, since changing
        // the field alone does not request a new layout.
        view.setLayoutParams(lp);
        view.setVisibility(0);
    }
}
