/*
 * Maps each incoming Long to an observable of apartment connection status. The status is fetched
 * from the apartment API only when the shared connection state has no usable local address, a DSS
 * has been found, and the account's apartment id is non-empty. Otherwise a single successful
 * resource with a placeholder status is emitted. The Long is only null-checked and is otherwise
 * unused.
 */
package app.home;

import app.repository.DssConnectionState;
import app.repository.Resource;
import app.account.data.ApartmentRepository;
import app.account.data.ConnectionStatusConverter;

import ch.galterel.androidenduser.common.AppLifecycleObserver;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentConnectionStatus;

import java.util.Objects;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ApartmentStatusFunction<T, R> implements Function<Long, io.reactivex.Observable<?>> {
    @Override
    public io.reactivex.Observable<?> apply(Long t) {
        Intrinsics.checkNotNullParameter((Long) t, "it");
        // An empty apartment id falls through to the placeholder, so no request is made with a
        // blank id.
        if (DssConnectionState.instance.getUsableLocalAddress() == null && DssConnectionState.dssFound && this.observer.getAccountService().getApartmentId().length() > 0) {
            ApartmentRepository apartmentRepository = this.observer.getApartmentService();
            String apartmentId = this.observer.getAccountService().getApartmentId();
            Objects.requireNonNull(apartmentRepository);
            Intrinsics.checkNotNullParameter(apartmentId, "apartmentId");
            return CommonUtils.mapToResource(apartmentRepository.apartmentApi.getConnectionStatus(apartmentId), ConnectionStatusConverter.INSTANCE);
        }
        // The placeholder state "unknown" is not "disconnected", so ConnectionStatusConsumer
        // publishes true for it.
        DsApartmentConnectionStatus status = new DsApartmentConnectionStatus("", "", "", "unknown");
       io.reactivex.Observable observable = io.reactivex.Observable.just(new Resource.Success(status));
       Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(Resource.success(unknownStatus))");
       return observable;
    }

    public ApartmentStatusFunction(AppLifecycleObserver appLifecycleObserver) {
        this.observer = appLifecycleObserver;
    }

    public final AppLifecycleObserver observer;
}
