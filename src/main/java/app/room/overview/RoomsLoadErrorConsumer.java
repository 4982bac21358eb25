/*
 * Error consumer for the status load started by RoomsLoadAction; it hands each Throwable with the
 * fragment to RoomsFragment.showError.
 */
package app.room.overview;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment;

import io.reactivex.functions.Consumer;

public final class RoomsLoadErrorConsumer<T> implements Consumer {
    public final RoomsFragment fragment;

    public RoomsLoadErrorConsumer(RoomsFragment roomsFragment) {
        this.fragment = roomsFragment;
    }

    @Override
    public final void accept(Object obj) {
        RoomsFragment roomsFragment = this.fragment;
        // Non-Throwable input fails this cast with ClassCastException.
        RoomsFragment.showError(roomsFragment, (Throwable) obj);
    }
}
