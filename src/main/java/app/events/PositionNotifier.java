package app.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A notifier where all listeners are notified when a position is changed by the notifier.
 */
public final class PositionNotifier {

    /**
     * The listeners notified of position changes.
     */
    public final List<PositionListener> listeners = new ArrayList<>();

    /**
     * The current position of this notifier.
     */
    public int position = -1;

    /**
     * Sets a new position to this notifier and sends a position update to all listeners.
     *
     * @param position The new position of this notifier.
     * @param animated If the update should be animated.
     */
    public final void notifyPosition(int position, boolean animated) {
        // Stored before notifying, so listeners reading position see the new value.
        this.position = position;
        Iterator<PositionListener> iterator = listeners.iterator();

        // Listeners run in insertion order, and an unchanged position still notifies. Changing the
        // list during notification makes the ArrayList iterator throw
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            PositionListener listener = iterator.next();
            listener.onPosition(position, animated);
        }

    }
}
