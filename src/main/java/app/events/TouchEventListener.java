package app.events;

import android.view.MotionEvent;

/**
 * A simple interface representing a class receiving touch [MotionEvents]s.
 */
public interface TouchEventListener {

    /**
     * Receives a [MotionEvent].
     *
     * @param event The next [MotionEvent].
     */
    void onEvent(MotionEvent event);
}
