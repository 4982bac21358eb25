package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.device.DsDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o0.b.n;

/**
 * Collects the stored [DsDevice] instances whose ids are not in [idsToKeep].
 */
public final class DeviceDiff extends q0.x.c.m implements q0.x.b.l {

    public final Set idsToKeep;

    @Override
    public n invoke(Object value) {
        return this.invoke((List) value);
    }

    /**
     * Stored order is kept, and the result is always Success. Example: keep {"1","2"} with stored
     * devices "1","2","5" gives only device "5".
     */
    public n<Resource<List<DsDevice>>> invoke(List it) {
        List diff = new ArrayList();
        Iterator iterator = it.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            DsDevice entity = (DsDevice) element;
            if (!this.idsToKeep.contains(entity.getId())) {
                diff.add(element);
            }
        }

        n result = n.just((Resource) (new Resource.Success(diff)));
        return result;
    }

    public DeviceDiff(Set idsToKeep) {
        super(1);
        this.idsToKeep = idsToKeep;
    }
}
