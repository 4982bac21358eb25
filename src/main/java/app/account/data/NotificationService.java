package app.account.data;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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


    <T> io.reactivex.Observable<T> observeEvents(Class<T> cls);


    void reset();


    boolean isActive();


    io.reactivex.Observable<Resource<String>> fetchValue(String id, String key);


    io.reactivex.Observable<Resource<String>> fetchValueById(String id);


    void setHandler(NotificationHandler handler);


    void setListener(NotificationListener listener);


    /**
     * Failures are handed to onError as an Exception.
     */
    io.reactivex.Completable register(String first, String second, Function1<? super Exception, Unit> onError);


    io.reactivex.Completable unregister();


    void update(String first, String second);


    io.reactivex.Observable<Unit> observeChanges();


    void setEnabled(boolean enabled);


    void handleError(HttpErrorMapper errorMapper);


    void post(DsNotificationEvent notificationEvent);


    void sendAlarmBadge(DsNotificationEvent.AlarmBadgeEvent event);
}
