/*
 * RxJava consumer that writes a debug log line once the scenario list has been fetched.
 */
package app.account.data;

import android.util.Log;

import app.repository.Resource;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ScenariosRefreshLogger<T> implements Consumer<Resource<List<?>>> {
    public static final ScenariosRefreshLogger INSTANCE = new ScenariosRefreshLogger<>();

    @Override
    public void accept(Resource<List<?>> fetchResult) {
        // Logs only for a Success whose data is non-null, so Loading, Error and null-data results
        // pass without output.
        if (fetchResult instanceof Resource.Success && ((Resource.Success<List<?>>) fetchResult).data != null) {
            Log.d(" NotificationService", "Scenarios refreshed");
        }
    }
}
