package app.feature.main.listeners;

import android.view.MotionEvent;

/**
 * Implemented by screens that react to the touches MainActivity forwards to its active screen.
 */
public interface TouchListener {
    void onTouchEvent(MotionEvent event);
}
