/*
 * Error handler for the local server search. It logs the Throwable at error level with a wifi hint
 * and disposes the search if its Disposable is in the ObjectRef.
 */
package settings.observer;

import android.util.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Ref;

public final class LocalServerSearchErrorConsumer implements Consumer<Throwable> {
    public final Ref.ObjectRef subscriptionRef;

    public LocalServerSearchErrorConsumer(Ref.ObjectRef subscriptionRef) {
        this.subscriptionRef = subscriptionRef;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e(SettingsLogTag.TAG, "Error searching for dss's. Check your wifi connection", throwable);
        // The element may still be null if the error comes before the Disposable was stored.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) this.subscriptionRef.element;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
