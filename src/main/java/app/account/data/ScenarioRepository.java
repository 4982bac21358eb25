/*
 * Serves an apartment's scenarios by combining a local store (ScenarioTask, queried by Realm model
 * classes) with the remote ScenarioApi, wrapping every outcome in Resource states. The by-id,
 * by-types and zone reads run the local query on the io scheduler, deliver on the Android main
 * thread and emit Loading first; only getScenariosByTypes also appends a ResourceLoader stream
 * built from a network fetch, a response mapper and a save step that cleans the store.
 * getApartmentScenarios fetches first, saves, then reads the store back. Actions and edits send
 * one request and hand failures, with a status-code map, to mapError.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.RequestCreateApplicationScenario;
import ch.galterel.androidenduser.model.api.RequestInvokeAreaAction;
import ch.galterel.androidenduser.model.api.RequestInvokeDefaultScenario;
import ch.galterel.androidenduser.model.api.RequestInvokeDeviceAction;
import ch.galterel.androidenduser.model.api.ResponseScenario;
import ch.galterel.androidenduser.model.api.ResponseScenarios;
import ch.galterel.androidenduser.model.api.StatePatch;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsDeviceScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.DsUserScenario;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;
import ch.galterel.androidenduser.model.ds.enums.DsScenarioContext;
import network.error.ErrorType;

import app.repository.ObservableCallable;
import app.repository.ResourceLoader;
import app.repository.Resource;
import app.repository.SessionTokens;
import app.data.realm.ScenarioLookupCall;
import app.data.realm.ScenarioTask;
import app.account.remote.ScenarioApi;
import app.home.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import unnamed.AuthResourceErrorMapper;
import unnamed.AuthErrorMapper;
import unnamed.SaveScenarioErrorMapper;

public final class ScenarioRepository extends BaseRepository {
    /**
     * Local store used for the lookups, for cleanUp after a fetch and for upsertObject.
     */
    public final ScenarioTask scenarioDataSource;
    public final ScenarioApi scenarioApi;
    public final UserSettingsService userSettingsService;
    /**
     * Receives this repository at construction and the ApartmentStructureChanged events emitted by
     * the save functions.
     */
    public final NotificationService notificationService;
    public final OnlineCheck connectionService;

    public ScenarioRepository(ScenarioApi scenarioApi, ScenarioTask scenarioDataSource, UserSettingsService userSettingsService, NotificationService notificationService, OnlineCheck connectionService) {
        this.scenarioApi = scenarioApi;
        this.scenarioDataSource = scenarioDataSource;
        this.userSettingsService = userSettingsService;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
        // Runs last, after all five fields have been assigned.
        notificationService.register(this);
    }

    /**
     * Streams one scenario found by Realm type and id in the local store. Loading comes first,
     * then whatever the local lookup emits. SessionTokens.apartmentId is read when this method is
     * called, not when the stream is subscribed.
     */
    public final Observable<Resource<DsScenario>> getScenarioById(Class<? extends RealmModel> type, String id) {
        // Built at call time; ByIdSaveFunction captures this path for its notification.
        String scenariosPath = "apartments/{id}/scenarios".replace("{id}", SessionTokens.apartmentId);
        // Deferred, so ScenarioLookupCall runs and the store is queried at each subscription, not
        // now.
        Observable local = Observable.defer(new ScenarioLookupCall<>(scenarioDataSource, type, id));
        // Turns a remote failure into a Resource by handing the throwable and a status-code map,
        // rebuilt on every call, to mapError. Read handlers use TimeoutErrorMapper for 504,
        // AuthErrorMapper for 401, 403 and 404, and InternalServerErrorBarMapper for 500.
        final class ByIdErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthErrorMapper.AUTHENTICATION);
                map.put(403, AuthErrorMapper.AUTHORIZATION);
                map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorBarMapper.INSTANCE);
                return ScenarioRepository.this.mapError(throwable, map);
            }

            public ByIdErrorHandler() {
                super(1);
            }
        }
        // scenarioApi.getScenarios is called now to build the request stream; mapToResource wraps
        // the response through ResponseScenariosExtractor and errorToResource applies the handler
        // above.
        Observable remote = CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.getScenarios(SessionTokens.apartmentId), ResponseScenariosExtractor.instance), new ByIdErrorHandler());
        // Converts the response into a DsScenario list; SessionTokens.apartmentId is read at each
        // invoke, not when getScenarioById ran, and null entries or null fromApi results are left
        // out.
        final class ByIdResponseMapper extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ResponseScenarios scenarios = (ResponseScenarios) o;
                // A null response throws NullPointerException.
                Objects.requireNonNull(scenarios);
                Iterable<ResponseScenario> responseScenarios = scenarios.getScenarios();
                ArrayList<DsScenario> list = new ArrayList<>();
                for (ResponseScenario scenario : responseScenarios) {
                    DsScenario dsScenario;
                    if (scenario != null) {
                        dsScenario = DsScenario.Companion.fromApi(scenario, SessionTokens.apartmentId);
                    } else {
                        dsScenario = null;
                    }
                    if (dsScenario != null) {
                        list.add(dsScenario);
                    }
                }
                return list;
            }

            public ByIdResponseMapper() {
                super(1);
            }
        }
        ByIdResponseMapper mapperFunction = new ByIdResponseMapper();
        // Save step: cleanUp makes the fetched list the apartment's stored scenarios, then the
        // stream switches to ResourceListMapper's result for that same list.
        final class ByIdSaveFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                List list = (List) o;
                // The event is emitted when this function runs, before the Observable returned by
                // cleanUp is subscribed.
                notificationService.emitEvent(scenariosPath, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
                // switchMap drops the previous ResourceListMapper stream whenever cleanUp emits
                // again.
                return scenarioDataSource.cleanUp(list, SessionTokens.apartmentId).switchMap(new ResourceListMapper(ScenarioRepository.this, list));
            }

            public ByIdSaveFunction() {
                super(1);
            }
        }
        ByIdSaveFunction saveRemoteFunction = new ByIdSaveFunction();
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // ObservableCallable wraps local in another defer, so no query runs until subscription.
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // The remote source is built but not subscribed here
        Observable.defer(new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        // startWith sits after observeOn, so Loading is emitted at once on the subscribing thread,
        // before the io subscription; the local results then arrive on the main thread.
        return localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler).startWith(new Resource.Loading());
    }

    /**
     * Scenarios of the given Realm classes for the current apartment: Loading, then the stored
     * data, then the remote loader's output.
     */
    public final Observable<Resource<List<DsScenario>>> getScenariosByTypes(List<? extends Class<? extends RealmModel>> scenariosTypes) {
        // Without a current apartment the stream completes at once, with no Loading and no data.
        if (SessionTokens.apartmentId.length() == 0) {
            return Observable.empty();
        }
        // Fixed at call time and captured by TypesSaveFunction.
        String scenariosPath = "apartments/{id}/scenarios".replace("{id}", SessionTokens.apartmentId);
        // OnlineCondition.invoke always returns TRUE, so the stored scenarios come first, then
        // remoteObservable's.
        OnlineCondition onlineCondition = OnlineCondition.instance;
        // Not deferred, so scenariosOfTypes is called now; the Observable it returns is subscribed
        // only through localObservable and ResourceLoader.
        Observable local = scenarioDataSource.scenariosOfTypes(SessionTokens.apartmentId, scenariosTypes);
        // Same read mapping as the by-id handler: TimeoutErrorMapper for 504, AuthErrorMapper for
        // 401, 403 and 404, InternalServerErrorBarMapper for 500.
        final class TypesErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthErrorMapper.AUTHENTICATION);
                map.put(403, AuthErrorMapper.AUTHORIZATION);
                map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorBarMapper.INSTANCE);
                return ScenarioRepository.this.mapError(throwable, map);
            }

            public TypesErrorHandler() {
                super(1);
            }
        }
        // ResponseScenariosCaster casts the response; the call to getScenarios happens now, its
        // result is consumed through ResourceLoader.
        Observable remote = CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.getScenarios(SessionTokens.apartmentId), ResponseScenariosCaster.instance), new TypesErrorHandler());
        // Worked case: scenarios [s1, null, s2] with fromApi(s2) returning null give
        // [fromApi(s1)]; the apartment comes from SessionTokens at invoke time.
        final class TypesResponseMapper extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ResponseScenarios scenarios = (ResponseScenarios) o;
                Objects.requireNonNull(scenarios);
                Iterable<ResponseScenario> responseScenarios = scenarios.getScenarios();
                ArrayList<DsScenario> list = new ArrayList<>();
                for (ResponseScenario scenario : responseScenarios) {
                    DsScenario dsScenario;
                    if (scenario != null) {
                        dsScenario = DsScenario.Companion.fromApi(scenario, SessionTokens.apartmentId);
                    } else {
                        dsScenario = null;
                    }
                    if (dsScenario != null) {
                        list.add(dsScenario);
                    }
                }
                return list;
            }

            public TypesResponseMapper() {
                super(1);
            }
        }
        TypesResponseMapper mapperFunction = new TypesResponseMapper();
        // scenariosPath was fixed when getScenariosByTypes was called, while cleanUp reads
        // SessionTokens.apartmentId when this runs, so after an apartment switch the event names
        // the earlier path.
        final class TypesSaveFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                List list = (List) o;
                notificationService.emitEvent(scenariosPath, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
                // switchMap keeps only the ResourceListMapper stream for the latest cleanUp
                // emission.
                return scenarioDataSource.cleanUp(list, SessionTokens.apartmentId).switchMap(new ResourceListMapper(ScenarioRepository.this, list));
            }

            public TypesSaveFunction() {
                super(1);
            }
        }
        TypesSaveFunction saveRemoteFunction = new TypesSaveFunction();
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // ResourceLoader gets the remote fetch, the response mapper, the save function and local;
        // deferring builds a fresh one per subscription.
        Observable remoteObservable = Observable.defer(new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        Observable resultObservable;
        // The remote source is only appended when the online condition holds
        if ((Boolean) onlineCondition.invoke()) {
            // onErrorReturn turns a local failure into one final item and completes, so concatWith
            // still reaches the remote part; concatWith subscribes to remoteObservable only after
            // the local stream completes, so the stored data always comes first.
            resultObservable = localObservable.onErrorReturn(app.repository.ErrorToResourceMapper.INSTANCE).concatWith(remoteObservable).subscribeOn(bgScheduler).observeOn(mainScheduler);
        } else {
            // Without onErrorReturn here, a local failure reaches the subscriber as a stream
            // error.
            resultObservable = localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler);
        }
        // Loading precedes both the local and the remote items.
        return resultObservable.startWith(new Resource.Loading<>());
    }

    /**
     * The zone's stored scenarios of the given classes: Loading, then the local lookup on the main
     * thread.
     */
    public final Observable<Resource<List<DsScenario>>> getZoneScenarios(String zoneId, List<? extends Class<? extends RealmModel>> scenariosTypes) {
        String scenariosPath = "apartments/{id}/scenarios".replace("{id}", SessionTokens.apartmentId);
        // ZoneScenariosCall runs at each subscription with the given types and zone id.
        Observable local = Observable.defer(new ZoneScenariosCall<>(scenarioDataSource, scenariosTypes, zoneId));
        // Same read mapping as the by-id handler: TimeoutErrorMapper for 504, AuthErrorMapper for
        // 401, 403 and 404, InternalServerErrorBarMapper for 500.
        final class ZoneErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthErrorMapper.AUTHENTICATION);
                map.put(403, AuthErrorMapper.AUTHORIZATION);
                map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorBarMapper.INSTANCE);
                return ScenarioRepository.this.mapError(throwable, map);
            }

            public ZoneErrorHandler() {
                super(1);
            }
        }
        // getScenarios is called now for the session apartment, the result feeding only the
        // ResourceLoader below.
        Observable remote = CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.getScenarios(SessionTokens.apartmentId), ResponseScenariosCaster.instance), new ZoneErrorHandler());
        // Same conversion as the other read mappers: null entries and null fromApi results are
        // dropped, with the apartment read from SessionTokens at invoke time.
        final class ZoneResponseMapper extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ResponseScenarios scenarios = (ResponseScenarios) o;
                Objects.requireNonNull(scenarios);
                Iterable<ResponseScenario> responseScenarios = scenarios.getScenarios();
                ArrayList<DsScenario> list = new ArrayList<>();
                for (ResponseScenario scenario : responseScenarios) {
                    DsScenario dsScenario;
                    if (scenario != null) {
                        dsScenario = DsScenario.Companion.fromApi(scenario, SessionTokens.apartmentId);
                    } else {
                        dsScenario = null;
                    }
                    if (dsScenario != null) {
                        list.add(dsScenario);
                    }
                }
                return list;
            }

            public ZoneResponseMapper() {
                super(1);
            }
        }
        ZoneResponseMapper mapperFunction = new ZoneResponseMapper();
        // Save step shaped like the other reads': notifies scenariosPath, cleans the store to the
        // fetched list and switches to ResourceListMapper's stream.
        final class ZoneSaveFunction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                List list = (List) o;
                notificationService.emitEvent(scenariosPath, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
                return scenarioDataSource.cleanUp(list, SessionTokens.apartmentId).switchMap(new ResourceListMapper(ScenarioRepository.this, list));
            }

            public ZoneSaveFunction() {
                super(1);
            }
        }
        ZoneSaveFunction saveRemoteFunction = new ZoneSaveFunction();
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // The remote source is built but not subscribed here
        Observable.defer(new ResourceLoader<>(remote, mapperFunction, saveRemoteFunction, local));
        // The returned stream carries only Loading and the zone lookup's items.
        return localObservable.subscribeOn(bgScheduler).observeOn(mainScheduler).startWith(new Resource.Loading());
    }

    /**
     * Runs an area action for the session apartment and emits Loading, then one Resource for the
     * outcome.
     */
    public final Observable<Resource<Boolean>> invokeAreaAction(String actionId, String zoneId, String area, String application) {
        // The context is fixed to APPLICATION_AREA in its API form.
        RequestInvokeAreaAction action = new RequestInvokeAreaAction(actionId, zoneId, area, application, DsScenarioContext.APPLICATION_AREA.toApi());
        // Action handlers use AuthResourceErrorMapper and InternalServerErrorMapper rather than
        // the read handlers' AuthErrorMapper and InternalServerErrorBarMapper, and add a 999
        // entry.
        final class AreaActionErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                // Action calls pass true to TimeoutErrorSelector for 504, while
                // updateApplicationScenario passes false.
                map.put(504, new TimeoutErrorSelector(true));
                // For area actions 999 shares DeviceActionErrorMapper with invokeDeviceAction.
                map.put(999, DeviceActionErrorMapper.INSTANCE);
                return ScenarioRepository.this.mapError(throwable, map);
            }

            public AreaActionErrorHandler() {
                super(1);
            }
        }
        // ActionResultMapper ignores the response body and yields TRUE; no subscribeOn or
        // observeOn is set here, unlike the list reads.
        return CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.invokeAreaAction(SessionTokens.apartmentId, action), ActionResultMapper.instance), new AreaActionErrorHandler()).startWith(new Resource.Loading());
    }

    /**
     * Sends the whole application scenario as the body of a default-scenario request for the
     * session apartment.
     */
    public final Observable<Resource<Boolean>> invokeDefaultScenario(DsApplicationScenario scenario) {
        RequestInvokeDefaultScenario request = new RequestInvokeDefaultScenario(scenario);
        final class DefaultScenarioErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                map.put(504, new TimeoutErrorSelector(true));
                // 999 goes to ScenarioFailureMapper for this call only.
                map.put(999, ScenarioFailureMapper.INSTANCE);
                return ScenarioRepository.this.mapError(throwable, map);
            }

            public DefaultScenarioErrorHandler() {
                super(1);
            }
        }
        // ScenarioResultMapper yields TRUE for any successful response; Loading is emitted before
        // the request result.
        return CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.invokeDefaultScenario(SessionTokens.apartmentId, request), ScenarioResultMapper.instance), new DefaultScenarioErrorHandler()).startWith(new Resource.Loading());
    }

    /**
     * Runs a device action for the session apartment, emitting Loading, then one Resource for the
     * outcome.
     */
    public final Observable<Resource<Boolean>> invokeDeviceAction(String actionId, String deviceId) {
        // The context is fixed to APPLICATION_DEVICE in its API form.
        RequestInvokeDeviceAction action = new RequestInvokeDeviceAction(actionId, deviceId, DsScenarioContext.APPLICATION_DEVICE.toApi());
        final class DeviceActionErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                map.put(504, new TimeoutErrorSelector(true));
                map.put(999, DeviceActionErrorMapper.INSTANCE);
                return ScenarioRepository.this.mapError(throwable, map);
            }

            public DeviceActionErrorHandler() {
                super(1);
            }
        }
        // DeviceActionResultMapper turns any successful response into TRUE; no scheduler is set
        // here.
        return CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.invokeDeviceAction(SessionTokens.apartmentId, action), DeviceActionResultMapper.instance), new DeviceActionErrorHandler()).startWith(new Resource.Loading());
    }

    /**
     * Runs a stored scenario by its id only; the rest of the scenario object is not sent.
     */
    public final Observable<Resource<Boolean>> invokeScenario(DsScenario scenario) {
        final class InvokeScenarioErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                map.put(504, new TimeoutErrorSelector(true));
                // 999 goes to ScenarioErrorMapper for this call.
                map.put(999, ScenarioErrorMapper.INSTANCE);
                return ScenarioRepository.this.mapError(throwable, map);
            }

            public InvokeScenarioErrorHandler() {
                super(1);
            }
        }
        // An empty id is sent as it is; executeScenario and resetScenario route empty ids of
        // application scenarios to invokeDefaultScenario before reaching here.
        return CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.invokeScenario(SessionTokens.apartmentId, scenario.getId()), ScenarioActionResultMapper.instance), new InvokeScenarioErrorHandler()).startWith(new Resource.Loading());
    }

    /**
     * Fetches the given apartment's scenarios from the server, saves them into the store and emits
     * the stored application, user and device scenarios, without a leading Loading.
     */
    public final Observable<Resource<List<DsScenario>>> getApartmentScenarios(String apartmentId) {
        Observable result;
        // An empty apartment id completes at once with no items.
        if (apartmentId.length() == 0) {
            result = Observable.empty();
        } else {
            Scheduler bgScheduler = Schedulers.io();
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            "apartments/{id}/scenarios".replace("{id}", apartmentId);
            // Runs only for Success lists, since ResourceFlatMapper below passes Loading and Error
            // around it.
            final class ApartmentSaveFunction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    List list = (List) o;
                    // Saves under the apartmentId parameter rather than SessionTokens.apartmentId, and
                    // emits no structure-changed event.
                    return scenarioDataSource.cleanUp(list, apartmentId).switchMap(new ResourceListMapper(ScenarioRepository.this, list));
                }

                public ApartmentSaveFunction() {
                    super(1);
                }
            }
            ApartmentSaveFunction saveFunction = new ApartmentSaveFunction();
            // Only the network call is moved to io; later steps run on the thread its results
            // arrive on until observeOn.
            Observable scenariosObservable = scenarioApi.getScenarios(apartmentId).subscribeOn(bgScheduler);
            // Read mapping as in the other fetches, plus a second 404 entry.
            final class ApartmentErrorHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    Throwable throwable = (Throwable) o;
                    Map map = new LinkedHashMap<>();
                    map.put(504, TimeoutErrorMapper.INSTANCE);
                    map.put(401, AuthErrorMapper.AUTHENTICATION);
                    map.put(403, AuthErrorMapper.AUTHORIZATION);
                    map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
                    map.put(500, InternalServerErrorBarMapper.INSTANCE);
                    // LinkedHashMap.put replaces the value for an existing key, so 404 ends up
                    // mapped to NotFoundErrorMapper, keeping the position of the first 404 entry.
                    map.put(404, NotFoundErrorMapper.INSTANCE);
                    return ScenarioRepository.this.mapError(throwable, map);
                }

                public ApartmentErrorHandler() {
                    super(1);
                }
            }
            // Fetched scenarios replace the stored ones, then the stored list is read back
            result = CommonUtils.errorToResource(CommonUtils.mapToResource(scenariosObservable, ResponseScenariosCaster.instance), new ApartmentErrorHandler())
                    .onErrorResumeNext(ErrorToResourceMapper.instance)
                    .map(new ScenarioMapper<>(apartmentId))
                    .flatMap(new ResourceFlatMapper(saveFunction))
                    .flatMap(new Function() {
                        // Last flatMap of the chain: errorToResource and onErrorResumeNext with
                        // ErrorToResourceMapper turn failures into Resource.Error, ScenarioMapper
                        // converts the response under apartmentId, ResourceFlatMapper drops
                        // Loading and sends Success lists to the save function, and this step
                        // reads the store back.
                        @Override
                        public Object apply(Object o) {
                            Observable observable;
                            // An Error from any earlier step is emitted again as a new
                            // Resource.Error; every other item starts its own read-back stream, so
                            // each save emission adds one.
                            if (o instanceof Resource.Error) {
                                Throwable exception = ((Resource.Error) o).exception;
                                observable = Observable.just(new Resource.Error(exception));
                            } else {
                                // The read-back uses the apartmentId parameter, the same
                                // apartment the rows were saved under.
                                observable = scenarioDataSource.scenariosOfTypes(apartmentId,
                                        Arrays.asList(DsApplicationScenario.class, DsUserScenario.class, DsDeviceScenario.class));
                            }
                            return observable;
                        }
                    })
                    .observeOn(mainScheduler);
        }
        // Unlike the other list reads, no Loading is prepended, so callers see nothing until the
        // first result.
        return result;
    }

    /** An application scenario without an id (a level or action of the application) runs through invokeDefaultScenario. */
    public final Observable<Resource<Boolean>> executeScenario(DsScenario scenario) {
        // Only a DsApplicationScenario with an empty id takes the default path; other types with
        // empty ids still go to invokeScenario.
        if (scenario instanceof DsApplicationScenario && scenario.getId().length() == 0) {
            return invokeDefaultScenario((DsApplicationScenario) scenario);
        }
        return invokeScenario(scenario);
    }

    public final Observable<Resource<List<DsScenario>>> refreshScenarios(String apartmentId) {
        // Same stream as getApartmentScenarios, with no extra step.
        return getApartmentScenarios(apartmentId);
    }

    public final <T> Observable<Resource<T>> failWith(ErrorType errorType) {
        return errorResource(errorType);
    }

    /**
     * Creates the scenario on the server. Emits Loading, then the new scenario's id from the
     * Location header (ResponseErrorMapper maps the other statuses).
     */
    public final Observable<Resource<String>> createApplicationScenario(DsApplicationScenario scenario) {
        // ResponseErrorMapper receives this repository and each response; onErrorReturn turns a
        // thrown error into one final item, so the stream completes instead of failing.
        return scenarioApi.createApplicationScenario(SessionTokens.apartmentId, new RequestCreateApplicationScenario(scenario))
                .flatMap(new ResponseErrorMapper<>(this)).onErrorReturn(app.repository.ErrorToResourceMapper.INSTANCE).startWith(new Resource.Loading());
    }

    /** Renames the scenario on the server with the given patches (REPLACE /name). */
    public final Observable<Resource<Boolean>> changeScenarioName(String apartmentId, String scenarioId, List<StatePatch<String>> patches) {
        // Same action mapping as the invoke calls except 504 and 999, and the throwable is cast
        // inline.
        final class RenameErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Map map = new LinkedHashMap<>();
                map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                // false here and in updateApplicationScenario, while the invoke calls pass true.
                map.put(504, new TimeoutErrorSelector(false));
                map.put(999, SaveScenarioErrorMapper.BACKEND);
                return ScenarioRepository.this.mapError((Throwable) o, map);
            }

            public RenameErrorHandler() {
                super(1);
            }
        }
        // Targets the apartmentId argument, not SessionTokens; ResultTrueMapper turns any
        // successful response into TRUE.
        return CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.patchScenario(apartmentId, scenarioId, patches), ResultTrueMapper.instance), new RenameErrorHandler()).startWith(new Resource.Loading());
    }

    /** Stores the saved scenario in the local store, so the lists show it at once. */
    public final Observable<Resource<Boolean>> createScenarioLocal(DsApplicationScenario scenario) {
        // No Loading, error handler or scheduler is added here, unlike the server calls.
        return CommonUtils.mapToResource(scenarioDataSource.upsertObject(scenario), UnitToTrueMapper.INSTANCE);
    }

    /**
     * Sends the edited application scenario to the server under its id for the session apartment,
     * emitting Loading, then one Resource.
     */
    public final Observable<Resource<Boolean>> updateApplicationScenario(DsApplicationScenario scenario) {
        // The create request type is reused for the update; the scenario id is passed separately.
        RequestCreateApplicationScenario request = new RequestCreateApplicationScenario(scenario);
        final class PersistScenarioErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable throwable = (Throwable) o;
                Map map = new LinkedHashMap<>();
                map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                map.put(504, new TimeoutErrorSelector(false));
                // The 400 and 429 entries appear only in this handler.
                map.put(400, SaveScenarioErrorMapper.PARAMETER_VALIDATION);
                map.put(429, SaveScenarioErrorMapper.THROTTLING);
                map.put(999, SaveScenarioErrorMapper.BACKEND);
                return ScenarioRepository.this.mapError(throwable, map);
            }

            public PersistScenarioErrorHandler() {
                super(1);
            }
        }
        return CommonUtils.errorToResource(CommonUtils.mapToResource(scenarioApi.persistApplicationScenario(SessionTokens.apartmentId, scenario.getId(), request), ResultTrueMapper.instance), new PersistScenarioErrorHandler()).startWith(new Resource.Loading());
    }

    /** Runs an application scenario that has no id through its application action. */
    public final Observable<Resource<Boolean>> invokeApplicationScenario(DsApplicationScenario scenario) {
        // Does not check the id; a scenario that has one still goes through invokeDefaultScenario.
        return invokeDefaultScenario(scenario);
    }

    public final Observable<Resource<Boolean>> callScenario(DsScenario scenario) {
        // No empty-id check, unlike executeScenario.
        return invokeScenario(scenario);
    }

    /**
     * Undoes ad hoc changes by calling the scenario again: by its id, or through its application
     * action when it has none.
     */
    public final Observable<Resource<Boolean>> resetScenario(DsApplicationScenario scenario) {
        // Same routing as executeScenario; the parameter type already restricts it to application
        // scenarios.
        return scenario.getId().length() == 0 ? invokeDefaultScenario(scenario) : invokeScenario(scenario);
    }

    /** The zone's scenarios of the given class (Realm first, then remote). */
    public final Observable<Resource<List<DsScenario>>> observeScenarios(String zoneId, kotlin.reflect.KClass<? extends RealmModel> type) {
        // The KClass becomes its Java class in a one-element type list; the result is whatever
        // getZoneScenarios returns, that is Loading then the zone's stored scenarios.
        return getZoneScenarios(zoneId, java.util.Collections.singletonList(kotlin.jvm.JvmClassMappingKt.getJavaClass(type)));
    }
}
