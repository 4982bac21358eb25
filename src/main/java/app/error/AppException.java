package app.error;

/** An app-level failure carrying only a message (e.g. a missing Realm object or an empty negotiation url). */
public final class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
