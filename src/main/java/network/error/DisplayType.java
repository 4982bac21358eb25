/*
 * Four display kinds; ErrorException falls back to NONE when its displayType default applies.
 */
package network.error;

public enum DisplayType {

    NONE,

    BAR,

    POPUP,

    TOAST;
}
