/*
 * Error handler for an apartment status request. It is built with the service and the apartment id
 * it needs. When the device is offline, the error is turned into a successful empty status for
 * that apartment. When online, the throwable goes to the repository's error mapping.
 */
package app.account.data;

import app.repository.Resource;
import ch.galterel.androidenduser.model.api.ResponseApartmentStatus;
import io.reactivex.Observable;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApartmentStatusFallback extends Lambda<Observable<?>> implements Function1<Throwable, Observable<?>> {
    public final ApartmentService service;
    public final String apartmentId;

    public ApartmentStatusFallback(ApartmentService apartmentService, String str) {
        super(1);
        this.service = apartmentService;
        this.apartmentId = str;
    }

    @Override
    public Observable<?> invoke(Throwable th) {
        Observable<?> result;
        // Connectivity is checked when the error arrives, not when the request was made.
        if (!this.service.connectionService.isOnline()) {
            // Offline: answer with an empty status for the apartment
            result = Observable.just(new Resource.Success<>(new ResponseApartmentStatus(this.apartmentId, null, null, null)));
        } else {
            // Only HTTP 504 has its own entry here: a timeout failure shown as a bar. Every other
            // code is left to mapError's own handling.
            BaseRepository repository = this.service;
            Map map = new LinkedHashMap<>();
            map.put(504, TimeoutErrorMapper.INSTANCE);
            result = repository.mapError(th, map);
        }
        return result;
    }
}
