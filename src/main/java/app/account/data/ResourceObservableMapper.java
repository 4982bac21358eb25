/*
 * Turns one Resource into an Observable by its variant. Success yields deferred work from
 * ApplicationScenarioDeleteCallable on the repository's scenarioDataSource with key. Error and
 * Loading become fresh single-item Observables.
 */
package app.account.data;


import kotlin.NoWhenBranchMatchedException;
import app.data.realm.ScenarioTask;
import app.repository.Resource;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceObservableMapper<T, R> implements io.reactivex.functions.Function {
    public final ScenarioRepository repository;
    public final String key;

    public ResourceObservableMapper(ScenarioRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "resource");
        Observable observable;
        String str;
        if (resource instanceof Resource.Success) {
            ScenarioTask dataSource = this.repository.scenarioDataSource;
            String key = this.key;
            // defer calls the callable again for each subscriber, so no data-source work starts
            // until a subscription happens.
            observable = Observable.defer(new ApplicationScenarioDeleteCallable<>(dataSource, key));
            // str feeds only the null-check message at the end and never reaches the returned
            // Observable.
            str = "Observable.defer {\n     \u2026)\n            }\n        }";
        } else if (resource instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) resource).exception;
            Intrinsics.checkNotNullParameter(exception, "exception");
            // The new Error wraps the same exception, so downstream still sees the original cause.
            observable = Observable.just(new Resource.Error(exception));
            str = "Observable.just(Resource\u2026rror(resource.exception))";
        } else {
            if (!(resource instanceof Resource.Loading)) {
                // Any Resource subtype other than these three throws here instead of yielding an
                // empty stream.
                throw new NoWhenBranchMatchedException();
            }
            observable = Observable.just(new Resource.Loading());
            str = "Observable.just(Resource.loading())";
        }
        Intrinsics.checkNotNullExpressionValue(observable, str);
        return observable;
    }
}
