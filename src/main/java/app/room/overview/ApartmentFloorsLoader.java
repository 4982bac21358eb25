package app.room.overview;

import app.repository.SessionTokens;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.main.rooms.overview.RoomsViewModel;
import ch.galterel.androidenduser.model.ds.DsApartment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Chaining step that keeps the apartment's floors on the view model and then moves on to loading
 * its zones.
 */
public final class ApartmentFloorsLoader extends Lambda implements Function1 {
    public final RoomsViewModel viewModel;

    public ApartmentFloorsLoader(RoomsViewModel roomsViewModel) {
        super(1);
        this.viewModel = roomsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        DsApartment dsApartment = (DsApartment) obj;
        // Floors are stored as a side effect before the zone request is even made.
        this.viewModel.floors = dsApartment.getFloors();
        RoomsViewModel roomsViewModel = this.viewModel;
        ZoneRepository zoneRepository = roomsViewModel.zoneService;
        SessionTokens sessionTokens = SessionTokens.instance;
        // Zones are requested for the apartment id that is current at this moment.
        return zoneRepository.getZones(SessionTokens.apartmentId);
    }
}
