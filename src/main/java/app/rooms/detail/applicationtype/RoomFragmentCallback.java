/*
 * A consumer that sets the room detail toolbar title to the captured room id whenever it receives
 * a non-null result, whether that result is a success, loading or error.
 */
package app.rooms.detail.applicationtype;

import ch.galterel.androidenduser.feature.main.rooms.detail.RoomDetailFragment;

import app.repository.Resource;

import io.reactivex.functions.Consumer;

public final class RoomFragmentCallback<T> implements Consumer {

    public final RoomDetailFragment outer;

    public final String roomId;

    public RoomFragmentCallback(RoomDetailFragment holder, String str) {
        this.outer = holder;
        this.roomId = str;
    }

    @Override
    public final void accept(Object resource) {
        // The cast runs before the null test, so a non-null value that is not a Resource throws
        // ClassCastException.
        if (((Resource) resource) != null) {
            this.outer.setToolbarTitle(this.roomId);
        }
    }
}
