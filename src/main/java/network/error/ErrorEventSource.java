package network.error;

import q0.x.c.k;

public final class ErrorEventSource {

    /**
     * Created once per source in the constructor and never reassigned.
     */
    public final o0.b.j0.b<ErrorEvent> events;

    public ErrorEventSource() {
        o0.b.j0.b<ErrorEvent> objectPublishSubject = new o0.b.j0.b<ErrorEvent>();
        k.f(objectPublishSubject, "PublishSubject.create<ErrorEvent>()");
        this.events = objectPublishSubject;
    }
}
