package app.events;

import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * A throttled touch event receiver forwarding events to an [updatable] at most once per interval.
 */
public final class ThrottledEventForwarder {
    /**
     * The updatable that should receive received events.
     */
    public final TouchEventListener target;
    /**
     * The interval in milliseconds (default: `16`).
     */
    public final int intervalMs;
    /**
     * The last time an event was forwarded in milliseconds.
     */
    public long lastTime;

    public ThrottledEventForwarder(TouchEventListener target, int intervalMs, int flags) {
        Intrinsics.checkNotNullParameter(target, "updatable");
        this.target = target;
        // Flag bit 2 selects the 16 ms default.
        this.intervalMs = (flags & 2) != 0 ? 16 : intervalMs;
    }

    /**
     * Sends an event to this forwarder.
     */
    public final void dispatch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        long currentMs = System.currentTimeMillis();
        // The check is strict: with 16 ms, after an event at 100, one at 116 is dropped and one at
        // 117 is forwarded. lastTime starts at 0, so the first event always passes. Dropped events
        // are not queued.
        if (currentMs - lastTime > intervalMs) {
            lastTime = currentMs;
            target.onEvent(event);
        }

    }
}
