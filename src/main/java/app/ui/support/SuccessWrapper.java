/*
 * Applies transform to each item and wraps the result in Resource.Success, so every value mapped
 * through it arrives as a success unless transform throws.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import app.repository.Resource;
import io.reactivex.functions.Function;

public final class SuccessWrapper<T, R> implements Function {
    public final Function1 transform;

    public SuccessWrapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public Object apply(Object item) {
        return new Resource.Success<>(transform.invoke(item));
    }
}
