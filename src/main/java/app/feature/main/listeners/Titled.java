package app.feature.main.listeners;

/**
 * Implemented by screens that give MainActivity the title for its toolbar.
 */
public interface Titled {
    String getTitle();
}
