/*
 * Sends boolean state patches for a zone of an apartment and reports the outcome as a Resource
 * stream. applyStatePatches emits Loading first and runs the patch call on the io scheduler. A
 * successful reply maps to true and an error goes through mapError with a fixed status table,
 * before delivery on the main thread.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;
import app.data.realm.ApplicationStore;
import app.account.remote.ZoneStatusApi;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.api.StatePatch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.AuthResourceErrorMapper;

public final class ZoneStateRepository extends BaseRepository {
    public final ZoneStatusApi applicationApi;
    public final NotificationService notificationService;
    public final OnlineCheck connectionService;

    /**
     * Every argument is null-checked with its parameter name, so a missing binding fails at
     * construction rather than on first use.
     */
    public ZoneStateRepository(ZoneStatusApi zoneStatusApi, ApplicationStore applicationStore, UserSettingsService userSettingsService, NotificationService notificationService, OnlineCheck connectionService) {
        Intrinsics.checkNotNullParameter(zoneStatusApi, "applicationApi");
        Intrinsics.checkNotNullParameter(applicationStore, "applicationDataSource");
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        Intrinsics.checkNotNullParameter(connectionService, "connectionService");
        this.applicationApi = zoneStatusApi;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
    }

    /**
     * All three arguments must be non-null, and the patch list is passed to the API as given.
     */
    public final io.reactivex.Observable<Resource<Boolean>> applyStatePatches(String apartmentId, String zoneId, List<StatePatch<Boolean>> statePatches) {
        Intrinsics.checkNotNullParameter(apartmentId, "apartmentId");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(statePatches, "statePatches");
        // The patch call is subscribed on io.reactivex.schedulers.Schedulers.io(), and results are observed on io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
        io.reactivex.Observable subscribeOn = this.applicationApi.patchZoneBooleanStatus(apartmentId, zoneId, statePatches).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "applicationApi.adhocBool…scribeOn(Schedulers.io())");
        // Maps the HTTP error codes of the patch call to scenario failures
        final class PatchErrorMapper extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "t");
                // The enclosing repository runs mapError, and a new status table is built for each
                // error.
                BaseRepository repository = ZoneStateRepository.this;
                Map linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                linkedHashMap.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                linkedHashMap.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                linkedHashMap.put(500, InternalServerErrorMapper.INSTANCE);
                linkedHashMap.put(504, new TimeoutErrorSelector(false));
                return repository.mapError(error, linkedHashMap);
            }

            public PatchErrorMapper() {
                super(1);
            }
        }
        // startWith puts Loading ahead of every other item, so subscribers see Loading before the
        // true result or the mapped failure. Error mapping sits before observeOn, so failures also
        // arrive on the main thread.
        io.reactivex.Observable observeOn = CommonUtils.errorToResource(CommonUtils.mapToResource(subscribeOn, StateUpdateTrueMapper.INSTANCE), new PatchErrorMapper()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).startWith(new Resource.Loading());
        Intrinsics.checkNotNullExpressionValue(observeOn, "applicationApi.adhocBool…tWith(Resource.loading())");
        return observeOn;
    }

}
