/*
 * Adapts a Kotlin function from Throwable to an RxJava Function, so an error can be replaced by
 * the ObservableSource that function builds.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

public final class ErrorMapper<T, R> implements Function {
    public final Function1 onError;

    public ErrorMapper(Function1 onError) {
        this.onError = onError;
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        // The result is cast, so a function returning anything else fails with ClassCastException
        // here.
        return (ObservableSource) onError.invoke(error);
    }
}
