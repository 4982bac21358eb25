package network.error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorException extends Throwable {

    public final ErrorType errorKind;
    public final int code;
    public final DisplayType displayType;

    // defaultsMask flags the arguments that take their default values; url and requestMethod are not kept
    public ErrorException(ErrorType errorKind, String message, int code,
                          String url, String requestMethod,
                          DisplayType displayType, Throwable throwable, int defaultsMask) {
        // Bit 0x2 drops the message and 0x40 drops the throwable; for example, mask 0x22 gives no
        // message and display type NONE.
        super((defaultsMask & 2) != 0 ? null : message, (defaultsMask & 0x40) != 0 ? null : throwable);
        // Applied before displayType is passed to Intrinsics.checkNotNullParameter and stored.
        if ((defaultsMask & 0x20) != 0) {
            displayType = DisplayType.NONE;
        }
        Intrinsics.checkNotNullParameter(errorKind, "errorKind");
        Intrinsics.checkNotNullParameter(displayType, "displayType");
        this.errorKind = errorKind;
        this.code = code;
        this.displayType = displayType;
    }
}
