/*
 * Declares a class in the shades package that has no declared members.
 */
package app.shades;

public class EmptyShadeLine {
}
