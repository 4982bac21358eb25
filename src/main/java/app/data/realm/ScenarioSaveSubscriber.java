package app.data.realm;

import app.repository.Resource;
import app.home.CommonUtils;

import io.realm.Realm;

import o0.b.p;
import o0.b.q;
import q0.r;

public final class ScenarioSaveSubscriber<T> implements q {

    public final ScenarioSaveTask task;


    public final void subscribe(p emitter) {
        final Realm realm = Realm.getDefaultInstance();
        // Realm's insertOrUpdate needs a write transaction, so it is wrapped in an action for
        // CommonUtils.runInTransaction.
        final class ScenarioInsertAction extends q0.x.c.m implements q0.x.b.a {

            @Override
            public Object invoke() {
                // Replaces a stored scenario that has the same primary key instead of failing.
                realm.insertOrUpdate(ScenarioSaveSubscriber.this.task.scenario);
                return r.a;
            }

            ScenarioInsertAction() {
                super(0);
            }
        }

        CommonUtils.runInTransaction(realm, new ScenarioInsertAction());
        this.task.service.closeExtraRealm(realm);
        r unit = r.a;
        // Success carries only r.a; the scenario itself is not emitted back.
        Resource resource = (Resource) (new Resource.Success(unit));
        emitter.onNext(resource);
        emitter.b();
    }

    public ScenarioSaveSubscriber(ScenarioSaveTask task) {
        this.task = task;
    }
}
