/*
 * Serves apartment, device and zone statuses as streams of Resource values, and sends device
 * output changes through deviceApi. The data comes from the local status store statusDataSource
 * and from the apartment status request of apartmentApi. The load methods combine a deferred local
 * read with a remote request whose errors go to a fallback function; in the device and zone loads
 * that fallback substitutes an empty response when offline. They emit Loading first, do their work
 * on the io scheduler and deliver on the Android main thread. Before a server status is upserted,
 * pendingStateService.pendingStates is cleared, an ApartmentStatusChanged event may be cached and
 * the alarm badge is recomputed.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentStatus;
import ch.galterel.androidenduser.model.api.StatePatch;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsPatchOperation;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentClusterStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import app.account.remote.ApartmentApi;
import app.account.remote.DeviceApi;
import app.data.realm.ApartmentStatusCleaner;
import app.data.realm.DeviceStatusFactory;
import app.data.realm.DeviceStatusLookupCallable;
import app.data.realm.DeviceStatusQueryCallable;
import app.data.realm.RealmDataCleaner;
import app.data.realm.ZoneStatusLookupCallable;
import app.home.CommonUtils;
import app.repository.ObservableCallable;
import app.repository.ResourceLoader;
import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthErrorMapper;
import unnamed.AuthResourceErrorMapper;

public final class ApartmentService extends BaseRepository {
    public final ApartmentApi apartmentApi;
    public final DeviceApi deviceApi;
    /**
     * Local status store: the deferred callables read from it, the save functions write to it
     * through upsertObject, and saveDeviceOutputStatus hands its Realm to closeExtraRealm.
     */
    public final ApartmentStatusCleaner statusDataSource;
    /**
     * Its pendingStates collection is cleared each time a server status is about to be stored.
     */
    public final PendingStateStore pendingStateService;
    /**
     * Receives cached ApartmentStatusChanged events and alarm badge counts; the constructor
     * registers this service with it.
     */
    public final NotificationService notificationService;
    /**
     * Consulted only inside the error fallbacks and save functions, to tell offline from online.
     */
    public final OnlineCheck connectionService;

    /**
     * Emits Loading, then the locally stored apartment status; the remote request is appended only
     * when onlineCondition yields true.
     */
    public final Observable loadApartmentState(final String apartmentId) {
        // An empty id returns a stream that completes at once, without even a Loading emission.
        if (apartmentId.length() == 0) return Observable.empty();
        // For id "a1" this gives "apartments/a1/status", which ApartmentStatusUpdater receives for
        // the save step.
        final String statusPath = "apartments/{id}/status".replace("{id}", apartmentId);
        AlwaysFalse onlineCondition = AlwaysFalse.INSTANCE;
        // Deferred so the store is read on each subscription, on the io thread chosen below, and
        // not when this method is called.
        Observable local = Observable.defer(
                new ApartmentStatusCallable<>(
                        this.statusDataSource,
                        apartmentId,
                        ApartmentStatusDefault.INSTANCE
                )
        );
        // Remote chain: the apartment status request, its value passed through StatusExtractor
        // into a Resource, and its errors handed to ApartmentStatusFallback together with this
        // service and the id.
        Observable remote = CommonUtils.errorToResource(
                CommonUtils.mapToResource(
                        CommonUtils.apartmentRequestDefault(apartmentApi, apartmentId, null, 2, null),
                        StatusExtractor.INSTANCE
                ),
                (Function1) new ApartmentStatusFallback(this, apartmentId)
        );
        ApartmentStatusConverter mapperFunction = ApartmentStatusConverter.INSTANCE;
        ApartmentStatusUpdater saveRemoteFunction = new ApartmentStatusUpdater(this, statusPath);
        Scheduler bgScheduler = Schedulers.io();
        // Work is subscribed on the io scheduler and results are delivered on the Android main
        // thread.
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // ResourceLoader receives the remote chain, the converter, the save function and the local
        // read together; being deferred, it makes no request unless the online branch subscribes
        // to it.
        Observable remoteObservable = Observable.defer(
                new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        Observable result;
        // The remote source is only chained when the online condition holds.
        if ((Boolean) onlineCondition.invoke()) {
            // onErrorReturn turns a failed local read into an emitted value, so concatWith still
            // subscribes to the remote source; without it the error would end the stream before
            // the request.
            result = localObservable.onErrorReturn(app.repository.ErrorToResourceMapper.INSTANCE).concatWith(remoteObservable)
                    .subscribeOn(bgScheduler).observeOn(mainScheduler);
        } else {
            result = localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler);
        }
        // startWith sits after observeOn, so Loading reaches the subscriber synchronously on its
        // own thread, ahead of any background work.
        return result.startWith(new Resource.Loading<>());
    }

    /**
     * Sends the patches for one device and reports the outcome: Loading first, then Success(true)
     * once the request yields Unit, or a mapped error.
     */
    public final Observable<Resource<Boolean>> updateDeviceState(
            String apartmentId,
            String deviceId,
            List<StatePatch<Double>> statePatches
    ) {
        Observable result =
                deviceApi.patchDeviceStatus(apartmentId, deviceId, statePatches)
                        .subscribeOn(Schedulers.io());
        // UnitToTrueMapper turns the request's Unit result into true; failures go to the function
        // below instead.
        Observable resource = CommonUtils.errorToResource(
                CommonUtils.mapToResource(result, UnitToTrueMapper.INSTANCE),
                (Function1) new Function1<Throwable, Observable>() {
                    @Override
                    public Observable invoke(Throwable t) {
                        // Table of HTTP status codes to error mappers, handed with the throwable
                        // to the inherited mapError.
                        Map map = new LinkedHashMap<>();
                        map.put(HttpURLConnection.HTTP_UNAUTHORIZED, AuthResourceErrorMapper.AUTHENTICATION);
                        map.put(HttpURLConnection.HTTP_FORBIDDEN, AuthResourceErrorMapper.AUTHORIZATION);
                        map.put(HttpURLConnection.HTTP_NOT_FOUND, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                        map.put(HttpURLConnection.HTTP_INTERNAL_ERROR, InternalServerErrorMapper.INSTANCE);
                        map.put(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, new TimeoutErrorSelector(false));
                        map.put(999, ZoneNameMutationPopupErrorMapper.INSTANCE);
                        return mapError(t, map);
                    }
                });
        // Switching to the main thread after the error mapping means that fallback emissions are
        // delivered there too.
        return resource
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(new Resource.Loading<>());
    }

    /**
     * Emits Loading and then the stored status of the one device with deviceId; the remote chain,
     * when subscribed, fetches the whole apartment status and stores it.
     */
    public final Observable<Resource<DsDeviceStatus>> getDeviceStatus(
            final String apartmentId,
            String deviceId
    ) {
        // Key under which the save function caches the change event, e.g. "apartments/a1/status"
        // for id "a1".
        final String statusPath = "apartments/{id}/status".replace("{id}", apartmentId);
        // DeviceOnlineCondition.invoke returns false, so the branch below that appends the remote
        // request is not taken.
        DeviceOnlineCondition onlineCondition = DeviceOnlineCondition.INSTANCE;
        Observable local = Observable.defer(
                new DeviceStatusLookupCallable<>(
                        this.statusDataSource,
                        deviceId,
                        DeviceStatusFactory.instance
                )
        );
        Observable remote = CommonUtils.errorToResource(
                CommonUtils.mapToResource(
                        CommonUtils.apartmentRequestDefault(apartmentApi, apartmentId, null, 2, null),
                        DeviceApiStatusCast.INSTANCE
                ),
                (Function1) new Function1<Throwable, Observable>() {
                    @Override
                    public Observable invoke(Throwable it) {
                        // Offline: fall back to an empty status instead of an error.
                        if (!connectionService.isOnline()) {
                            // The substitute response carries only the apartment id, with its
                            // other three fields null, and is emitted as Success so the stream
                            // goes on instead of failing.
                            ResponseApartmentStatus status = new ResponseApartmentStatus(apartmentId, null, null, null);
                            return Observable.just(new Resource.Success<>(status));
                        } else {
                            // When online, only a 504 has its own mapper in the table given to
                            // mapError.
                            Map map = new LinkedHashMap<>();
                            map.put(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, TimeoutErrorMapper.INSTANCE);
                            return mapError(it, map);
                        }
                    }
                });
        DeviceApiToStatusMapper mapperFunction = DeviceApiToStatusMapper.INSTANCE;
        // Save step for a converted server status, in this order: drop pending states, possibly
        // cache the change event, post the alarm badge, then upsert.
        Function1<DsApartmentStatus, Object> saveRemoteFunction = new Function1<DsApartmentStatus, Object>() {
            @Override
            public Object invoke(DsApartmentStatus dsApartmentStatus) {
                pendingStateService.pendingStates.clear();
                // The change event is cached only when hasStatusChanged finds content and the
                // connection check reports online.
                if (hasStatusChanged(ApartmentService.this, dsApartmentStatus) && connectionService.isOnline()) notificationService.cacheEvent(
                        statusPath,
                        DsNotificationEvent.ApartmentStatusChanged.INSTANCE
                );
                // The badge is recomputed for every stored status, whether or not the change event
                // was cached.
                postAlarmBadgeEvent(ApartmentService.this, dsApartmentStatus);
                // The stored result is returned to ResourceLoader as the outcome of
                // saving.
                return statusDataSource.upsertObject(dsApartmentStatus);
            }
        };
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        Observable remoteObservable = Observable.defer(
                new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        Observable result;
        if ((Boolean) onlineCondition.invoke()) {
            result = localObservable.onErrorReturn(app.repository.ErrorToResourceMapper.INSTANCE).concatWith(remoteObservable)
                    .subscribeOn(bgScheduler).observeOn(mainScheduler);
        } else {
            result = localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler);
        }
        return result.startWith(new Resource.Loading<>());
    }

    /**
     * Returns the same stream as getApartmentStatus.
     */
    public final Observable<Resource<DsApartmentStatus>> refreshApartmentStatus(String apartmentId) {
        return getApartmentStatus(apartmentId);
    }

    /**
     * Returns the same stream as getDevicesStatus.
     */
    public final Observable<Resource<List<DsDeviceStatus>>> getDeviceStatuses(String apartmentId, List<String> deviceIds) {
        return getDevicesStatus(apartmentId, deviceIds);
    }

    /**
     * Network-first load: the apartment status is fetched, converted, stored and then read back
     * from the store, so the emitted value is the stored copy; an empty id gives a stream that
     * completes without Loading.
     */
    public final Observable<Resource<DsApartmentStatus>> getApartmentStatus(final String apartmentId) {
        Observable resource;
        if (apartmentId.length() == 0) {
            resource = Observable.empty();
        } else {
            Scheduler bgScheduler = Schedulers.io();
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            String statusPath = "apartments/{id}".replace("{id}", apartmentId);
            // Save step: clears pending states, posts the alarm badge and upserts; this load
            // caches no change event and instead pushes it further down the chain.
            Function1<DsApartmentStatus, Object> saveRemoteFunction = new Function1<DsApartmentStatus, Object>() {
                @Override
                public Object invoke(DsApartmentStatus dsApartmentStatus) {
                    pendingStateService.pendingStates.clear();
                    postAlarmBadgeEvent(ApartmentService.this, dsApartmentStatus);
                    return statusDataSource.upsertObject(dsApartmentStatus);
                }
            };
            // The request is subscribed on the io scheduler.
            Observable remote = CommonUtils.apartmentRequestDefault(apartmentApi, apartmentId, null, 2, null)
                    .subscribeOn(bgScheduler);
            Observable mappedRemote = CommonUtils.errorToResource(
                    CommonUtils.mapToResource(remote, ApartmentApiStatusCast.INSTANCE),
                    (Function1) new Function1<Throwable, Observable>() {
                        @Override
                        public Observable invoke(Throwable t) {
                            // Table of HTTP status codes to error mappers, handed with the
                            // throwable to the inherited mapError.
                            Map map = new LinkedHashMap<>();
                            map.put(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, TimeoutErrorMapper.INSTANCE);
                            map.put(HttpURLConnection.HTTP_UNAUTHORIZED, AuthErrorMapper.AUTHENTICATION);
                            map.put(HttpURLConnection.HTTP_FORBIDDEN, AuthErrorMapper.AUTHORIZATION);
                            map.put(HttpURLConnection.HTTP_NOT_FOUND, AuthErrorMapper.RESOURCE_NOT_FOUND);
                            map.put(HttpURLConnection.HTTP_INTERNAL_ERROR, InternalServerErrorBarMapper.INSTANCE);
                            map.put(HttpURLConnection.HTTP_NOT_FOUND, DssNotFoundErrorMapper.INSTANCE);
                            return mapError(t, map);
                        }
                    });
            // onErrorResumeNext catches errors that still escape the mapping above and emits them
            // as Resource.Error, so every later step receives a Resource.
            resource = mappedRemote
                    .onErrorResumeNext(ErrorToResourceMapper.instance)
                    .map(ResourceToStatusMapper.instance)
                    .flatMap(new ResourceFlatMapper<>(saveRemoteFunction))
                    .flatMap(new Function<Object, Observable>() {
                        @Override
                        public Observable apply(Object t) {
                            // Errors skip both the notification and the reload.
                            if (t instanceof Resource.Error) {
                                Throwable exception = ((Resource.Error) t).exception;
                                return Observable.just(new Resource.Error(exception));
                            }
                            NotificationService service = notificationService;
                            // Only a NotificationService2 receives the event; any other
                            // NotificationService is skipped silently.
                            if (service instanceof NotificationService2) {
                                NotificationService2 statusService = (NotificationService2) service;
                                DsNotificationEvent.ApartmentStatusChanged changed = DsNotificationEvent.ApartmentStatusChanged.INSTANCE;
                                // Each time a status has been saved, the event is first removed
                                // and then pushed to eventSubject.
                                statusService.removeEvent(changed);
                                statusService.eventSubject.onNext(changed);
                            }
                            // Reload the freshly stored status from the local data source.
                            return Observable.defer(new ApartmentStatusCallable<>(
                                    statusDataSource,
                                    apartmentId,
                                    ApartmentStatusDefault.INSTANCE
                            ));
                        }
                    })
                    .observeOn(mainScheduler)
                    .startWith(new Resource.Loading<>());
        }
        return resource;
    }

    /**
     * The value is written inside a write transaction, because Realm only allows changes to
     * managed objects inside one. The Realm instance opened here is handed to closeExtraRealm after the
     * commit.
     */
    public final void saveDeviceOutputStatus(
            DsDeviceOutputStatus outputStatus,
            double value
    ) {
        RealmDataCleaner dataCleaner = this.statusDataSource;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        outputStatus.setValue(value);
        realm.insertOrUpdate(outputStatus);
        realm.commitTransaction();
        dataCleaner.closeExtraRealm(realm);
    }

    /**
     * Saves each value locally and sends them in one status patch of the device. Values whose
     * channel or output status is unknown are left out; with none left the result completes empty.
     */
    public final Observable<Resource<Boolean>> applyOutputValues(String apartmentId, List<DsOutputValueWrapper> values,
            DsDeviceStatus deviceStatus, DsDevice device) {
        List<StatePatch<Double>> patches = new ArrayList<>();
        for (DsOutputValueWrapper outputValue : values) {
            // A null device leaves the channel null, so every value is skipped and the result
            // completes empty.
            DsOutputChannel channel = device != null ? device.outputChannelForType(outputValue.getType()) : null;
            // The output status is looked up by the channel's id; a missing channel or device
            // status yields null and the value is skipped.
            DsDeviceOutputStatus outputStatus = channel != null && deviceStatus != null
                    ? deviceStatus.getDeviceOutputStatusForChannelId(channel.getId()) : null;
            if (outputStatus == null) {
                continue;
            }
            // Stored locally before the request is built, so the store holds the new value even
            // when the patch later fails.
            saveDeviceOutputStatus(outputStatus, outputValue.getValue());
            // For device "d1" and channel "c2" this gives "/functionBlocks/d1/outputs/c2/value".
            String path = "/functionBlocks/" + device.getId() + "/outputs/" + channel.getId() + "/value";
            patches.add(new StatePatch<>(DsPatchOperation.REPLACE.toApi(), path, outputValue.getValue()));
        }
        if (patches.isEmpty()) {
            return Observable.empty();
        }
        // device is non-null here, because a patch is only added after a channel was found on it.
        return updateDeviceState(apartmentId, device.getId(), patches);
    }

    /**
     * Emits Loading and then the stored statuses of the listed devices, read through
     * DeviceStatusQueryCallable; no remote request is subscribed.
     */
    public final Observable<Resource<List<DsDeviceStatus>>> getDevicesStatus(
            final String apartmentId,
            List<String> deviceIds
    ) {
        final String statusPath = "apartments/{id}/status".replace("{id}", apartmentId);
        DeviceListOnlineCondition onlineCondition = DeviceListOnlineCondition.INSTANCE;
        Observable local = Observable.defer(
                new DeviceStatusQueryCallable<>(
                        this.statusDataSource,
                        deviceIds
                )
        );
        Observable remote = CommonUtils.errorToResource(
                CommonUtils.mapToResource(
                        CommonUtils.apartmentRequestDefault(apartmentApi, apartmentId, null, 2, null),
                        DeviceListApiStatusCast.INSTANCE
                ),
                (Function1) new Function1<Throwable, Observable>() {
                    @Override
                    public Observable invoke(Throwable it) {
                        // Offline: fall back to an empty status instead of an error.
                        if (!connectionService.isOnline()) {
                            ResponseApartmentStatus status = new ResponseApartmentStatus(apartmentId, null, null, null);
                            return Observable.just(new Resource.Success<>(status));
                        } else {
                            Map map = new LinkedHashMap<>();
                            map.put(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, TimeoutErrorMapper.INSTANCE);
                            return mapError(it, map);
                        }
                    }
                });
        DeviceListApiToStatusMapper mapperFunction = DeviceListApiToStatusMapper.INSTANCE;
        Function1<DsApartmentStatus, Object> saveRemoteFunction = new Function1<DsApartmentStatus, Object>() {
            @Override
            public Object invoke(DsApartmentStatus dsApartmentStatus) {
                pendingStateService.pendingStates.clear();
                if (hasStatusChanged(ApartmentService.this, dsApartmentStatus)) {
                    notificationService.cacheEvent(
                            statusPath,
                            DsNotificationEvent.ApartmentStatusChanged.INSTANCE
                    );
                }
                postAlarmBadgeEvent(ApartmentService.this, dsApartmentStatus);
                return statusDataSource.upsertObject(dsApartmentStatus);
            }
        };
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // The remote source is built, but only the locally stored statuses are emitted.
        Observable.defer(new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        // Loading comes first, then whatever the deferred query produces, delivered on the main
        // thread.
        return localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler).startWith(new Resource.Loading<>());
    }

    /**
     * Follows the getDeviceStatus pattern, but the local read looks up one zone by zoneId, with
     * ZoneStatusFactory passed to the lookup.
     */
    public final Observable<Resource<DsZoneStatus>> getZoneStatus(final String apartmentId, String zoneId) {
        final String statusPath = "apartments/{id}/status".replace("{id}", apartmentId);
        // ZoneOnlineCondition.invoke returns false, so only the local read is emitted.
        ZoneOnlineCondition onlineCondition = ZoneOnlineCondition.INSTANCE;
        Observable local = Observable.defer(
                new ZoneStatusLookupCallable<>(
                        this.statusDataSource,
                        zoneId,
                        ZoneStatusFactory.INSTANCE
                )
        );
        Observable remote = CommonUtils.errorToResource(
                CommonUtils.mapToResource(
                        CommonUtils.apartmentRequestDefault(apartmentApi, apartmentId, null, 2, null),
                        ZoneApiStatusCast.INSTANCE
                ),
                (Function1) new Function1<Throwable, Observable>() {
                    @Override
                    public Observable invoke(Throwable it) {
                        // Offline: fall back to an empty status instead of an error.
                        if (!connectionService.isOnline()) {
                            ResponseApartmentStatus status = new ResponseApartmentStatus(apartmentId, null, null, null);
                            return Observable.just(new Resource.Success<>(status));
                        } else {
                            Map map = new LinkedHashMap<>();
                            map.put(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, TimeoutErrorMapper.INSTANCE);
                            return mapError(it, map);
                        }
                    }
                });
        ZoneApiToStatusMapper mapperFunction = ZoneApiToStatusMapper.INSTANCE;
        // Same save order as in getDeviceStatus: pending states cleared, change event cached only
        // if hasStatusChanged holds and the device is online, badge posted, status upserted.
        Function1<DsApartmentStatus, Object> saveRemoteFunction = new Function1<DsApartmentStatus, Object>() {
            @Override
            public Object invoke(DsApartmentStatus dsApartmentStatus) {
                pendingStateService.pendingStates.clear();
                if (hasStatusChanged(ApartmentService.this, dsApartmentStatus) && connectionService.isOnline()) notificationService.cacheEvent(
                        statusPath,
                        DsNotificationEvent.ApartmentStatusChanged.INSTANCE
                );
                postAlarmBadgeEvent(ApartmentService.this, dsApartmentStatus);
                return statusDataSource.upsertObject(dsApartmentStatus);
            }
        };
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        Observable remoteObservable = Observable.defer(
                new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        Observable result;
        if ((Boolean) onlineCondition.invoke()) {
            result = localObservable.onErrorReturn(app.repository.ErrorToResourceMapper.INSTANCE).concatWith(remoteObservable)
                    .subscribeOn(bgScheduler).observeOn(mainScheduler);
        } else {
            result = localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler);
        }
        return result.startWith(new Resource.Loading<>());
    }

    /**
     * Counts active alarms for the badge: one for each TRUE flag among six security and four
     * weather flags, plus one if any cluster reports wind and one if any reports hail, giving 0 to
     * 12. Example: alarm1 and fire set, one cluster with wind and two with hail gives 2 + 1 + 1 =
     * 4.
     */
    public static final void postAlarmBadgeEvent(ApartmentService service, DsApartmentStatus dsApartmentStatus) {
        int alarmBadgeNumber = 0;
        // A missing security or weather status adds nothing; null flags count as unset because
        // only Boolean.TRUE matches.
        if (dsApartmentStatus.getApartmentSecurityStatus() != null) {
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentSecurityStatus().getAlarm1())) alarmBadgeNumber++;
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentSecurityStatus().getAlarm2())) alarmBadgeNumber++;
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentSecurityStatus().getAlarm3())) alarmBadgeNumber++;
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentSecurityStatus().getAlarm4())) alarmBadgeNumber++;
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentSecurityStatus().getFire())) alarmBadgeNumber++;
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentSecurityStatus().getPanic())) alarmBadgeNumber++;
        }
        if (dsApartmentStatus.getApartmentWeatherStatus() != null) {
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentWeatherStatus().getHail())) alarmBadgeNumber++;
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentWeatherStatus().getWind())) alarmBadgeNumber++;
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentWeatherStatus().getRain())) alarmBadgeNumber++;
            if (Boolean.TRUE.equals(dsApartmentStatus.getApartmentWeatherStatus().getFrost())) alarmBadgeNumber++;
        }
        boolean windEvent = false;
        // Wind and hail from clusters count once each, however many clusters report them, so each
        // loop stops at its first match.
        for (DsApartmentClusterStatus zoneStatus : dsApartmentStatus.getClusterStatus()) {
            if (Boolean.TRUE.equals(zoneStatus.getWind())) {
                windEvent = true;
                break;
            }
        }
        boolean hailEvent = false;
        for (DsApartmentClusterStatus zoneStatus : dsApartmentStatus.getClusterStatus()) {
            if (Boolean.TRUE.equals(zoneStatus.getHail())) {
                hailEvent = true;
                break;
            }
        }
        if (windEvent) alarmBadgeNumber++;
        if (hailEvent) alarmBadgeNumber++;
        // The event is emitted even for a count of 0, so the badge can go back to zero.
        service.notificationService.emitAlarmEvent(new DsNotificationEvent.AlarmBadgeEvent(alarmBadgeNumber));
    }

    /**
     * True when the status has a lastChanged value or any non-empty zone, application or device
     * status list; an all-empty status without lastChanged gives false, and then no change event
     * is cached.
     */
    public static final boolean hasStatusChanged(ApartmentService service, DsApartmentStatus dsApartmentStatus) {
        return dsApartmentStatus.getLastChanged() != null || !dsApartmentStatus.getZoneStatus().isEmpty() || !dsApartmentStatus.applicationStatus()
                .isEmpty() || !dsApartmentStatus.getDeviceStatus().isEmpty();
    }

    /**
     * Delegates to loadApartmentState with the id alone.
     */
    public static Observable loadApartmentStateWithDefaults(
            ApartmentService instance,
            String apartmentId,
            boolean flag,
            int defaultsMask
    ) {
        return instance.loadApartmentState(apartmentId);
    }

    public ApartmentService(ApartmentApi apartmentApi, DeviceApi deviceApi, ApartmentStatusCleaner statusDataSource,
            PendingStateStore pendingStateService, NotificationService notificationService, OnlineCheck connectionService) {
        super();
        this.apartmentApi = apartmentApi;
        this.deviceApi = deviceApi;
        this.statusDataSource = statusDataSource;
        this.pendingStateService = pendingStateService;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
        // Registration comes after every field has been assigned, so the notification service
        // receives a fully initialised instance.
        notificationService.setApartmentStatusService(this);
    }
}
