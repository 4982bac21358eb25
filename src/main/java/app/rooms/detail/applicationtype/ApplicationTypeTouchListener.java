/*
 * A touch listener that consumes every touch while the container fragment is in edit mode and lets
 * touches through otherwise.
 */
package app.rooms.detail.applicationtype;

import android.view.MotionEvent;
import android.view.View;

import ch.galterel.androidenduser.feature.main.rooms.detail.ApplicationTypeContainerFragment;

public final class ApplicationTypeTouchListener implements View.OnTouchListener {

    public final ApplicationTypeContainerFragment fragment;

    public ApplicationTypeTouchListener(ApplicationTypeContainerFragment applicationTypeContainerFragment) {
        this.fragment = applicationTypeContainerFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks the event as handled, so the view's own touch handling is skipped.
        return this.fragment.editMode;
    }
}
