/*
 * Consumer that applies a Resource to the rooms list. On Success it clears shown errors and
 * replaces the adapter's items with the payload. On Error it defers to handleError, and Loading or
 * other states change nothing.
 */
package app.room.overview;

import app.repository.Resource;
import app.sections.SectionAdapter;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RoomsUpdateConsumer<T> implements Consumer {
    public final RoomsFragment fragment;

    public RoomsUpdateConsumer(RoomsFragment roomsFragment) {
        this.fragment = roomsFragment;
    }

    @Override
    public final void accept(Object obj) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            // Errors are cleared first, so no earlier message remains over the new data.
            this.fragment.clearErrors();
            SectionAdapter roomsAdapter = this.fragment.roomsAdapter;
            // The payload is cast to a raw List; its elements must be what SectionAdapter expects.
            roomsAdapter.updateItems((List) ((Resource.Success) resource).data);
        } else if (resource instanceof Resource.Error) {
            BaseFragment baseFragment = this.fragment;
            Resource.Error error = (Resource.Error) resource;
            baseFragment.handleError(error);
        }
    }
}
