/*
 * Logs that the metering subscription was disposed, using one shared stateless INSTANCE.
 */
package app.account.data;

import android.util.Log;

import io.reactivex.functions.Action;

public final class MeteringDisposedAction implements Action {
    public static final MeteringDisposedAction INSTANCE = new MeteringDisposedAction();

    @Override
    public final void run() {
        Log.i(" NotificationService", "Metering subscription disposed");
    }
}
