/*
 * Keeps one SignalR hub connection that receives apartment events and republishes selected ones to
 * subscribers through a PublishSubject, alongside REST calls that register the device and a
 * notification channel. connectToNotifications chooses a direct local WebSocket URL when a usable
 * local address exists, or else obtains a negotiation URL from the backend; startHubConnection
 * then replaces any earlier connection, wires the "event" handler and close callback, and starts
 * it. Incoming events pass through handleHubEvent, which triggers repository refreshes or
 * publishes metering changes. The injected repositories must be set before structure or status
 * events arrive, and a path-keyed event cache is kept next to the subject.
 */
package app.account.data;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.util.Log;

import ch.galterel.androidenduser.model.api.NotificationRegistrationDto;
import ch.galterel.androidenduser.model.api.ResponseMeteringValues;
import ch.galterel.androidenduser.model.api.ResponseNotificationEvent;
import ch.galterel.androidenduser.model.ds.DsMeteringValue;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HttpHubConnectionBuilder;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;

import app.account.remote.NotificationApi;
import app.error.AppException;
import app.repository.DssConnectionState;
import app.repository.Resource;
import app.repository.SessionTokens;
import network.error.DisplayType;
import network.error.ErrorException;
import network.error.ErrorType;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import retrofit2.Response;

public final class NotificationService2 implements NotificationService {

  public static final Companion companion = new Companion(
      null);
  /**
   * These three collaborators come from injection or the setters below; handleHubEvent throws
   * UninitializedPropertyAccessException if the one needed for an event is still null.
   */
  @Inject
  public ScenarioRepository apartmentScenarioService;
  @Inject
  public ApartmentRepository apartmentService;
  @Inject
  public ApartmentService apartmentStatusService;

  public final NotificationApi notificationApi;
  public final UserSettingsService userSettingsService;
  /**
   * Most recent connection, null until the first start; startHubConnection stops the previous one
   * before replacing it.
   */
  public HubConnection hubConnection;
  /**
   * Collects the subscriptions of refresh calls started from hub events.
   */
  public final io.reactivex.disposables.CompositeDisposable disposables;
  /**
   * Hot subject with no replay: observers only receive events emitted after they subscribe.
   */
  public final io.reactivex.subjects.PublishSubject<DsNotificationEvent> eventSubject;
  /**
   * ConcurrentHashMap, so single puts and clears from different threads do not corrupt the map.
   */
  public final Map<String, DsNotificationEvent> eventsByPath;
  /**
   * Mode of the current connection; connectToNotifications compares it with the present
   * local-address state to decide whether the connection can be kept.
   */
  public boolean localMode;
  /**
   * Set when the registerNotificationChannel stream is subscribed and cleared when it terminates,
   * so a concurrent second call gets an error instead of a second request.
   */
  public boolean registrationInProgress;

