/*
 * A callback contract whose single method takes nothing and returns nothing.
 */
package app.di;

public interface Task {
    void execute();
}
