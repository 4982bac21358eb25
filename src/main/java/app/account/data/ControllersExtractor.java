/*
 * flatMap function that turns a Resource of DsApartment into a one-item observable holding a
 * Resource of the apartment's controllers. Loading and Error are carried over as new resources of
 * the same kind.
 */
package app.account.data;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsApartment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps an apartment resource to a resource of its controllers.
 */
public final class ControllersExtractor<T, R> implements Function {
    public static final ControllersExtractor INSTANCE = new ControllersExtractor<>();

    @Override
    public Object apply(Object o) {
        Resource resource = (Resource) o;
        Observable result;
        // Loading is re-emitted as a new Loading item rather than dropped.
        if (resource instanceof Resource.Loading) {
            result = Observable.just(new Resource.Loading());
        } else {
            Resource mapped;
            if (resource instanceof Resource.Error) {
                Throwable exception = ((Resource.Error) resource).exception;
                mapped = new Resource.Error<>(exception);
            } else {
                if (!(resource instanceof Resource.Success)) {
                    // Unknown Resource subtypes throw NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                // The RealmList returned by getControllers is placed in the Success as it is.
                RealmList controllers = ((DsApartment) ((Resource.Success) resource).data).getControllers();
                mapped = new Resource.Success<>(controllers);
            }
            result = Observable.just(mapped);
        }
        return result;
    }
}
