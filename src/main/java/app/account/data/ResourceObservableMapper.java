package app.account.data;

import app.data.realm.ScenarioDataSource;
import app.repository.Resource;
import o0.b.n;
import q0.x.c.k;

/**
 * Maps each Resource state to a stream: Success becomes a deferred read from the data source for
 * this key, while Error and Loading are re-emitted as new instances.
 */
public final class ResourceObservableMapper<T, R> implements o0.b.c0.n {
    public final ScenarioRepository repository;
    public final String key;

    public ResourceObservableMapper(ScenarioRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public Object d(Object obj) {
        Resource resource = (Resource) obj;
        k.g(resource, "resource");
        n observable;
        String str;
        // Deferring means the data source is read only when the returned stream is subscribed, not
        // when this mapper runs.
        if (resource instanceof Resource.Success) {
            ScenarioDataSource dataSource = this.repository.scenarioDataSource;
            String key = this.key;
            observable = n.defer(new ScenarioObservableSupplier<>(dataSource, key));
            str = "Observable.defer {\n     \u2026)\n            }\n        }";
        } else if (resource instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) resource).exception;
            k.g(exception, "exception");
            observable = n.just(new Resource.Error(exception));
            str = "Observable.just(Resource\u2026rror(resource.exception))";
        } else {
            // Any Resource subtype other than Success, Error or Loading throws, so a new subtype
            // needs its own branch here.
            if (!(resource instanceof Resource.Loading)) {
                throw new q0.h();
            }
            observable = n.just(new Resource.Loading());
            str = "Observable.just(Resource.loading())";
        }
        k.f(observable, str);
        return observable;
    }
}
