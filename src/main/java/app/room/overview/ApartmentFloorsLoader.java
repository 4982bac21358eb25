/*
 * Kotlin one-argument function from an apartment to a stream of its zones. It stores the
 * apartment's floors on the shared RoomsViewModel, then returns the zone repository's request for
 * the session apartment's zones.
 */
package app.room.overview;

import app.repository.SessionTokens;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.DsZone;
import app.repository.Resource;
import io.reactivex.Observable;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApartmentFloorsLoader extends Lambda<Observable<Resource<List<DsZone>>>> implements Function1<DsApartment, Observable<Resource<List<DsZone>>>> {
    public final RoomsViewModel viewModel;

    public ApartmentFloorsLoader(RoomsViewModel roomsViewModel) {
        super(1);
        this.viewModel = roomsViewModel;
    }

    @Override
    public Observable<Resource<List<DsZone>>> invoke(DsApartment dsApartment) {
        // Floors are set synchronously before the zone observable is built, so they are already
        // present when any zone result arrives.
        this.viewModel.floors = dsApartment.getFloors();
        RoomsViewModel roomsViewModel = this.viewModel;
        ZoneRepository zoneRepository = roomsViewModel.zoneService;
        SessionTokens sessionTokens = SessionTokens.instance;
        // The id comes from the static SessionTokens field, not from the argument.
        return zoneRepository.getZones(SessionTokens.apartmentId);
    }
}
