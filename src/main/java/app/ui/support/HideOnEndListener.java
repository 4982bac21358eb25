package app.ui.support;

import android.animation.Animator;
import android.view.View;

import q0.r;

public final class HideOnEndListener implements Animator.AnimatorListener {
    public final View view;
    public final q0.x.b.l onEnd;

    public HideOnEndListener(View view, q0.x.b.l onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    /**
     * Nothing happens on cancel itself, but an Animator also reports end after cancel, so the view
     * is hidden then too.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        q0.x.c.k.h(animator, "animator");
    }

    /**
     * The view goes GONE before onEnd runs, so the callback sees it hidden.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        q0.x.c.k.h(animator, "animator");
        view.setVisibility(8);
        q0.x.b.l callback = onEnd;
        // onEnd is optional; a null callback means the view is only hidden.
        if (callback != null) {
            r result = (r) callback.invoke(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        q0.x.c.k.h(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        q0.x.c.k.h(animator, "animator");
    }
}
