/*
 * Rx error consumer that passes each Throwable to RoomsFragment's static showError, together with
 * the fragment it was built for.
 */
package app.room.overview;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment;

import io.reactivex.functions.Consumer;

public final class RoomsErrorConsumer<T> implements Consumer {
    public final RoomsFragment fragment;

    public RoomsErrorConsumer(RoomsFragment roomsFragment) {
        this.fragment = roomsFragment;
    }

    @Override
    public final void accept(Object obj) {
        RoomsFragment roomsFragment = this.fragment;
        // The cast assumes it sits in an onError slot.
        RoomsFragment.showError(roomsFragment, (Throwable) obj);
    }
}
