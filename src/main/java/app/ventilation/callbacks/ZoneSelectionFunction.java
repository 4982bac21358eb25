package app.ventilation.callbacks;

import app.repository.SessionTokens;
import app.account.data.ApartmentRepository;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the selected zone's name and matching application in the view model, then loads that
 * zone's floor.
 */
public final class ZoneSelectionFunction extends Lambda implements Function1 {
    public final VentilationViewModel model;
    public final DsApplicationType type;

    /**
     * @param model the ventilation view model.
     * @param type the current ventilation application type.
     */
    public ZoneSelectionFunction(VentilationViewModel model, DsApplicationType type) {
        super(1);
        this.model = model;
        this.type = type;
    }

    @Override
    public Object invoke(Object o) {
        DsZone dsZone = (DsZone) o;
        // The fragment labels the room with viewModel.zoneId and the floor with lastSelection.
        model.zoneId = dsZone.getName();

        // Pick the zone's application matching the application type
        int ordinal = type.ordinal();
        // The choice goes by enum ordinal, so reordering DsApplicationType changes it. Any other
        // type sets the application to null.
        model.application = ordinal != 9 ? ordinal != 10 ? null : dsZone.getRecirculationApplication()
                : dsZone.getVentilationApplication();

        ApartmentRepository apartmentService = model.apartmentService;
        return apartmentService.getFloor(SessionTokens.apartmentId, dsZone.getFloorId());
    }
}
