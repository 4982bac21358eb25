/*
 * Runnable that passes a stored failure to a Retrofit Callback's onFailure. It hands over the
 * outer call reached through this$0, not the inner object. Unlike the response task, it does not
 * check for cancellation.
 */
package app.callback;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;

public final class CallbackFailureTask implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Throwable failure;

    @Override
    public final void run() {
        this.callback.onFailure(this.call.this$0, this.failure);
    }

    public CallbackFailureTask(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Throwable failure) {
        this.call = call;
        this.callback = callback;
        this.failure = failure;
    }
}
