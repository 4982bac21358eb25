/*
 * Logs "Status refreshed" at debug level for each Success resource whose data is not null.
 * Loading, Error and successes with null data pass without a log line.
 */
package app.account.data;

import android.util.Log;

import app.repository.Resource;

import io.reactivex.functions.Consumer;

public final class StatusRefreshLogger<T> implements Consumer {
    public static final StatusRefreshLogger INSTANCE = new StatusRefreshLogger<>();

    @Override
    public void accept(Object t) {
        Resource it = (Resource) t;
        if ((it instanceof Resource.Success) && ((Resource.Success) it).data != null) {
            Log.d(" NotificationService", "Status refreshed");
        }
    }
}
