/*
 * Rx consumer for Resource values that forwards only Resource.Error to the fragment's handleError;
 * Success, Loading and any other state pass without effect.
 */
package app.room.overview;

import app.repository.Resource;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment;

import io.reactivex.functions.Consumer;

public final class ApartmentSelectionConsumer<T> implements Consumer {
    public final RoomsFragment fragment;

    public ApartmentSelectionConsumer(RoomsFragment roomsFragment) {
        this.fragment = roomsFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Anything that is not a Resource fails this cast with ClassCastException.
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Error) {
            BaseFragment baseFragment = this.fragment;
            Resource.Error error = (Resource.Error) resource;
            baseFragment.handleError(error);
        }
    }
}
