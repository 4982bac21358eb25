package app.events;

/**
 * The representation of a [PositionNotifier] listener.
 */
public interface PositionListener {

    /**
     * This function is called when a change on the position of a [PositionNotifier] has occurred.
     *
     * @param position The new position.
     * @param animated If the changes should be animated.
     */
    void onPosition(int position, boolean animated);
}
