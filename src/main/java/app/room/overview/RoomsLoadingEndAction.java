/*
 * Action that hides the rooms fragment's refresh indicator; RoomsLoadAction attaches it with
 * doOnTerminate, so it runs after the status stream completes or errors.
 */
package app.room.overview;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment;

import io.reactivex.functions.Action;

public final class RoomsLoadingEndAction implements Action {
    public final RoomsFragment fragment;

    public RoomsLoadingEndAction(RoomsFragment roomsFragment) {
        this.fragment = roomsFragment;
    }

    @Override
    public final void run() {
        RoomsFragment roomsFragment = this.fragment;
        roomsFragment.showRefreshing(false);
    }
}
