/*
 * Holds one PublishSubject of ErrorEvent, created at construction; a subscriber receives only
 * events pushed after it subscribes, with no replay of earlier ones.
 */
package network.error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEventSource {

    public final io.reactivex.subjects.PublishSubject<ErrorEvent> events;

    public ErrorEventSource() {
        io.reactivex.subjects.PublishSubject<ErrorEvent> objectPublishSubject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(objectPublishSubject, "PublishSubject.create<ErrorEvent>()");
        this.events = objectPublishSubject;
    }
}
