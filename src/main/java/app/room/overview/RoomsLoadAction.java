package app.room.overview;

import app.repository.SessionTokens;
import app.account.data.ApartmentService;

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
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.fragment.disposables;
        RoomsViewModel roomsViewModel = (RoomsViewModel) androidx.lifecycle.ViewModelProviders.of(roomsFragment, roomsFragment.getViewModelFactory()).get(RoomsViewModel.class);
        ApartmentService apartmentStatusRepository = roomsViewModel.statusService;
        SessionTokens sessionTokens = SessionTokens.instance;
        // The subscription is added to the fragment's disposables. The apartment id is read once,
        // when the subscription is built.
        compositeDisposable.add(apartmentStatusRepository.getApartmentStatus(SessionTokens.apartmentId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnTerminate(new RoomsLoadingEndAction(this.fragment)).subscribe(new ApartmentStatusConsumer(this.fragment), new RoomsLoadErrorConsumer(this.fragment)));
    }
}
