package app.room.overview;

import app.repository.SessionTokens;
import app.account.data.ApartmentStatusRepository;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsFragment;
import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel;

import io.reactivex.functions.Action;

/**
 * Starts a fresh apartment status load for the rooms screen.
 */
public final class RoomsLoadAction implements Action {
    public final RoomsFragment fragment;

    public RoomsLoadAction(RoomsFragment roomsFragment) {
        this.fragment = roomsFragment;
    }

    @Override
    public final void run() {
        RoomsFragment roomsFragment = this.fragment;
        // Loading is switched on before subscribing. RoomsLoadingEndAction switches it off on
        // completion or error, but not when the subscription is disposed.
        roomsFragment.setLoading(true);
        o0.b.a0.a compositeDisposable = this.fragment.disposables;
        RoomsViewModel roomsViewModel = (RoomsViewModel) l0.h.b.e.E(roomsFragment, roomsFragment.getViewModelFactory()).a(RoomsViewModel.class);
        ApartmentStatusRepository apartmentStatusRepository = roomsViewModel.statusService;
        SessionTokens sessionTokens = SessionTokens.instance;
        // The subscription is added to the fragment's disposables. The apartment id is read once,
        // when the subscription is built.
        compositeDisposable.c(apartmentStatusRepository.getApartmentStatus(SessionTokens.apartmentId).subscribeOn(o0.b.i0.a.b).observeOn(o0.b.z.a.a.a()).doOnTerminate(new RoomsLoadingEndAction(this.fragment)).subscribe(new ApartmentStatusConsumer(this.fragment), new RoomsLoadErrorConsumer(this.fragment)));
    }
}
