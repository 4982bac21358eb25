/*
 * Carries the view model and the candidate type list into a deferred observable. Each call builds
 * a new Observable whose subscription runs DevicesByApplicationTypeOnSubscribe, with this object
 * as the source of both values.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.feature.main.rooms.detail.ApplicationTypeViewModel;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import app.repository.Resource;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class ApplicationTypeDeviceCallable<V> implements Callable<Observable<Resource<List<DsApplicationType>>>> {

    public final ApplicationTypeViewModel viewModel;

    /**
     * A raw list of DsApplicationType keys taken from devicesByType; the subscriber copies it
     * before removing types, so this list itself is left unchanged.
     */
    public final List deviceTypes;

    public ApplicationTypeDeviceCallable(ApplicationTypeViewModel applicationTypeViewModel, List list) {
        this.viewModel = applicationTypeViewModel;
        this.deviceTypes = list;
    }

    @Override
    public final Observable<Resource<List<DsApplicationType>>> call() {
        return Observable.create(new DevicesByApplicationTypeOnSubscribe<>(this));
    }
}
