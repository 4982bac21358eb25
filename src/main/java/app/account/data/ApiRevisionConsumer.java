/*
 * Decides from a fetched API revision whether the local server entry must be refreshed, and calls
 * the owner's updateLocalServer(null) when it must.
 */
package app.account.data;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsApiRevision;

import io.reactivex.functions.Consumer;

public final class ApiRevisionConsumer<T> implements Consumer<Resource<DsApiRevision>> {
    public final LocalServerHandler owner;

    public ApiRevisionConsumer(LocalServerHandler localServerHandler) {
        this.owner = localServerHandler;
    }

    @Override
    public void accept(Resource<DsApiRevision> resource) {
        // Stays 0 when the revision is null, so a Success without data also leads to the update;
        // any non-Success resource goes straight to it. Example: 3 additions update, 4 do not.
        int i = 0;
        if (resource instanceof Resource.Success) {
            DsApiRevision dsApiRevision = (DsApiRevision) ((Resource.Success) resource).data;
            if (dsApiRevision != null) {
                i = dsApiRevision.getAdditions();
            }
            // Servers with at least four additions need no update
            if (i >= 4) {
                return;
            }
        }
        this.owner.updateLocalServer(null);
    }
}
