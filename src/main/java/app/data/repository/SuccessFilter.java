/*
 * Turns each Resource into an Observable that emits it only when it is a Resource.Success and
 * otherwise completes empty, so a flatMap through it drops errors and loading states.
 */
package app.data.repository;


import kotlin.jvm.internal.Intrinsics;
import app.repository.Resource;
import io.reactivex.functions.Function;

public final class SuccessFilter<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SuccessFilter instance = new SuccessFilter<>();

    @Override
    public Object apply(Object obj) {
        Resource result = (Resource) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        return result instanceof Resource.Success ? io.reactivex.Observable.just(result) : io.reactivex.Observable.empty();
    }
}
