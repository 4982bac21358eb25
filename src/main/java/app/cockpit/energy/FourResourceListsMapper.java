package app.cockpit.energy;

import app.repository.Resource;

import java.util.List;

import o0.b.c0.h;

import q0.t.g;
import q0.t.o;
import q0.x.c.k;

/**
 * Combines four measurement resources into one result. The order is zone temperature, outdoor
 * temperature, zone humidity, outdoor humidity.
 */
public final class FourResourceListsMapper<T1, T2, T3, T4, R> implements h {
    public static final FourResourceListsMapper INSTANCE = new FourResourceListsMapper();

    @Override
    public Object a(Object t1, Object t2, Object t3, Object t4) {
        Resource resource = (Resource) t1;
        Resource resource2 = (Resource) t2;
        Resource resource3 = (Resource) t3;
        Resource resource4 = (Resource) t4;
        k.g(resource, "zoneTempResource");
        k.g(resource2, "outdoorTempResource");
        k.g(resource3, "zoneHumidityResource");
        k.g(resource4, "outdoorHumidityResource");
        // a resource that is not a success contributes an empty list
        return g.E(new List[]{
                resource instanceof Resource.Success ? (List) ((Resource.Success) resource).data : o.c,
                resource2 instanceof Resource.Success ? (List) ((Resource.Success) resource2).data : o.c,
                resource3 instanceof Resource.Success ? (List) ((Resource.Success) resource3).data : o.c,
                resource4 instanceof Resource.Success ? (List) ((Resource.Success) resource4).data : o.c});
    }
}
