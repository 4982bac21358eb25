/*
 * Abstraction that reports whether the device is online, as a boolean.
 */
package app.account.data;

public interface OnlineCheck {
    boolean isOnline();
}
