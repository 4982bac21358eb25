package app.account.data;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

/**
 * Only signatures are fixed here; call order between register, update and unregister is left to
 * implementations.
 */
public interface NotificationService {
    void cancel();


    void postEvent(String target, DsNotificationEvent event);


    void clear();


    <T> o0.b.n<T> observeEvents(Class<T> cls);


    void reset();


    boolean isActive();


    o0.b.n<Resource<String>> fetchValue(String id, String key);


    o0.b.n<Resource<String>> fetchValueById(String id);


    void setHandler(NotificationHandler handler);


    void setListener(NotificationListener listener);


    /**
     * Failures are handed to onError as an Exception.
     */
    o0.b.b register(String first, String second, q0.x.b.l<? super Exception, q0.r> onError);


    o0.b.b unregister();


    void update(String first, String second);


    o0.b.n<q0.r> observeChanges();


    void setEnabled(boolean enabled);


    void handleError(HttpErrorMapper errorMapper);


    void post(DsNotificationEvent notificationEvent);


    void sendAlarmBadge(DsNotificationEvent.AlarmBadgeEvent event);
}
