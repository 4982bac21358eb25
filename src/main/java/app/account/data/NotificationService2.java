package app.account.data;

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
  @Inject
  public HttpErrorMapper apartmentScenarioService;
  @Inject
  public ApartmentRepository apartmentService;
  @Inject
  public ApartmentService apartmentStatusService;

  public final NotificationApi notificationApi;
  public final UserSettingsService userSettingsService;
  public HubConnection hubConnection;
  public final o0.b.a0.a disposables;
  public final o0.b.j0.b<DsNotificationEvent> eventSubject;
  public final Map<String, DsNotificationEvent> eventsByPath;
  public boolean localMode;
  public boolean registrationInProgress;

  @Override
  public void publishPushNotification(String str, String str2) {
    q0.x.c.k.g(str, "title");
    q0.x.c.k.g(str2, "message");
    this.eventSubject.onNext(new DsNotificationEvent.PushNotificationReceived(str, str2));
  }

  @Override
  public void reset() {
    this.eventsByPath.clear();
    this.eventSubject.onNext(new DsNotificationEvent.AlarmBadgeEvent(0));
    this.eventSubject.onNext(DsNotificationEvent.ApartmentStatusChanged.INSTANCE);
  }

  @Override
  public void clearCache() {
    this.eventsByPath.clear();
  }

  @Override
  public void cacheEvent(String str, DsNotificationEvent dsNotificationEvent) {
    q0.x.c.k.g(str, "path");
    q0.x.c.k.g(dsNotificationEvent, "event");
    this.eventsByPath.put(str, dsNotificationEvent);
  }

  @Override
  public void emitAlarmEvent(DsNotificationEvent.AlarmBadgeEvent alarmBadgeEvent) {
    q0.x.c.k.g(alarmBadgeEvent, "alarmEvent");
    this.eventSubject.onNext(alarmBadgeEvent);
  }

  @Override
  public void publishLocalDssDiscovered() {
    this.eventSubject.onNext(DsNotificationEvent.LocalDssDiscovered.INSTANCE);
  }

  @Override
  public void setApartmentService(ApartmentRepository apartmentRepository) {
    q0.x.c.k.g(apartmentRepository, "apt");
    this.apartmentService = apartmentRepository;
  }

  @Override
  public void publishConnectionStatus(boolean z) {
    this.eventSubject.onNext(new DsNotificationEvent.ApartmentConnectionStatus(z));
  }

  @Override
  public void setApartmentScenarioService(HttpErrorMapper httpErrorMapper) {
    q0.x.c.k.g(httpErrorMapper, "aptScenario");
    this.apartmentScenarioService = httpErrorMapper;
  }

  @Override
  public void setApartmentStatusService(ApartmentService apartmentService2) {
    q0.x.c.k.g(apartmentService2, "aptStatus");
    this.apartmentStatusService = apartmentService2;
  }

  @Override
  public void removeEvent(DsNotificationEvent dsNotificationEvent) {
    q0.x.c.k.g(dsNotificationEvent, "eventToDelete");
    if (q0.x.c.k.c(dsNotificationEvent, DsNotificationEvent.MeteringChanged.INSTANCE)) {
      return;
    }
    Map linkedHashMap = new LinkedHashMap();
    for (Map.Entry<String, DsNotificationEvent> entry : this.eventsByPath.entrySet()) {
      if (!q0.x.c.k.c(dsNotificationEvent, entry.getValue())) {
        linkedHashMap.put(entry.getKey(), entry.getValue());
      }
    }
    this.eventsByPath.clear();
    this.eventsByPath.putAll(linkedHashMap);
  }

  @Override
  public boolean isConnected() {
    HubConnection hubConnection2 = this.hubConnection;
    return hubConnection2 != null && hubConnection2 != null
        && hubConnection2.getConnectionState() == HubConnectionState.CONNECTED;
  }

  public final o0.b.b startHubConnection(final String str, q0.x.b.l<? super Exception, q0.r> lVar) {
    HttpHubConnectionBuilder hubConnection2 = HubConnectionBuilder.create(str).withTransport(
        TransportEnum.WEBSOCKETS).shouldSkipNegotiate(
            DssConnectionState.instance.getUsableLocalAddress() != null);
    StringBuilder authorization = new StringBuilder("Bearer ");
    HubConnection connection = hubConnection2.withHeader("Authorization",
        authorization.append(SessionTokens.accessToken).toString()).build();
    this.hubConnection = connection;
    if (connection != null) {
      connection.on("event", new Action1<Map>() {
        @Override
        public void invoke(Map payload) {
          q0.x.c.k.f(payload, "msg");
          NotificationService2.this.handleHubEvent(payload);
        }
      }, Map.class);
    }

    HubConnection current = this.hubConnection;
    if (current != null) {
      current.onClosed(new ConnectionClosedHandler(lVar));
    }

    current = this.hubConnection;
    if (current != null) {
      o0.b.b started = current.start();
      if (started != null) {
        o0.b.c0.a onComplete = new o0.b.c0.a() {
          @Override
          public final void run() {
            Log.d(" NotificationService", new StringBuilder("NotificationService connected: ").append(str).toString());
            NotificationService2.this.eventSubject.onNext(DsNotificationEvent.NotificationServiceConnected.INSTANCE);
          }
        };
        o0.b.c0.f<Object> emptyConsumer = o0.b.d0.b.a.d;
        o0.b.c0.a emptyAction = o0.b.d0.b.a.c;
        // publishes the connected event on completion and reports a failed start to the callback
        return started.e(emptyConsumer, emptyConsumer, onComplete, emptyAction, emptyAction, emptyAction)
            .e(emptyConsumer, new ConnectionFailureHandler<>(lVar), emptyAction, emptyAction, emptyAction, emptyAction);
      }
    }

    o0.b.b bVarOnComplete = o0.b.d0.e.a.e.c;
    q0.x.c.k.f(bVarOnComplete, "Completable.complete()");
    return bVarOnComplete;
  }

  @Override
  public o0.b.b disconnect() {
    HubConnection current = this.hubConnection;
    Log.d(" NotificationService", "NotificationService disconnect");
    if (current != null) {
      o0.b.b stopped = current.stop();
      if (stopped != null) {
        return stopped.i(o0.b.i0.a.b).f(o0.b.z.a.a.a());
      }
    }
    o0.b.b bVarOnComplete = o0.b.d0.e.a.e.c;
    q0.x.c.k.f(bVarOnComplete, "Completable.complete()");
    return bVarOnComplete;
  }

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
          HttpErrorMapper scenarioService = this.apartmentScenarioService;
          if (scenarioService == null) {
            q0.x.c.k.n("apartmentScenarioService");
            throw null;
          }
          this.disposables.d(new o0.b.a0.b[] {
              scenarioService.refreshScenarios(SessionTokens.apartmentId)
                  .subscribe(ScenariosRefreshLogger.INSTANCE)});
          ApartmentRepository repository = this.apartmentService;
          if (repository == null) {
            q0.x.c.k.n("apartmentService");
            throw null;
          }
          this.disposables.d(new o0.b.a0.b[] {
              repository.refreshApartment(SessionTokens.apartmentId)
                  .subscribe(StructureRefreshLogger.INSTANCE)});
        }
        // the apartment status changed: reload the status
        if (fromApi instanceof DsNotificationEvent.ApartmentStatusChanged) {
          Log.d(" NotificationService", "Event ApartmentStatusChanged");
          ApartmentService statusService = this.apartmentStatusService;
          if (statusService == null) {
            q0.x.c.k.n("apartmentStatusService");
            throw null;
          }
          this.disposables.d(new o0.b.a0.b[] {
              statusService.refreshApartmentStatus(SessionTokens.apartmentId)
                  .subscribe(StatusRefreshLogger.INSTANCE)});
        }
        // metering values are attached to the event before it is published
        if (fromApi instanceof DsNotificationEvent.MeteringChanged) {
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

  public NotificationService2(NotificationApi notificationApi2,
      UserSettingsService userSettingsService2) {
    q0.x.c.k.g(notificationApi2, "notificationApi");
    q0.x.c.k.g(userSettingsService2, "userSettingsService");
    this.notificationApi = notificationApi2;
    this.userSettingsService = userSettingsService2;
    this.disposables = new o0.b.a0.a();
    o0.b.j0.b<DsNotificationEvent> subject = new o0.b.j0.b<>();
    q0.x.c.k.f(subject, "PublishSubject.create<DsNotificationEvent>()");
    this.eventSubject = subject;
    this.eventsByPath = new ConcurrentHashMap<>();
  }

  @Override
  public <T> o0.b.n<T> observeEvents(Class<T> cls) {
    o0.b.n var10000;
    q0.x.c.k.g(cls, "eventType");
    var10000 = this.eventSubject.ofType(cls).subscribeOn(o0.b.i0.a.b).observeOn(o0.b.z.a.a.a());
    q0.x.c.k.f(var10000, "eventsPublishSubject\n   \u2026dSchedulers.mainThread())");
    return var10000;
  }

  @Override
  public o0.b.n<Resource<String>> registerNotifications(String str, String str2) {
    o0.b.n var10000;
    q0.x.c.k.g(str, "appKey");
    q0.x.c.k.g(str2, "token");
    Locale s = Locale.getDefault();
    q0.x.c.k.f(s, "Locale.getDefault()");
    String language = s.getLanguage();
    String str3 = "de-DE";
    if (q0.x.c.k.c("en", language)) {
      str3 = "en-US";
    } else {
      if (q0.x.c.k.c("nl", language)) {
        str3 = "nl-NL";
      } else {
        if (q0.x.c.k.c("fr", language)) {
          str3 = "fr-CH";
        }
      }
    }
    String str4 = Build.MODEL;
    int i = SessionTokens.environment.ordinal();
    if (i != 0) {
      String id2 = "NOTIFICATION_APP_ID_1";
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            if (i != 4) {
              if (i != 5) {
                throw new q0.h();
              }
              id2 = "NOTIFICATION_APP_ID_4";
            } else {
              id2 = "NOTIFICATION_APP_ID_3";
            }
          } else {
            id2 = "NOTIFICATION_APP_ID_2";
          }
        }
      }
      NotificationApi notificationApi2 = this.notificationApi;
      String str5 = SessionTokens.apartmentId;
      o0.b.w putNotificationReceivers = notificationApi2.putNotificationReceivers(
          str5, new NotificationRegistrationDto(str, str4, id2, str2, str3, "fcm"));
      ChannelRegistrationResponseMapper instance = ChannelRegistrationResponseMapper.INSTANCE;
      Objects.requireNonNull(putNotificationReceivers);
      var10000 = new o0.b.d0.e.d.g<>(putNotificationReceivers, instance).subscribeOn(o0.b.i0.a.b).observeOn(o0.b.z.a.a.a());
      q0.x.c.k.f(var10000, "notificationApi.register\u2026dSchedulers.mainThread())");
      return var10000;
    } else {
      var10000 = o0.b.n.just(new Resource.Success("local"));
      q0.x.c.k.f(var10000, "Observable.just(Resource.success(\"local\"))");
      return var10000;
    }
  }

  @Override
  public o0.b.n<Resource<String>> registerNotificationChannel(String str) {
    o0.b.n var10000;
    q0.x.c.k.g(str, "appKey");
    if (DssConnectionState.instance.getUsableLocalAddress() != null) {
      var10000 = o0.b.n.just(new Resource.Success("local"));
      q0.x.c.k.f(var10000, "Observable.just(Resource.success(\"local\"))");
      return var10000;
    }

    if (registrationInProgress || SessionTokens.apartmentId.length() <= 0) {
      var10000 = o0.b.n.just(new Resource.Error(new ErrorException(ErrorType.BACKEND_ERROR, registrationInProgress
          ? "Notification registration already in progress."
          : SessionTokens.apartmentId.length() == 0
              ? "Notification registration not possible without an apartment id."
              : "An Unknown error occurred.",
          ch.galterel.androidenduser.R.string.backend_error, null, null, DisplayType.NONE, null, 88)));
      q0.x.c.k.f(var10000, "Observable.just(\n       \u2026          )\n            )");
      return var10000;
    }

    NotificationApi notificationApi2 = this.notificationApi;
    String str2 = SessionTokens.apartmentId;
    o0.b.w putNotificationReceivers = notificationApi2.putNotificationReceivers(str2,
        new NotificationRegistrationDto(str, null, null, null, null, null, 62, null));
    ChannelRegistrationMapper instance2 = ChannelRegistrationMapper.INSTANCE;
    Objects.requireNonNull(putNotificationReceivers);
    o0.b.n var10001 = new o0.b.d0.e.d.g<>(putNotificationReceivers, instance2).startWith(new Resource.Loading());

    var10000 = var10001.doOnSubscribe(
        new o0.b.c0.f() {
          @Override
          public void a(Object subscription) {
            NotificationService2.this.registrationInProgress = true;
          }
        }).doOnTerminate(new o0.b.c0.a() {
          @Override
          public final void run() {
            NotificationService2.this.registrationInProgress = false;
          }
        }).subscribeOn(o0.b.i0.a.b).observeOn(o0.b.z.a.a.a());
    q0.x.c.k.f(var10000, "notificationApi.register\u2026dSchedulers.mainThread())");
    return var10000;
  }

  @Override
  public o0.b.n<q0.r> observeReconnects() {
    o0.b.n observableDefer = o0.b.n.defer(new Callable() {
      @Override
      public Object call() {
        return o0.b.n.create(new ReconnectSource<>(NotificationService2.this)).repeatWhen(ReconnectRepeater.INSTANCE)
            .doOnDispose(ReconnectDisposeAction.INSTANCE).subscribeOn(o0.b.i0.a.b)
            .observeOn(o0.b.z.a.a.a());
      }
    });
    q0.x.c.k.f(observableDefer, "Observable.defer {\n     \u2026s.mainThread())\n        }");
    return observableDefer;
  }

  @Override
  public o0.b.b connectToNotifications(String str, String str2,
      final q0.x.b.l<? super Exception, q0.r> lVar) {

    o0.b.b var10000;
    String message;
    q0.x.c.k.g(str, "receiverId");
    q0.x.c.k.g(str2, "appKey");
    q0.x.c.k.g(lVar, "onClosedCallback");
    boolean z = DssConnectionState.instance.getUsableLocalAddress() != null;
    HubConnection hc = this.hubConnection;
    if (hc != null && hc != null && hc.getConnectionState() == HubConnectionState.CONNECTED && this.localMode == z) {
      Log.i(" NotificationService", "not connecting to notification service");
      var10000 = o0.b.d0.e.a.e.c;
      q0.x.c.k.f(var10000, "Completable.complete()");
      return var10000;
    }
    if (!z) {
      this.localMode = false;
      o0.b.w negotiation = this.notificationApi.connectWebsocket(
          SessionTokens.apartmentId, str, str2);
      o0.b.w w = this.notificationApi.optionsWebsocket(
          SessionTokens.apartmentId, str, str2);
      Objects.requireNonNull(negotiation);
      Objects.requireNonNull(w, "resumeSingleInCaseOfError is null");
      o0.b.d0.b.a.u fallback = new o0.b.d0.b.a.u<>(w);
      var10000 = new o0.b.d0.e.f.g<>(negotiation, fallback).c(new o0.b.c0.n() {
        @Override
        public Object d(Object o) {
          Response response = (Response) o;
          q0.x.c.k.g(response, "response");
          String negotiationUrl = response.headers().get("location");
          o0.b.b result;
          if (negotiationUrl == null || negotiationUrl.length() == 0) {
            lVar.invoke(null);
            AppException exception = new AppException("Negotiation url was null or empty.");
            result = new o0.b.d0.e.a.f(exception);
          } else {
            result = NotificationService2.this.startHubConnection(negotiationUrl, lVar);
          }
          return result;
        }
      })
          .i(o0.b.i0.a.b)
          .f(o0.b.z.a.a.a());
      message = "notificationApi.resolveN\u2026dSchedulers.mainThread())";
    } else {
      this.localMode = true;

      String hc2 = new StringBuilder("ws://")
          .append(DssConnectionState.localAddress)
          .append(":8090/api/v1/apartment/notifications")
          .toString();
      var10000 = startHubConnection(hc2, lVar).i(o0.b.i0.a.b)
          .f(o0.b.z.a.a.a());
      message = "handleNegotiationUrl(\"ws\u2026dSchedulers.mainThread())";
    }

    q0.x.c.k.f(var10000, message);
    return var10000;
  }

  public static final class Companion {
    public Companion(q0.x.c.f marker) {
    }
  }

}
