package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import q0.r;

public final class HideOnEndAdapter extends AnimatorListenerAdapter {
    public final View view;
    public final q0.x.b.l onEnd;

    public HideOnEndAdapter(View view, q0.x.b.l onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    /**
     * The view goes GONE before the optional onEnd callback runs.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(8);
        q0.x.b.l callback = onEnd;
        if (callback != null) {
            // The callback's result is not used.
            r result = (r) callback.invoke(animation);
        }
    }
}
