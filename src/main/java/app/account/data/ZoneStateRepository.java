package app.account.data;

import app.repository.Resource;
import app.data.realm.ApplicationStore;
import app.account.remote.ZoneStatusApi;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.api.StatePatch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ZoneStateRepository extends BaseRepository {
    public final ZoneStatusApi applicationApi;
    public final NotificationService notificationService;
    public final ConnectionService connectionService;

    public ZoneStateRepository(ZoneStatusApi zoneStatusApi, ApplicationStore applicationStore, UserSettingsService userSettingsService, NotificationService notificationService, ConnectionService connectionService) {
        q0.x.c.k.g(zoneStatusApi, "applicationApi");
        q0.x.c.k.g(applicationStore, "applicationDataSource");
        q0.x.c.k.g(userSettingsService, "userSettingsService");
        q0.x.c.k.g(notificationService, "notificationService");
        q0.x.c.k.g(connectionService, "connectionService");
        this.applicationApi = zoneStatusApi;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
    }

    /**
     * Emits Resource.Loading first, then true on success or a mapped failure.
     */
    public final o0.b.n<Resource<Boolean>> applyStatePatches(String apartmentId, String zoneId, List<StatePatch<Boolean>> statePatches) {
        q0.x.c.k.g(apartmentId, "apartmentId");
        q0.x.c.k.g(zoneId, "zoneId");
        q0.x.c.k.g(statePatches, "statePatches");
        // The patch call is subscribed on o0.b.i0.a.b, and results are observed on o0.b.z.a.a.a().
        o0.b.n subscribeOn = this.applicationApi.patchZoneBooleanStatus(apartmentId, zoneId, statePatches).subscribeOn(o0.b.i0.a.b);
        q0.x.c.k.f(subscribeOn, "applicationApi.adhocBool…scribeOn(Schedulers.io())");
        // Maps the HTTP error codes of the patch call to scenario failures
        final class PatchErrorMapper extends q0.x.c.m implements q0.x.b.l {
            /**
             * Codes outside 401, 403, 404, 500 and 504 get whatever mapError does without a table
             * entry. ZoneStateErrorMapper and ZoneErrorMapper hold the same table, so change all
             * three together.
             */
            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                q0.x.c.k.g(error, "t");
                BaseRepository repository = ZoneStateRepository.this;
                Map linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                linkedHashMap.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                linkedHashMap.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                linkedHashMap.put(500, InternalServerErrorMapper.INSTANCE);
                // A fresh TimeoutErrorSelector is built on every error, always with false.
                linkedHashMap.put(504, new TimeoutErrorSelector(false));
                return repository.mapError(error, linkedHashMap);
            }

            public PatchErrorMapper() {
                super(1);
            }
        }
        // Resource.Loading is given to startWith after observeOn, so subscribers get it before the
        // call's result.
        o0.b.n observeOn = CommonUtils.withErrorMapping(CommonUtils.mapToResource(subscribeOn, StateUpdateTrueMapper.INSTANCE), new PatchErrorMapper()).observeOn(o0.b.z.a.a.a()).startWith(new Resource.Loading());
        q0.x.c.k.f(observeOn, "applicationApi.adhocBool…tWith(Resource.loading())");
        return observeOn;
    }

}
