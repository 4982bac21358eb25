/*
 * Consumer that RoomsLoadAction uses as the onNext handler for the apartment status request. It
 * passes Resource.Error to handleError and ignores every other Resource state.
 */
package app.room.overview;

import app.repository.Resource;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment;

import io.reactivex.functions.Consumer;

public final class ApartmentStatusConsumer<T> implements Consumer {
    public final RoomsFragment fragment;

    public ApartmentStatusConsumer(RoomsFragment roomsFragment) {
        this.fragment = roomsFragment;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Resource throws ClassCastException here.
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Error) {
            BaseFragment baseFragment = this.fragment;
            Resource.Error error = (Resource.Error) resource;
            baseFragment.handleError(error);
        }
    }
}
