/*
 * Serves user-defined states for the session's apartment as Resource streams. getUserDefinedStates
 * combines a read from the local store with a server fetch, and changeUserDefinedState sends one
 * status patch. Both convert API results with the CommonUtils helpers and route failures through
 * ErrorHandler, which hands the base class's mapError a table of HTTP status codes. The apartment
 * id comes from SessionTokens at call time, so it must already be set; String.replace throws
 * NullPointerException on a null id.
 */
package app.account.data;

import app.account.remote.UserDefinedStateApi;
import app.data.realm.UserDefinedStateFetchTask;
import app.data.realm.UserDefinedStateStore;
import app.home.CommonUtils;
import app.repository.ObservableCallable;
import app.repository.Resource;
import app.repository.ResourceLoader;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.model.api.StatePatch;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;
import ch.galterel.androidenduser.model.ds.enums.device.DsPatchOperation;
import ch.galterel.androidenduser.model.ds.enums.status.DsUserDefinedStateModes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AuthResourceErrorMapper;

/**
 * Groups the API, the local store and the settings, notification and connection services for
 * user-defined states.
 */
public final class UserDefinedStateService extends BaseRepository {
    public final OnlineCheck connectionService;
    public final NotificationService notificationService;
    public final UserDefinedStateApi userDefinedStateApi;
    public final UserDefinedStateStore userDefinedStateDataSource;
    public final UserSettingsService userSettingsService;

    public UserDefinedStateService(UserDefinedStateApi userDefinedStateApi, UserDefinedStateStore userDefinedStateDataSource, UserSettingsService userSettingsService, NotificationService notificationService, OnlineCheck connectionService) {
        this.userDefinedStateApi = userDefinedStateApi;
        this.userDefinedStateDataSource = userDefinedStateDataSource;
        this.userSettingsService = userSettingsService;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
    }

    /**
     * Emits Loading, the stored states, then (online) the states fetched from the server, which
     * replace the stored ones.
     */
    public final Observable<Resource<List<DsUserDefinedState>>> getUserDefinedStates() {
        String apartmentId = SessionTokens.apartmentId;
        // Built only for ApartmentStructureChangedHandler; for example, id a1 gives
        // apartments/a1/userDefinedStates.
        String statesPath = "apartments/{id}/userDefinedStates".replace("{id}", apartmentId);
        // defer postpones the store read until subscription, so each subscriber gets a fresh read.
        Observable local = Observable.defer(new UserDefinedStateFetchTask<>(this.userDefinedStateDataSource));
        // The server response is mapped to a Resource by ResponseUserDefinedStatesCaster, and its
        // errors become Resource errors through ErrorHandler.
        Observable remote = CommonUtils.errorToResource(CommonUtils.mapToResource(this.userDefinedStateApi.getUserDefinedStates(apartmentId), ResponseUserDefinedStatesCaster.INSTANCE), new ErrorHandler());
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // The remote branch applies UserDefinedStatesMapper to server results, gives
        // ApartmentStructureChangedHandler this service and the path, and also receives the local
        // observable.
        Observable remoteObservable = Observable.defer(new ResourceLoader<>(remote, UserDefinedStatesMapper.INSTANCE, new ApartmentStructureChangedHandler(this, statesPath), local));
        // The connection is checked once, here, not at subscription. When online, a local read
        // error is turned into a Resource value instead of ending the stream, so concatWith still
        // runs the server fetch afterwards. When offline, only the local read is emitted, and its
        // errors are not converted.
        Observable result = this.connectionService.isOnline() ? localObservable.onErrorReturn(app.repository.ErrorToResourceMapper.INSTANCE).concatWith(remoteObservable) : localObservable;
        // startWith comes after observeOn, so Loading is emitted first and synchronously on the
        // subscribing thread; the data that follows arrives on the main thread.
        return result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).startWith(new Resource.Loading<>());
    }

    /** Sets the state's status (active or inactive) on the server; emits Loading, then TRUE. */
    public final Observable<Resource<Boolean>> changeUserDefinedState(String userDefinedStateId, DsUserDefinedStateModes mode) {
        // One REPLACE operation on the /status path that carries the mode's API value.
        List<StatePatch<String>> patches = Collections.singletonList(new StatePatch<>(DsPatchOperation.REPLACE.toApi(), "/status", mode.toApi()));
        Observable patched = this.userDefinedStateApi.patchUserDefinedStateStatus(SessionTokens.apartmentId, userDefinedStateId, patches);
        // A successful response is mapped to TRUE by UnitToTrueMapper, and a failure becomes a
        // Resource error through ErrorHandler.
        return CommonUtils.errorToResource(CommonUtils.mapToResource(patched, UnitToTrueMapper.INSTANCE), new ErrorHandler()).startWith(new Resource.Loading<>());
    }

    /**
     * An error mapper shared by both streams; it builds a new code-to-mapper table for each error
     * and passes the Throwable with it to mapError.
     */
    private final class ErrorHandler extends Lambda implements Function1 {
        ErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The keys are HTTP status codes, autoboxed to Integer.
            Map map = new LinkedHashMap<>();
            map.put(504, TimeoutErrorMapper.INSTANCE);
            map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
            map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
            map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
            map.put(500, InternalServerErrorMapper.INSTANCE);
            return UserDefinedStateService.this.mapError((Throwable) o, map);
        }
    }
}