  @Override
  public void publishPushNotification(String title, String message) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(message, "message");
    this.eventSubject.onNext(new DsNotificationEvent.PushNotificationReceived(title, message));
  }

  @Override
  public void reset() {
    // After emptying the cache, a zero alarm badge and a status-changed event are emitted, so
    // observers reset their views.
    this.eventsByPath.clear();
    this.eventSubject.onNext(new DsNotificationEvent.AlarmBadgeEvent(0));
    this.eventSubject.onNext(DsNotificationEvent.ApartmentStatusChanged.INSTANCE);
  }

  @Override
  public void clearCache() {
    this.eventsByPath.clear();
  }

  @Override
  public void cacheEvent(String path, DsNotificationEvent dsNotificationEvent) {
    Intrinsics.checkNotNullParameter(path, "path");
    Intrinsics.checkNotNullParameter(dsNotificationEvent, "event");
    this.eventsByPath.put(path, dsNotificationEvent);
  }

  @Override
  public void emitAlarmEvent(DsNotificationEvent.AlarmBadgeEvent alarmBadgeEvent) {
    Intrinsics.checkNotNullParameter(alarmBadgeEvent, "alarmEvent");
    this.eventSubject.onNext(alarmBadgeEvent);
  }

  @Override
  public void publishLocalDssDiscovered() {
    this.eventSubject.onNext(DsNotificationEvent.LocalDssDiscovered.INSTANCE);
  }

  @Override
  public void setApartmentService(ApartmentRepository apartmentRepository) {
    Intrinsics.checkNotNullParameter(apartmentRepository, "apt");
    this.apartmentService = apartmentRepository;
  }

  @Override
  public void publishConnectionStatus(boolean connected) {
    this.eventSubject.onNext(new DsNotificationEvent.ApartmentConnectionStatus(connected));
  }

  @Override
  public void setApartmentScenarioService(ScenarioRepository scenarioRepository) {
    Intrinsics.checkNotNullParameter(scenarioRepository, "aptScenario");
    this.apartmentScenarioService = scenarioRepository;
  }

  @Override
  public void setApartmentStatusService(ApartmentService apartmentService2) {
    Intrinsics.checkNotNullParameter(apartmentService2, "aptStatus");
    this.apartmentStatusService = apartmentService2;
  }

  @Override
  public void removeEvent(DsNotificationEvent dsNotificationEvent) {
    Intrinsics.checkNotNullParameter(dsNotificationEvent, "eventToDelete");
    // MeteringChanged is never removed; the cache stays untouched for it.
    if (Intrinsics.areEqual(dsNotificationEvent, DsNotificationEvent.MeteringChanged.INSTANCE)) {
      return;
    }
    // Builds a copy without entries whose value equals the event, then swaps it in. For example,
    // a→X, b→Y, c→X with event X leaves only b→Y; if no entry matches, the same entries are put
    // back.
    Map linkedHashMap = new LinkedHashMap();
    for (Map.Entry<String, DsNotificationEvent> entry : this.eventsByPath.entrySet()) {
      if (!Intrinsics.areEqual(dsNotificationEvent, entry.getValue())) {
        linkedHashMap.put(entry.getKey(), entry.getValue());
      }
    }
    this.eventsByPath.clear();
    this.eventsByPath.putAll(linkedHashMap);
  }

  @Override
  public boolean isConnected() {
    // Reads the field once, so the null check and the state query apply to the same connection.
    HubConnection hubConnection2 = this.hubConnection;
    return hubConnection2 != null
        && hubConnection2.getConnectionState() == HubConnectionState.CONNECTED;
  }

  public final io.reactivex.Completable startHubConnection(final String negotiationUrl, Function1<? super Exception, Unit> onClosedCallback) {
    // Negotiation is skipped when a usable local address exists, matching the direct ws URL that
    // connectToNotifications builds in local mode; WebSockets are the forced transport.
    HttpHubConnectionBuilder builder = HubConnectionBuilder.create(negotiationUrl).withTransport(
        TransportEnum.WEBSOCKETS).shouldSkipNegotiate(
            DssConnectionState.instance.getUsableLocalAddress() != null);
    // The bearer header is fixed at build time from the current access token, so a later token
    // applies only to a new connection.
    StringBuilder authorization = new StringBuilder("Bearer ");
    HubConnection connection = builder.withHeader("Authorization",
        authorization.append(SessionTokens.accessToken).toString()).build();
    HubConnection previous = this.hubConnection;
    if (previous != null) {
      // The old connection's stop runs in the background; onErrorComplete swallows a failing stop
      // so the replacement still proceeds.
      previous.stop().onErrorComplete().subscribe();
    }
    this.hubConnection = connection;
    if (connection != null) {
      // Every "event" message is deserialized as a Map and passed to handleHubEvent on the SignalR
      // callback thread.
      connection.on("event", new Action1<Map>() {
        @Override
        public void invoke(Map payload) {
          Intrinsics.checkNotNullExpressionValue(payload, "msg");
          NotificationService2.this.handleHubEvent(payload);
        }
      }, Map.class);
    }

    HubConnection current = this.hubConnection;
    if (current != null) {
      current.onClosed(new ConnectionClosedHandler(onClosedCallback));
    }

    current = this.hubConnection;
    if (current != null) {
      // Nothing connects until the returned Completable is subscribed; the connected event is
      // published only on successful completion.
      io.reactivex.Completable started = current.start();
      if (started != null) {
        io.reactivex.functions.Action onComplete = new io.reactivex.functions.Action() {
          @Override
          public final void run() {
            Log.d(" NotificationService", new StringBuilder("NotificationService connected: ").append(negotiationUrl).toString());
            NotificationService2.this.eventSubject.onNext(DsNotificationEvent.NotificationServiceConnected.INSTANCE);
          }
        };
        // publishes the connected event on completion and reports a failed start to the callback
        return started.doOnComplete(onComplete)
            .doOnError(new ConnectionFailureHandler<>(onClosedCallback));
      }
    }

    // Reached only if no connection or start Completable was obtained; the caller then sees
    // immediate completion.
    io.reactivex.Completable completable = io.reactivex.Completable.complete();
    Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
    return completable;
  }

  @Override
  public io.reactivex.Completable disconnect() {
    // Stop runs on the io scheduler and completion is delivered on the main thread. The field is
    // not cleared, so isConnected then reports the stopped state, and with no connection the call
    // completes at once.
    HubConnection current = this.hubConnection;
    Log.d(" NotificationService", "NotificationService disconnect");
    if (current != null) {
      io.reactivex.Completable stopped = current.stop();
      if (stopped != null) {
        return stopped.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      }
    }
    io.reactivex.Completable completable = io.reactivex.Completable.complete();
    Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
    return completable;
  }

  /**
   * Parses the map into a ResponseNotificationEvent and maps its type (null becomes "") to a
   * DsNotificationEvent; unparsable maps and unknown types are dropped. Structure and status
   * events only trigger refreshes here, and only MeteringChanged is pushed to eventSubject.
   */
  private void handleHubEvent(Map<String, ? extends Object> map) {
    ResponseNotificationEvent instance = ResponseNotificationEvent.Companion.fromValueMap(map);
    if (instance != null) {
      DsNotificationEvent.Companion eventCompanion = DsNotificationEvent.Companion;
      String type = instance.getType();
      DsNotificationEvent fromApi = eventCompanion.fromApi(type == null ? "" : type);
      if (fromApi != null) {
        // the apartment structure changed: reload scenarios and apartment data
        if (fromApi instanceof DsNotificationEvent.ApartmentStructureChanged) {
          Log.d(" NotificationService", "Event ApartmentStructureChanged");
          ScenarioRepository scenarioService = this.apartmentScenarioService;
          // A still-unset repository raises UninitializedPropertyAccessException; the following
          // throw null is never reached.
          if (scenarioService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apartmentScenarioService");
            throw null;
          }
          // Scenarios and apartment structure refresh independently for the current apartment id;
          // their subscriptions are kept in disposables.
          this.disposables.addAll(new io.reactivex.disposables.Disposable[] {
              scenarioService.refreshScenarios(SessionTokens.apartmentId)
                  .subscribe(ScenariosRefreshLogger.INSTANCE)});
          ApartmentRepository repository = this.apartmentService;
          if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apartmentService");
            throw null;
          }
          this.disposables.addAll(new io.reactivex.disposables.Disposable[] {
              repository.refreshApartment(SessionTokens.apartmentId)
                  .subscribe(StructureRefreshLogger.INSTANCE)});
        }
        // the apartment status changed: reload the status
        if (fromApi instanceof DsNotificationEvent.ApartmentStatusChanged) {
          Log.d(" NotificationService", "Event ApartmentStatusChanged");
          ApartmentService statusService = this.apartmentStatusService;
          if (statusService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apartmentStatusService");
            throw null;
          }
          // Status refresh runs for the apartment id current at the time the event arrives.
          this.disposables.addAll(new io.reactivex.disposables.Disposable[] {
              statusService.refreshApartmentStatus(SessionTokens.apartmentId)
                  .subscribe(StatusRefreshLogger.INSTANCE)});
        }
        // metering values are attached to the event before it is published
        if (fromApi instanceof DsNotificationEvent.MeteringChanged) {
          // When the data is missing or cannot be parsed, the event is still published, only
          // without metering values.
          Map<String, Object> data = instance.getData();
          if (data != null) {
            ResponseMeteringValues instance2 = ResponseMeteringValues.Companion.fromValueMap(data);
            if (instance2 != null) {
              ((DsNotificationEvent.MeteringChanged) fromApi).setMeteringValues(
                  DsMeteringValue.Companion.parseApiDataToMeteringValues(instance2));
            }
          }
          this.eventSubject.onNext(fromApi);
        }
      }
    }
  }

  /**
   * Only the API and user settings are required here; the three repositories arrive later by
   * injection or setters.
   */
  public NotificationService2(NotificationApi notificationApi2,
      UserSettingsService userSettingsService2) {
    Intrinsics.checkNotNullParameter(notificationApi2, "notificationApi");
    Intrinsics.checkNotNullParameter(userSettingsService2, "userSettingsService");
    this.notificationApi = notificationApi2;
    this.userSettingsService = userSettingsService2;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    io.reactivex.subjects.PublishSubject<DsNotificationEvent> subject = io.reactivex.subjects.PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<DsNotificationEvent>()");
    this.eventSubject = subject;
    this.eventsByPath = new ConcurrentHashMap<>();
  }

  @Override
  public <T> io.reactivex.Observable<T> observeEvents(Class<T> cls) {
    io.reactivex.Observable result;
    Intrinsics.checkNotNullParameter(cls, "eventType");
    result = this.eventSubject.ofType(cls).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(result, "eventsPublishSubject\n   \u2026dSchedulers.mainThread())");
    return result;
  }

  @Override
  public io.reactivex.Observable<Resource<String>> registerNotifications(String appKey, String token) {
    io.reactivex.Observable result;
    Intrinsics.checkNotNullParameter(appKey, "appKey");
    Intrinsics.checkNotNullParameter(token, "token");
    // Maps the device language to a tag: en→en-US, nl→nl-NL, fr→fr-CH, and any other, e.g. "it", →
    // de-DE.
    Locale locale = Locale.getDefault();
    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
    String language = locale.getLanguage();
    String languageTag = "de-DE";
    if (Intrinsics.areEqual("en", language)) {
      languageTag = "en-US";
    } else {
      if (Intrinsics.areEqual("nl", language)) {
        languageTag = "nl-NL";
      } else {
        if (Intrinsics.areEqual("fr", language)) {
          languageTag = "fr-CH";
        }
      }
    }
    String deviceModel = Build.MODEL;
    // Ordinal 0 skips the backend and returns a "local" success. Ordinals 1 and 2 keep
    // NOTIFICATION_APP_ID_1, 3→_2, 4→_3, 5→_4, and any other ordinal throws
    // NoWhenBranchMatchedException.
    int i = SessionTokens.environment.ordinal();
    if (i != 0) {
      String appId = "NOTIFICATION_APP_ID_1";
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            if (i != 4) {
              if (i != 5) {
                throw new NoWhenBranchMatchedException();
              }
              appId = "NOTIFICATION_APP_ID_4";
            } else {
              appId = "NOTIFICATION_APP_ID_3";
            }
          } else {
            appId = "NOTIFICATION_APP_ID_2";
          }
        }
      }
      String apartmentId = SessionTokens.apartmentId;
      // The DTO carries the app key, device model, app id, push token, language tag and the
      // literal transport "fcm".
      io.reactivex.Single putNotificationReceivers = this.notificationApi.putNotificationReceivers(
          apartmentId, new NotificationRegistrationDto(appKey, deviceModel, appId, token, languageTag, "fcm"));
      ChannelRegistrationResponseMapper instance = ChannelRegistrationResponseMapper.INSTANCE;
      Objects.requireNonNull(putNotificationReceivers);
      // ChannelRegistrationResponseMapper turns the response into a success holding the Location
      // header.
      result = putNotificationReceivers.flatMapObservable(instance).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(result, "notificationApi.register\u2026dSchedulers.mainThread())");
      return result;
    } else {
      result = io.reactivex.Observable.just(new Resource.Success("local"));
      Intrinsics.checkNotNullExpressionValue(result, "Observable.just(Resource.success(\"local\"))");
      return result;
    }
  }

  @Override
  public io.reactivex.Observable<Resource<String>> registerNotificationChannel(String appKey) {
    io.reactivex.Observable result;
    Intrinsics.checkNotNullParameter(appKey, "appKey");
    // With a usable local address, no backend registration happens and the result is a fixed
    // "local" success.
    if (DssConnectionState.instance.getUsableLocalAddress() != null) {
      result = io.reactivex.Observable.just(new Resource.Success("local"));
      Intrinsics.checkNotNullExpressionValue(result, "Observable.just(Resource.success(\"local\"))");
      return result;
    }

    // If both conditions hold, the in-progress message takes precedence; with an empty apartment
    // id, no request is sent.
    if (registrationInProgress || SessionTokens.apartmentId.length() <= 0) {
      result = io.reactivex.Observable.just(new Resource.Error(new ErrorException(ErrorType.BACKEND_ERROR, registrationInProgress
          ? "Notification registration already in progress."
          : SessionTokens.apartmentId.length() == 0
              ? "Notification registration not possible without an apartment id."
              : "An Unknown error occurred.",
          ch.galterel.androidenduser.R.string.backend_error, null, null, DisplayType.NONE, null, 88)));
      Intrinsics.checkNotNullExpressionValue(result, "Observable.just(\n       \u2026          )\n            )");
      return result;
    }

    String apartmentId = SessionTokens.apartmentId;
    // Only the app key is sent; every other DTO field is null, unlike the full device registration
    // above.
    io.reactivex.Single putNotificationReceivers = this.notificationApi.putNotificationReceivers(apartmentId,
        new NotificationRegistrationDto(appKey, null, null, null, null, null));
    ChannelRegistrationMapper instance2 = ChannelRegistrationMapper.INSTANCE;
    Objects.requireNonNull(putNotificationReceivers);
    // Subscribers first receive Loading, then the mapped result. The flag is raised on subscribe
    // and lowered on completion or error.
    result = putNotificationReceivers.flatMapObservable(instance2).startWith(new Resource.Loading()).doOnSubscribe(
        new io.reactivex.functions.Consumer() {
          @Override
          public void accept(Object subscription) {
            NotificationService2.this.registrationInProgress = true;
          }
        }).doOnTerminate(new io.reactivex.functions.Action() {
          @Override
          public final void run() {
            NotificationService2.this.registrationInProgress = false;
          }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(result, "notificationApi.register\u2026dSchedulers.mainThread())");
    return result;
  }

  @Override
  public io.reactivex.Observable<Unit> observeReconnects() {
    // defer builds a fresh pipeline per subscriber. The created Observable is resubscribed
    // according to DelayedCompletionFunction, and MeteringDisposedAction runs on disposal.
    io.reactivex.Observable observableDefer = io.reactivex.Observable.defer(new Callable() {
      @Override
      public Object call() {
        return io.reactivex.Observable.create(new MeteringSubscribeEmitter<>(NotificationService2.this)).repeatWhen(DelayedCompletionFunction.INSTANCE)
            .doOnDispose(MeteringDisposedAction.INSTANCE).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      }
    });
    Intrinsics.checkNotNullExpressionValue(observableDefer, "Observable.defer {\n     \u2026s.mainThread())\n        }");
    return observableDefer;
  }

  @Override
  public io.reactivex.Completable connectToNotifications(String receiverId, String appKey,
      final Function1<? super Exception, Unit> onClosedCallback) {

    io.reactivex.Completable completable;
    String message;
    Intrinsics.checkNotNullParameter(receiverId, "receiverId");
    Intrinsics.checkNotNullParameter(appKey, "appKey");
    Intrinsics.checkNotNullParameter(onClosedCallback, "onClosedCallback");
    // Mode is decided from the current local-address state on every call.
    boolean localMode = DssConnectionState.instance.getUsableLocalAddress() != null;
    HubConnection hc = this.hubConnection;
    // A connected hub is reused only when its mode matches; switching between local and remote
    // forces a new connection.
    if (hc != null && hc.getConnectionState() == HubConnectionState.CONNECTED && this.localMode == localMode) {
      Log.i(" NotificationService", "not connecting to notification service");
      completable = io.reactivex.Completable.complete();
      Intrinsics.checkNotNullExpressionValue(completable, "Completable.complete()");
      return completable;
    }
    if (!localMode) {
      this.localMode = false;
      io.reactivex.Single negotiation = this.notificationApi.connectWebsocket(
          SessionTokens.apartmentId, receiverId, appKey);
      io.reactivex.Single optionsCall = this.notificationApi.optionsWebsocket(
          SessionTokens.apartmentId, receiverId, appKey);
      Objects.requireNonNull(negotiation);
      Objects.requireNonNull(optionsCall, "resumeSingleInCaseOfError is null");
      // If the connect call fails, the options call is tried instead. The negotiation URL comes
      // from the "location" header, which OkHttp looks up case-insensitively.
      completable = negotiation.onErrorResumeNext(optionsCall).flatMapCompletable(new io.reactivex.functions.Function() {
        @Override
        public Object apply(Object o) {
          Response response = (Response) o;
          Intrinsics.checkNotNullParameter(response, "response");
          String negotiationUrl = response.headers().get("location");
          io.reactivex.Completable result;
          // A missing or empty URL first notifies the close callback with null, then fails the
          // Completable with an AppException.
          if (negotiationUrl == null || negotiationUrl.length() == 0) {
            onClosedCallback.invoke(null);
            AppException exception = new AppException("Negotiation url was null or empty.");
            result = io.reactivex.Completable.error(exception);
          } else {
            result = NotificationService2.this.startHubConnection(negotiationUrl, onClosedCallback);
          }
          return result;
        }
      })
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      message = "notificationApi.resolveN\u2026dSchedulers.mainThread())";
    } else {
      this.localMode = true;

      String localUrl = new StringBuilder("ws://")
          .append(DssConnectionState.localAddress)
          .append(":8090/api/v1/apartment/notifications")
          .toString();
      completable = startHubConnection(localUrl, onClosedCallback).subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      message = "handleNegotiationUrl(\"ws\u2026dSchedulers.mainThread())";
    }

    Intrinsics.checkNotNullExpressionValue(completable, message);
    return completable;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

}
