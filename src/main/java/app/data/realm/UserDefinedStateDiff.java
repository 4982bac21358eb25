package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o0.b.n;

/**
 * Collects the stored [DsUserDefinedState] instances whose ids are not in [idsToKeep].
 */
public final class UserDefinedStateDiff extends q0.x.c.m implements q0.x.b.l {

    public final Set idsToKeep;

    @Override
    public n invoke(Object value) {
        return this.invoke((List) value);
    }

    /**
     * Stored order is kept, and the result is always Success, even when empty. Example: keep
     * {"a","b"} with stored "a","c" gives only the "c" object.
     */
    public n<Resource<List<DsUserDefinedState>>> invoke(List it) {
        List diff = new ArrayList();
        Iterator iterator = it.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            DsUserDefinedState entity = (DsUserDefinedState) element;
            if (!this.idsToKeep.contains(entity.getId())) {
                diff.add(element);
            }
        }

        n result = n.just((Resource) (new Resource.Success(diff)));
        return result;
    }

    public UserDefinedStateDiff(Set idsToKeep) {
        super(1);
        this.idsToKeep = idsToKeep;
    }
}
