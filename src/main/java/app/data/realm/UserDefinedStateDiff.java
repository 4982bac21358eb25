/*
 * Takes the stored user-defined states and returns those whose id is not in idsToKeep, as a
 * one-item Observable of Resource.Success. UserDefinedStateStore applies it after fetching. The
 * Object overload casts to List and delegates, so a non-List argument throws ClassCastException.
 */
package app.data.realm;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/**
 * Collects the stored [DsUserDefinedState] instances whose ids are not in [idsToKeep].
 */
public final class UserDefinedStateDiff extends Lambda implements Function1 {

    public final Set idsToKeep;

    @Override
    public Observable<Resource<List<DsUserDefinedState>>> invoke(Object value) {
        return this.invoke((List) value);
    }

    public Observable<Resource<List<DsUserDefinedState>>> invoke(List it) {
        List diff = new ArrayList();
        Iterator iterator = it.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            DsUserDefinedState entity = (DsUserDefinedState) element;
            // Example: stored ids 1, 2, 3 with idsToKeep {1, 3} give [2]; the order follows the
            // input list.
            if (!this.idsToKeep.contains(entity.getId())) {
                diff.add(element);
            }
        }

        return Observable.just((Resource) (new Resource.Success(diff)));
    }

    public UserDefinedStateDiff(Set idsToKeep) {
        super(1);
        this.idsToKeep = idsToKeep;
    }
}
