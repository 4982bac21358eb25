/*
 * Exposes one shared static array of eleven fixed integer identifiers; the class holds no other
 * state or behaviour.
 */
package app.dialog;

public final class ThemeAttributes {

    public static final int[] ids = new int[]{
            2130968651,
            2130968656,
            2130968734,
            2130968736,
            2130968826,
            2130968917,
            2130969134,
            2130969141,
            2130969244,
            2130969246,
            2130969280};
}
