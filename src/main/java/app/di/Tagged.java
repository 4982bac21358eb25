/*
 * Marker with no members. The two lifecycle callbacks inject only activities and fragments
 * implementing it.
 */
package app.di;

public interface Tagged {
}
