/*
 * Serves apartment data as RxJava streams of Resource values, combining the local ApartmentStore
 * and DeviceStore with ApartmentApi requests. apartmentById emits Loading, then the stored
 * apartment, and chains a remote fetch-and-save path behind it only when its online condition
 * holds. getApartment asks the API for a non-empty id, replaces the stored devices, saves the
 * apartment and then re-reads it from the store. getControllers and getFloor project apartmentById
 * results onto one part of the apartment. Work is subscribed on the io scheduler, results are
 * observed on the Android main thread, and the repository registers itself with the
 * NotificationService when constructed.
 */
package app.account.data;

import app.account.remote.ApartmentApi;
import app.account.remote.ApartmentTokenApi;
import app.data.realm.ApartmentStore;
import app.data.realm.DeviceStore;
import app.home.CommonUtils;
import app.repository.ErrorToResourceMapper;
import app.repository.ObservableCallable;
import app.repository.Resource;
import app.repository.ResourceLoader;
import ch.galterel.androidenduser.model.api.ApplicationToken;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.DsController;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import unnamed.AuthErrorMapper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public final class ApartmentRepository extends BaseRepository {
    public final ApartmentTokenApi remoteApi;
    public final ApartmentApi apartmentApi;
    public final ApartmentStore apartmentDataSource;
    public final DeviceStore deviceDataSource;
    /**
     * Receives notifyEvent from the apartmentById save step; getApartment pushes events to it only
     * when it is a NotificationService2.
     */
    public final NotificationService notificationService;
    public final OnlineCheck connectionService;

    /**
     * Registers this device as an application of the apartment; emits the local token the server
     * returns in the Location header, or "" when there is none.
     */
    public final Observable<String> addServerToken(String apartmentId, ApplicationToken applicationToken) {
        // The call yields a Response<Void>, so the token can only come from the headers, read by
        // LocationHeaderExtractor.
        return remoteApi.createApartmentApplicationToken(apartmentId, applicationToken).map(new Function<Response<Void>, String>() {
            @Override
            public String apply(Response<Void> response) {
                String location = LocationHeaderExtractor.INSTANCE.invoke(response);
                // RxJava 2 does not allow null items in map, so a missing header becomes "" rather
                // than null; callers must treat "" as no token.
                return location != null ? location : "";
            }
        });
    }

    /**
     * Cache-first read: delegates to apartmentById.
     */
    public final Observable<Resource<DsApartment>> loadApartment(String apartmentId) {
        return apartmentById(apartmentId);
    }

    /**
     * Network read: delegates to getApartment, which fetches and stores the apartment before
     * emitting it.
     */
    public final Observable<Resource<DsApartment>> refreshApartment(String apartmentId) {
        return getApartment(apartmentId);
    }

    /**
     * Emits the locally stored apartment, starting with a loading state.
     * The remote source is only consulted while the online condition holds.
     */
    public final Observable<Resource<DsApartment>> apartmentById(final String apartmentId) {
        // An empty id gives an observable that completes at once, without even a Loading item.
        if (apartmentId.length() == 0) {
            return Observable.empty();
        }
        // Builds the notification key: for example, id "a1" gives "apartments/a1". Only
        // SaveRemoteApartment uses it.
        final String path = StringsKt.replace("apartments/{id}", "{id}", apartmentId, false);
        // OfflineCondition always returns true: the stored apartment comes first, then the
        // server's.
        OfflineCondition onlineCondition = OfflineCondition.INSTANCE;
        // Deferred, so the store is read at subscription time rather than when the chain is built;
        // the same observable is also handed to ResourceLoader as its last argument.
        Observable local = Observable.defer(new ApartmentLoader<>(apartmentDataSource, apartmentId, null));

        // Maps remote failures for this chain, building a fresh status table per error and passing
        // it, with the throwable, to the inherited mapError.
        final class RemoteErrorMapper extends Lambda implements Function1 {
            RemoteErrorMapper() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Throwable error = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthErrorMapper.AUTHENTICATION);
                map.put(403, AuthErrorMapper.AUTHORIZATION);
                // Because 404 is put again below, the LinkedHashMap keeps its slot after 403 and
                // only its value is replaced.
                map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                // replaces the generic not-found mapping above
                map.put(404, NotFoundErrorMapper.INSTANCE);
                return ApartmentRepository.this.mapError(error, map);
            }
        }

        // The request goes through mapToResource with the pass-through ApiApartmentExtractor, and
        // that result goes to errorToResource with RemoteErrorMapper; nothing is sent until the
        // chain is subscribed.
        Observable remote = CommonUtils.errorToResource(
                CommonUtils.mapToResource(
                        CommonUtils.apartmentAlternativeRequestDefault(apartmentApi, apartmentId, null, 2, null),
                        ApiApartmentExtractor.INSTANCE),
                new RemoteErrorMapper());
        ApartmentMapper mapperFunction = ApartmentMapper.INSTANCE;

        // Save step for a remote apartment. It posts ApartmentStructureChanged for path as soon as
        // invoke runs, before the device cleanup or the save is subscribed. It then returns
        // cleanUp's stream, given a plain list copy of the devices, switch-mapped into
        // ApartmentSaver.
        final class SaveRemoteApartment extends Lambda implements Function1 {
            SaveRemoteApartment() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                DsApartment apartment = (DsApartment) o;
                notificationService.notifyEvent(path, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
                // switchMap drops a pending save if cleanUp emits again.
                return deviceDataSource.cleanUp(kotlin.collections.CollectionsKt.toList(apartment.getDevices()), apartmentId)
                        .switchMap(new ApartmentSaver(ApartmentRepository.this, apartment));
            }
        }

        SaveRemoteApartment saveRemoteFunction = new SaveRemoteApartment();
        // Subscription work runs on the io pool; observeOn later moves results to the Android main
        // thread.
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();

        // Wraps the deferred local source once more through ObservableCallable; both layers defer,
        // so each subscriber triggers its own store read.
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // ResourceLoader receives the remote chain, ApartmentMapper to turn API data into
        // DsApartment, the save step and the local source.
        Observable remoteObservable = Observable.defer(
                new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        Observable combined;
        Resource.Loading loading;
        // OfflineCondition.invoke returns Boolean.FALSE, so this test fails and the else branch
        // runs: only the stored apartment follows Loading, and remoteObservable is not subscribed.
        if ((Boolean) onlineCondition.invoke()) {
            // onErrorReturn turns a local read failure into an item, so concatWith still
            // subscribes to the remote part, which starts only after the local part completes.
            combined = localObservable.onErrorReturn(ErrorToResourceMapper.INSTANCE)
                    .concatWith(remoteObservable)
                    .subscribeOn(bgScheduler)
                    .observeOn(mainScheduler);
            loading = new Resource.Loading<>();
        } else {
            // In this branch a local read error ends the stream with onError instead of becoming
            // an Error resource.
            combined = localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler);
            loading = new Resource.Loading<>();
        }
        // startWith emits Loading synchronously on the subscribing thread, outside the io and main
        // scheduling, so it is always the first item.
        return combined.startWith(loading);
    }

    /**
     * Fetches the apartment from the API, replaces its stored devices and then
     * emits the apartment as re-read from the local store.
     */
    public final Observable<Resource<DsApartment>> getApartment(final String apartmentId) {
        Observable result;
        // An empty id completes immediately, with no Loading item.
        if (apartmentId.length() == 0) {
            result = Observable.empty();
        } else {
            Scheduler bgScheduler = Schedulers.io();
            Scheduler mainScheduler = AndroidSchedulers.mainThread();

            // Same cleanup-then-save step as in apartmentById, but it posts no notifyEvent; the
            // notification is pushed later, after the save emits.
            final class StoreFetchedApartment extends Lambda implements Function1 {
                StoreFetchedApartment() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    DsApartment apartment = (DsApartment) o;
                    return deviceDataSource.cleanUp(kotlin.collections.CollectionsKt.toList(apartment.getDevices()), apartmentId)
                            .switchMap(new ApartmentSaver(ApartmentRepository.this, apartment));
                }
            }

            StoreFetchedApartment saveRemoteFunction = new StoreFetchedApartment();
            // Only the request is put on io; later stages run on whatever thread emits until
            // observeOn.
            Observable remote = CommonUtils.apartmentAlternativeRequestDefault(apartmentApi, apartmentId, null, 2, null)
                    .subscribeOn(bgScheduler);

            // Same status table as RemoteErrorMapper, including the replaced 404 entry.
            final class FetchErrorMapper extends Lambda implements Function1 {
                FetchErrorMapper() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    Map map = new LinkedHashMap<>();
                    map.put(504, TimeoutErrorMapper.INSTANCE);
                    map.put(401, AuthErrorMapper.AUTHENTICATION);
                    map.put(403, AuthErrorMapper.AUTHORIZATION);
                    map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                    map.put(500, InternalServerErrorMapper.INSTANCE);
                    // replaces the generic not-found mapping above
                    map.put(404, NotFoundErrorMapper.INSTANCE);
                    return ApartmentRepository.this.mapError(error, map);
                }
            }

            // In order: any error left after errorToResource becomes a single Error item through
            // ErrorWrapper, ending the request stream. ApartmentResourceMapper turns the API data
            // into DsApartment. ResourceFlatMapper drops Loading, runs the save for Success and
            // passes Error on. The last flatMap re-reads the store for every non-error item it
            // receives.
            result = CommonUtils.errorToResource(CommonUtils.mapToResource(remote, ApiDataExtractor.INSTANCE),
                            new FetchErrorMapper())
                    .onErrorResumeNext(ErrorWrapper.INSTANCE)
                    .map(ApartmentResourceMapper.INSTANCE)
                    .flatMap(new ResourceFlatMapper(saveRemoteFunction))
                    .flatMap(new Function() {
                        @Override
                        public Object apply(Object resource) {
                            Observable next;
                            // Errors are re-wrapped with the same exception, without touching the
                            // store or notifications.
                            if (resource instanceof Resource.Error) {
                                Throwable exception = ((Resource.Error) resource).exception;
                                next = Observable.just(new Resource.Error(exception));
                            } else {
                                // The event is only pushed when the service is a
                                // NotificationService2. Other implementations get nothing here.
                                NotificationService2 service = notificationService instanceof NotificationService2
                                        ? (NotificationService2) notificationService
                                        : null;
                                if (service != null) {
                                    DsNotificationEvent.ApartmentStructureChanged changed =
                                            DsNotificationEvent.ApartmentStructureChanged.INSTANCE;
                                    service.removeEvent(changed);
                                    // removeEvent runs before subscribers of events see the
                                    // change.
                                    service.eventSubject.onNext(changed);
                                }
                                // Re-reads from apartmentDataSource, so subscribers get the stored
                                // copy after the save rather than the parsed response.
                                next = Observable.defer(
                                        new ApartmentLoader<>(apartmentDataSource, apartmentId, null));
                            }
                            return next;
                        }
                    })
                    .observeOn(mainScheduler)
                    .startWith(new Resource.Loading());
        }
        return result;
    }

    public ApartmentRepository(ApartmentTokenApi alwaysRemoteApi, ApartmentApi apartmentApi,
            ApartmentStore apartmentDataSource, DeviceStore deviceDataSource,
            NotificationService notificationService, OnlineCheck connectionService) {
        super();
        // The field remoteApi receives the alwaysRemoteApi argument.
        remoteApi = alwaysRemoteApi;
        this.apartmentApi = apartmentApi;
        this.apartmentDataSource = apartmentDataSource;
        this.deviceDataSource = deviceDataSource;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
        // Registration is the last step, after every field is assigned.
        notificationService.registerListener(this);
    }

    /**
     * Each apartmentById item goes through ControllersExtractor, so Loading and Error pass through
     * and Success becomes the controller list.
     */
    public final Observable<Resource<List<DsController>>> getControllers(String apartmentId) {
        Observable result;
        if (apartmentId.length() == 0) {
            result = Observable.empty();
        } else {
            result = apartmentById(apartmentId).flatMap(ControllersExtractor.INSTANCE);
        }
        return result;
    }

    /**
     * Same pattern with FloorSelector; a floor id that is absent from a loaded apartment surfaces
     * as an Error resource, not as an empty stream.
     */
    public final Observable<Resource<DsFloor>> getFloor(String apartmentId, String floorId) {
        Observable result;
        if (apartmentId.length() == 0) {
            result = Observable.empty();
        } else {
            result = apartmentById(apartmentId).flatMap(new FloorSelector(floorId));
        }
        return result;
    }
}
