/*
 * Turns a list of DsScenario into a single Resource.Success holding ScenarioType items. A scenario
 * is kept only when it is a DsApplicationScenario whose API application value, converted by
 * DsApplicationType.Companion.fromApi, is in the allowed set. Each kept scenario is then wrapped
 * as a ScenarioType.ApplicationScenario. The result is returned as an Observable that emits once.
 */
package app.room.detail.scenario;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;
import ch.galterel.androidenduser.model.ds.DsUserScenario;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterScenariosFunction extends Lambda implements Function1 {
    /**
     * A shared holder rather than a plain Set. Its element is read, and cast to Set, each time
     * invoke runs, so the set may be filled after construction but must be present before the
     * first call.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef allowedApplications;

    public FilterScenariosFunction(Ref.ObjectRef allowedApplications) {
        super(1);
        this.allowedApplications = allowedApplications;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList destination = new ArrayList();
        for (Object item : list) {
            DsScenario dsScenario = (DsScenario) item;
            // Example: an application scenario whose type is in the set is kept, one whose type is
            // not in the set is dropped, and a DsUserScenario is dropped because it fails the
            // instanceof test.
            if ((dsScenario instanceof DsApplicationScenario && kotlin.collections.CollectionsKt.contains((Set) this.allowedApplications.element, DsApplicationType.Companion.fromApi(((DsApplicationScenario) dsScenario).getApplication())))) {
                destination.add(dsScenario);
            }
        }
        Iterable filtered = destination;
        ArrayList mapped = new ArrayList();
        for (Object element : filtered) {
            DsScenario it2 = (DsScenario) element;
            ScenarioType type = null;
            if (it2 instanceof DsApplicationScenario) {
                // The three trailing arguments are passed as null.
                type = new ScenarioType.ApplicationScenario((DsApplicationScenario) it2, null, null, null);
            } else if (it2 instanceof DsUserScenario) {
                type = new ScenarioType.UserScenario((DsUserScenario) it2);
            }
            if (type != null) {
                mapped.add(type);
            }
        }
        // The list is wrapped as a Success even when it is empty, so an empty input still emits
        // one Success with no items.
        Observable just = Observable.just(new Resource.Success(mapped));
        Intrinsics.checkNotNullExpressionValue(just, "Observable.just(Resource\u2026    }\n                }))");
        return just;
    }
}
