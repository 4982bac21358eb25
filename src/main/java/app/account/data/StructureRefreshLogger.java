/*
 * RxJava consumer that writes a debug log line once the apartment structure has been fetched.
 */
package app.account.data;

import android.util.Log;

import app.repository.Resource;
import io.reactivex.functions.Consumer;

import ch.galterel.androidenduser.model.ds.DsApartment;

public final class StructureRefreshLogger<T> implements Consumer<Resource<DsApartment>> {
    public static final StructureRefreshLogger INSTANCE = new StructureRefreshLogger<>();

    @Override
    public void accept(Resource<DsApartment> fetchResult) {
        // Logs only for a Success whose data is non-null, so Loading, Error and null-data Success
        // results produce no log output.
        if (fetchResult instanceof Resource.Success && ((Resource.Success<DsApartment>) fetchResult).data != null) {
            Log.d(" NotificationService", "Structure refreshed");
        }
    }
}
