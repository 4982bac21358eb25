/*
 * Maps a Resource to the next Observable in an Rx chain: a Success is handed to onSuccess, while
 * Error and Loading go on as fresh single-item Observables of the same state.
 */
package app.ui.support;


import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.repository.Resource;
import io.reactivex.functions.Function;

public final class ResourceMapper<T, R> implements Function {
    public final Function1 onSuccess;

    public ResourceMapper(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public Object apply(Object obj) {
        Resource response = (Resource) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        if (response instanceof Resource.Success) {
            // onSuccess receives only the unwrapped data and must return an Observable, or the
            // cast fails here.
            return (io.reactivex.Observable) this.onSuccess.invoke(((Resource.Success) response).data);
        } else if (response instanceof Resource.Error) {
            Throwable exception = ((Resource.Error) response).exception;
            Intrinsics.checkNotNullParameter(exception, "exception");
            // A new Error is built around the same exception, so the original failure goes on
            // downstream as the output value.
            io.reactivex.Observable just = io.reactivex.Observable.just(new Resource.Error(exception));
            Intrinsics.checkNotNullExpressionValue(just, "Observable.just(Resource\u2026rror(response.exception))");
            return just;
        } else if (response instanceof Resource.Loading) {
            io.reactivex.Observable just2 = io.reactivex.Observable.just(new Resource.Loading());
            Intrinsics.checkNotNullExpressionValue(just2, "Observable.just(Resource.loading())");
            return just2;
        } else {
            // Any Resource subclass other than Success, Error and Loading ends up here and throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
