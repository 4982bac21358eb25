package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import q0.r;

public final class ShowOnStartAdapter extends AnimatorListenerAdapter {
    public final View view;
    public final q0.x.b.l onEnd;

    public ShowOnStartAdapter(View view, q0.x.b.l onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        q0.x.b.l callback = onEnd;
        if (callback != null) {
            r result = (r) callback.invoke(animation);
        }
    }

    /**
     * The view is made VISIBLE when the animation starts; onEnd runs only when it ends.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(0);
    }
}
