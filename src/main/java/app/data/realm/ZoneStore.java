package app.data.realm;

import app.repository.Resource;
import app.home.CommonUtils;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import o0.b.g0.a;
import o0.b.n;
import q0.t.g;

/**
 * Finds stored [DsZone] objects that are not in a list of objects to keep.
 */
public final class ZoneStore extends RealmDataCleaner<DsZone> {

    @Override
    public n<Resource<List<DsZone>>> cleanUpInvalid(List<? extends DsZone> objectsToKeep, String apartmentId) {
        // Only ids from objectsToKeep are compared. ZoneFetchTask gets apartmentId, so only zones
        // stored for that apartment reach ZoneDiff.
        List ids = new ArrayList(a.o(objectsToKeep, 10));

        for(DsZone obj : objectsToKeep) {
            ids.add(obj.getId());
        }

        Set idSet = g.j0(ids);
        n data = n.defer(new ZoneFetchTask(this, apartmentId));
        return CommonUtils.switchMapResource(data, new ZoneDiff(idSet));
    }
}
