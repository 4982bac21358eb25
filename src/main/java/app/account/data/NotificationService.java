/*
 * Declares the notification contract: publishing and caching events, per-type live event streams,
 * connection state and push registration. Implementations supply the abstract members. The default
 * members at the end add alternative names, each forwarding unchanged to one abstract member, so
 * callers may use either name.
 */
package app.account.data;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.repository.Resource;
import io.reactivex.Completable;
import io.reactivex.Observable;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

/**
 * The notification hub: live events, the events cached per path and the push registration.
 * NotificationService2 implements it.
 */
public interface NotificationService {
    void publishPushNotification(String title, String message);

    void reset();

    void clearCache();

    /**
     * Four defaults forward here unchanged: notifyEvent, publish, registerForEvent and emitEvent
     * all behave exactly as cacheEvent.
     */
    void cacheEvent(String path, DsNotificationEvent event);

    void emitAlarmEvent(DsNotificationEvent.AlarmBadgeEvent alarmEvent);

    void publishLocalDssDiscovered();

    void setApartmentService(ApartmentRepository apartmentRepository);

    void publishConnectionStatus(boolean connected);

    void setApartmentScenarioService(ScenarioRepository scenarioRepository);

    void setApartmentStatusService(ApartmentService apartmentService);

    void removeEvent(DsNotificationEvent event);

    boolean isConnected();

    Completable disconnect();

    <T> Observable<T> observeEvents(Class<T> eventType);

    /**
     * registerPushToken forwards here with the same appKey and token.
     */
    Observable<Resource<String>> registerNotifications(String appKey, String token);

    /**
     * registerForNotifications forwards here and, unlike registerNotifications, takes no token.
     */
    Observable<Resource<String>> registerNotificationChannel(String appKey);

    Observable<Unit> observeReconnects();

    /**
     * The callback receives an Exception and returns Unit.
     */
    Completable connectToNotifications(String receiverId, String appKey, Function1<? super Exception, Unit> onClosedCallback);

    // The names the repositories, initializers and screens call these members by.
    default void notifyEvent(String path, DsNotificationEvent event) { cacheEvent(path, event); }

    default void publish(String path, DsNotificationEvent event) { cacheEvent(path, event); }

    default void registerForEvent(String path, DsNotificationEvent event) { cacheEvent(path, event); }

    default void emitEvent(String path, DsNotificationEvent event) { cacheEvent(path, event); }

    /**
     * registerListener and register(ScenarioRepository) reach the two setters above; the apartment
     * status setter has no alias.
     */
    default void registerListener(ApartmentRepository apartmentRepository) { setApartmentService(apartmentRepository); }

    default void register(ScenarioRepository scenarioRepository) { setApartmentScenarioService(scenarioRepository); }

    default Completable register() { return disconnect(); }

    default Completable updateRegistration() { return disconnect(); }

    default Completable unregister() { return disconnect(); }

    /**
     * listen and observe both pass the same type token straight to observeEvents.
     */
    default <T> Observable<T> listen(Class<T> eventType) { return observeEvents(eventType); }

    default <T> Observable<T> observe(Class<T> eventType) { return observeEvents(eventType); }

    default Observable<Resource<String>> registerForNotifications(String appKey) { return registerNotificationChannel(appKey); }

    default Observable<Resource<String>> registerPushToken(String appKey, String token) { return registerNotifications(appKey, token); }

    /**
     * Forwards title and message unchanged to publishPushNotification.
     */
    default void showNotification(String title, String message) { publishPushNotification(title, message); }
}
