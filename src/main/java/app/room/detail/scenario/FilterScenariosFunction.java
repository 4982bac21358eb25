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

import o0.b.n;
import q0.x.b.l;
import q0.x.c.b0;
import q0.x.c.k;
import q0.x.c.m;

/**
 * Keeps application scenarios whose application type is in the allowed set. It turns them into
 * list rows and emits them as a single Success.
 */
public final class FilterScenariosFunction extends m implements l {
    public final b0 $allowedApplications;

    public FilterScenariosFunction(b0 allowedApplications) {
        super(1);
        this.$allowedApplications = allowedApplications;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        k.g(list, "list");
        ArrayList destination = new ArrayList();
        for (Object item : list) {
            DsScenario dsScenario = (DsScenario) item;
            // Only DsApplicationScenario entries can pass. Their API application value goes
            // through DsApplicationType.Companion.fromApi before the set is checked.
            if ((dsScenario instanceof DsApplicationScenario && q0.t.g.f((Set) this.$allowedApplications.c, DsApplicationType.Companion.fromApi(((DsApplicationScenario) dsScenario).getApplication())))) {
                destination.add(dsScenario);
            }
        }
        Iterable filtered = destination;
        ArrayList mapped = new ArrayList();
        for (Object element : filtered) {
            DsScenario it2 = (DsScenario) element;
            // Entries that map to no ScenarioType are left out, so the output can be shorter than
            // the filtered list.
            ScenarioType type = null;
            if (it2 instanceof DsApplicationScenario) {
                type = new ScenarioType.ApplicationScenario((DsApplicationScenario) it2, null, null, null, 14, null);
            } else if (it2 instanceof DsUserScenario) {
                type = new ScenarioType.UserScenario((DsUserScenario) it2);
            }
            if (type != null) {
                mapped.add(type);
            }
        }
        // An empty input, or one where nothing passes, still emits Success, holding an empty list.
        n just = n.just(new Resource.Success(mapped));
        k.f(just, "Observable.just(Resource\u2026    }\n                }))");
        return just;
    }
}
