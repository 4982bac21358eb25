/*
 * Two error signals, each a stateless singleton held in INSTANCE. Neither class overrides equals,
 * so comparison is by identity: a freshly constructed ErrorShown is not equal to
 * ErrorShown.INSTANCE, and comparisons work only against INSTANCE.
 */
package network.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorEvent {

    public ErrorEvent() { }

    public ErrorEvent(DefaultConstructorMarker defaultConstructorMarker) { }

    public static final class ErrorDismissed extends ErrorEvent {

        public static final ErrorDismissed INSTANCE;

        static {
            INSTANCE = new ErrorDismissed();
        }

        public ErrorDismissed() {
            super(null);
        }
    }

    public static final class ErrorShown extends ErrorEvent {

        public static final ErrorShown INSTANCE;

        static {
            INSTANCE = new ErrorShown();
        }

        public ErrorShown() {
            super(null);
        }
    }
}
