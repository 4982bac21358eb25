/*
 * Supplies an apartment's zones as Rx streams of Resource values, combining a local Realm store
 * with the zone API. Each getter builds a deferred local read and a remote call whose errors
 * become Resources through ErrorHandler. A ResourceLoader is given the remote source, a mapper
 * that builds DsZone objects, and a saver. The saver publishes an ApartmentStructureChanged
 * notification, clears stale zones and upserts the new ones. The returned streams are subscribed
 * on the io scheduler, observed on the Android main thread, and start with Resource.Loading.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseZone;
import ch.galterel.androidenduser.model.api.ResponseZones;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import app.account.remote.ZoneApi;
import app.data.realm.RealmDataCleaner;
import app.data.realm.ZoneFetchTask;
import app.data.realm.ZoneStore;
import app.home.CommonUtils;
import app.repository.ErrorToResourceMapper;
import app.repository.ObservableCallable;
import app.repository.Resource;
import app.repository.ResourceLoader;
import app.repository.SessionTokens;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.AuthResourceErrorMapper;

public final class ZoneRepository extends BaseRepository {
    public final OnlineCheck connectionService;
    public final NotificationService notificationService;
    public final UserSettingsService userSettingsService;
    public final ZoneApi zoneApi;
    /**
     * Zone store used for local reads, for cleanUp of stale zones and for upserts of fetched
     * zones.
     */
    public final ZoneStore zoneDataSource;

    public ZoneRepository(ZoneApi zoneApi, ZoneStore zoneDataSource, UserSettingsService userSettingsService, NotificationService notificationService, OnlineCheck connectionService) {
        this.zoneApi = zoneApi;
        this.zoneDataSource = zoneDataSource;
        this.userSettingsService = userSettingsService;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
    }

    public final Observable<Resource<List<DsZone>>> getZones(String apartmentId) {
        // An empty id returns an Observable that completes at once, without even a Loading item.
        if (apartmentId.length() == 0) {
            return Observable.empty();
        }
        SessionTokens sessionTokens = SessionTokens.instance;
        // Builds the notification path from the session's apartment id. Example: the template
        // apartments/{id}/zones with id "7" gives apartments/7/zones.
        String zonesPath = kotlin.text.StringsKt.replace("apartments/{id}/zones", "{id}", SessionTokens.apartmentId, false);
        // Deferred, so the Realm read happens at subscription time rather than when getZones is
        // called.
        Observable local = Observable.defer(new ZoneFetchTask<>(this.zoneDataSource, apartmentId));
        // Remote zone list: the API response is cast to ResponseZones and wrapped as a Resource,
        // and errors become Resources through ErrorHandler rather than ending the stream.
        Observable remote = CommonUtils.errorToResource(CommonUtils.mapToResource(this.zoneApi.getZones(apartmentId), ZonesResponseCast.INSTANCE), new ErrorHandler());
        ZonesOrEmptyMapper mapperFunction = new ZonesOrEmptyMapper(apartmentId);
        SaveRemoteImpl saveRemoteFunction = new SaveRemoteImpl(zonesPath, apartmentId);
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        Observable.defer(new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        // The returned stream is the local read, subscribed on io, observed on the main thread and
        // preceded by one Resource.Loading item.
        return localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler).startWith(new Resource.Loading());
    }

    public final Observable<Resource<DsZone>> getZone(String apartmentId, String zoneId) {
        SessionTokens sessionTokens = SessionTokens.instance;
        String zonesPath = kotlin.text.StringsKt.replace("apartments/{id}/zones", "{id}", SessionTokens.apartmentId, false);
        // NotOnlineCondition always answers true, so the choice below takes the local-then-remote
        // form.
        NotOnlineCondition notOnlineCondition = NotOnlineCondition.INSTANCE;
        // The local read looks the zone up by zoneId. Null is passed as the fallback.
        Observable local = Observable.defer(new FetchCallable<>(this.zoneDataSource, zoneId, null));
        // the remote side loads the whole zone list of the apartment
        Observable remote = CommonUtils.errorToResource(CommonUtils.mapToResource(this.zoneApi.getZones(apartmentId), ResponseZonesCast.INSTANCE), new ErrorHandler());
        // Unlike ZonesOrEmptyMapper, this mapper expects a non-null ResponseZones.
        ZonesMapper mapperFunction = new ZonesMapper(apartmentId);
        SaveRemote saveRemoteFunction = new SaveRemote(this, zonesPath, apartmentId);
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // The loader is deferred, so it is built anew for each subscription.
        Observable responseObservable = Observable.defer(new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        // When the condition holds, a local failure is turned into a Resource by
        // ErrorToResourceMapper instead of ending the stream, and concatWith starts the remote
        // load only after the local stream completes. Otherwise the local read is used alone. Both
        // forms emit Loading first.
        return (notOnlineCondition.invoke() ? localObservable.onErrorReturn(ErrorToResourceMapper.INSTANCE).concatWith(responseObservable).subscribeOn(bgScheduler).observeOn(mainScheduler) : localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler)).startWith(new Resource.Loading<>());
    }

    /**
     * Converts a remote error into a Resource by passing mapError a table from HTTP status codes
     * to failure mappers.
     */
    private final class ErrorHandler extends Lambda implements Function1 {
        ErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Throwable throwable = (Throwable) o;
            // Maps HTTP status codes to failure mappers; codes not listed here are left to
            // mapError.
            Map map = new LinkedHashMap<>();
            // LinkedHashMap keeps insertion order, so mapError sees the codes in the order they
            // are listed here.
            map.put(504, TimeoutErrorMapper.INSTANCE);
            map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
            map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
            map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
            map.put(500, InternalServerErrorMapper.INSTANCE);
            return ZoneRepository.this.mapError(throwable, map);
        }
    }

    /**
     * A new ZoneSubscriber is built on every call, so each deferred subscription does its own Realm
     * read.
     */
    public static final class FetchCallable<V> implements Callable {
        public final RealmDataCleaner dataSource;
        public final String zoneId;

        // the fallback argument is not kept
        public FetchCallable(RealmDataCleaner dataSource, String zoneId, Function0 fallback) {
            this.dataSource = dataSource;
            this.zoneId = zoneId;
        }

        @Override
        public Object call() {
            return Observable.create(new ZoneSubscriber<>(this));
        }
    }

    /**
     * Maps a ResponseZones into DsZone objects for apartmentId, and a null zones list gives an
     * empty list. The response itself must be non-null.
     */
    public static final class ZonesMapper extends Lambda implements Function1 {
        public final String apartmentId;

        public ZonesMapper(String apartmentId) {
            super(1);
            this.apartmentId = apartmentId;
        }

        @Override
        public Object invoke(Object o) {
            ResponseZones responseZones = (ResponseZones) o;
            Iterable zones = responseZones.getZones();
            Object result;
            if (zones != null) {
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(zones, 10));
                result = list;
                for (ResponseZone zone : (Iterable<ResponseZone>) zones) {
                    // Each zone is converted with the same apartmentId, and the list keeps the API
                    // order.
                    list.add(DsZone.Companion.fromApi(zone, this.apartmentId));
                }
            } else {
                result = EmptyList.INSTANCE;
            }
            return result;
        }
    }

    /**
     * Same conversion as ZonesMapper, but a null response also yields an empty list instead of
     * failing.
     */
    public static final class ZonesOrEmptyMapper extends Lambda implements Function1 {
        public final String apartmentId;

        public ZonesOrEmptyMapper(String apartmentId) {
            super(1);
            this.apartmentId = apartmentId;
        }

        @Override
        public Object invoke(Object o) {
            ResponseZones responseZones = (ResponseZones) o;
            if (responseZones != null) {
                Iterable zones = responseZones.getZones();
                if (zones != null) {
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(zones, 10));
                    for (ResponseZone zone : (Iterable<ResponseZone>) zones) {
                        list.add(DsZone.Companion.fromApi(zone, this.apartmentId));
                    }
                    return list;
                }
            }
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Save step for getZone. Given the mapped DsZone list, it notifies listeners on zonesPath,
     * removes the apartment's stale zones and then upserts the new list.
     */
    public static final class SaveRemote extends Lambda implements Function1 {
        public final ZoneRepository repository;
        public final String zonesPath;
        public final String apartmentId;

        public SaveRemote(ZoneRepository zoneRepository, String zonesPath, String apartmentId) {
            super(1);
            this.repository = zoneRepository;
            this.zonesPath = zonesPath;
            this.apartmentId = apartmentId;
        }

        @Override
        public Object invoke(Object o) {
            List list = (List) o;
            // The notification is published as soon as the saver is invoked, before any Realm
            // change is made.
            this.repository.notificationService.publish(this.zonesPath, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
            // Zones are saved only after cleanUp emits, because switchMap starts the save from
            // that emission.
            return this.repository.zoneDataSource.cleanUp(list, this.apartmentId).switchMap(new SaveZonesFunction<>(this.repository, list));
        }
    }

    /**
     * Inner-class form of SaveRemote used by getZones. It reaches the notification service and the
     * store through the enclosing repository instead of a stored reference.
     */
    public final class SaveRemoteImpl extends Lambda implements Function1 {
        private final String zonesPath;
        private final String apartmentId;

        public SaveRemoteImpl(String zonesPath, String apartmentId) {
            super(1);
            this.zonesPath = zonesPath;
            this.apartmentId = apartmentId;
        }

        @Override
        public Object invoke(Object o) {
            List list = (List) o;
            // Same flow as SaveRemote.
            ZoneRepository.this.notificationService.publish(this.zonesPath, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
            return ZoneRepository.this.zoneDataSource.cleanUp(list, this.apartmentId).switchMap(new SaveZonesFunction<>(ZoneRepository.this, list));
        }
    }
}
