/*
 * Kotlin function of one argument that filters a scenario list against a set of ids. It returns
 * the remainder as a one-item Observable of Resource.Success, ready to be used as a switch-map
 * step.
 */
package app.data.realm;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsScenario;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ScenarioDiff
  extends Lambda
  implements Function1 {
    public final Set idsToKeep;

    // Keeps the stored scenarios whose id is not in the set to keep.
    @Override
    public Object invoke(Object p1) {
        List input = (List) p1;
        ArrayList diff = new ArrayList();
        Iterator originalThird = input.iterator();
        while (originalThird.hasNext()) {
            Object obj = originalThird.next();
            // Each element must be a DsScenario or the cast throws. For example, ids {a, b} and
            // input [a, c] give [c].
            if (!this.idsToKeep.contains(((DsScenario) obj).getId())) {
                diff.add(obj);
            }
        }
        return Observable.just(new Resource.Success(diff));
    }

    public ScenarioDiff(Set idsToKeep) {
        super(1);
        this.idsToKeep = idsToKeep;
    }
}
