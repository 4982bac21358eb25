/*
 * Turns four resources into one list of four data lists for an RxJava combine step over zone
 * temperature, outdoor temperature, zone humidity and outdoor humidity streams. The output keeps
 * that argument order, so consumers pick a series by position: index 0 is zone temperature through
 * index 3 outdoor humidity.
 */
package app.cockpit.energy;

import app.repository.Resource;

import java.util.List;

import io.reactivex.functions.Function4;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FourResourceListsMapper<T1, T2, T3, T4, R> implements Function4 {
    /**
     * Holds no state, so the single shared instance can be reused across subscriptions.
     */
    public static final FourResourceListsMapper INSTANCE = new FourResourceListsMapper();

    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4) {
        Resource resource = (Resource) t1;
        Resource resource2 = (Resource) t2;
        Resource resource3 = (Resource) t3;
        Resource resource4 = (Resource) t4;
        // The check names match the four series; a null argument throws before any list is built.
        Intrinsics.checkNotNullParameter(resource, "zoneTempResource");
        Intrinsics.checkNotNullParameter(resource2, "outdoorTempResource");
        Intrinsics.checkNotNullParameter(resource3, "zoneHumidityResource");
        Intrinsics.checkNotNullParameter(resource4, "outdoorHumidityResource");
        // a resource that is not a success contributes an empty list
        return CollectionsKt.listOf(new List[]{
                resource instanceof Resource.Success ? (List) ((Resource.Success) resource).data : EmptyList.INSTANCE,
                resource2 instanceof Resource.Success ? (List) ((Resource.Success) resource2).data : EmptyList.INSTANCE,
                resource3 instanceof Resource.Success ? (List) ((Resource.Success) resource3).data : EmptyList.INSTANCE,
                resource4 instanceof Resource.Success ? (List) ((Resource.Success) resource4).data : EmptyList.INSTANCE});
    }
}
