/*
 * Runnable that delivers a stored Retrofit response to a Callback, deciding between success and
 * failure only when it runs.
 */
package app.callback;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;
import retrofit2.Response;

public final class CallbackResponseTask implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Response response;

    @Override
    public final void run() {
        // this$0 is the enclosing ExecutorCallbackCall, so the callback receives that call as its
        // first argument.
        DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = this.call.this$0;
        Callback callback = this.callback;
        Response response = this.response;
        // Cancellation is checked at delivery time, not when the response arrived. A call canceled
        // in between reports onFailure with an IOException whose message is Canceled, and the
        // response is dropped.
        if (executorCallbackCall.delegate.isCanceled()) {
            callback.onFailure(executorCallbackCall, new IOException("Canceled"));
        } else {
            callback.onResponse(executorCallbackCall, response);
        }
    }

    public CallbackResponseTask(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Response response) {
        this.call = call;
        this.callback = callback;
        this.response = response;
    }
}
